package circus.robocalc.robochart;

import org.eclipse.emf.ecore.EObject;

/**
 * An expression of the model. Every expression kind is one, so it fits any feature whose type is
 * Expression. It has no feature of its own.
 */
public interface Expression extends EObject {
}

package circus.robocalc.robochart.impl;

import circus.robocalc.robochart.Expression;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * An expression of any kind. Its features are held reflectively, as its EClass describes them.
 */
public class ExpressionImpl extends DynamicEObjectImpl implements Expression {

	protected ExpressionImpl(EClass eClass) {
		super(eClass);
	}
}

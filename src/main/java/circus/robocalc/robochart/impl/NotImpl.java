package circus.robocalc.robochart.impl;

import circus.robocalc.robochart.Not;

import org.eclipse.emf.ecore.EClass;

/**
 * A Not, with its features held reflectively.
 */
public class NotImpl extends ExpressionImpl implements Not {

	protected NotImpl(EClass eClass) {
		super(eClass);
	}
}

package circus.robocalc.robochart.impl;

import circus.robocalc.robochart.Neg;

import org.eclipse.emf.ecore.EClass;

/**
 * A Neg, with its features held reflectively.
 */
public class NegImpl extends ExpressionImpl implements Neg {

	protected NegImpl(EClass eClass) {
		super(eClass);
	}
}

package circus.robocalc.robochart.impl;

import circus.robocalc.robochart.SetComp;

import org.eclipse.emf.ecore.EClass;

/**
 * A SetComp, with its features held reflectively.
 */
public class SetCompImpl extends ExpressionImpl implements SetComp {

	protected SetCompImpl(EClass eClass) {
		super(eClass);
	}
}

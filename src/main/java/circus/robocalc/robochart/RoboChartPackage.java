package circus.robocalc.robochart;

import circus.robocalc.robochart.impl.RoboChartPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The expression model's package. Its metamodel is loaded from model/robochart.ecore, and it is
 * registered under {@link #eNS_URI} once {@link #eINSTANCE} is first used.
 */
public interface RoboChartPackage extends EPackage {

	String eNS_URI = "http://circus.robocalc/robochart";

	RoboChartPackage eINSTANCE = RoboChartPackageImpl.init();

	/**
	 * The features that the item providers show as children and create children in.
	 */
	interface Literals {

		EReference NEG__EXP = (EReference) ((EClass) eINSTANCE.getEClassifier("Neg")).getEStructuralFeature("exp");

		EReference NOT__EXP = (EReference) ((EClass) eINSTANCE.getEClassifier("Not")).getEStructuralFeature("exp");

		EReference SET_COMP__VARIABLES = (EReference) ((EClass) eINSTANCE.getEClassifier("SetComp"))
				.getEStructuralFeature("variables");

		EReference SET_COMP__PREDICATE = (EReference) ((EClass) eINSTANCE.getEClassifier("SetComp"))
				.getEStructuralFeature("predicate");

		EReference SET_COMP__EXPRESSION = (EReference) ((EClass) eINSTANCE.getEClassifier("SetComp"))
				.getEStructuralFeature("expression");
	}
}

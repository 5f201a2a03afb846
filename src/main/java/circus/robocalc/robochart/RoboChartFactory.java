/*
 * Declares how the expression model's objects are made: each method returns a new object of the
 * model class its name gives, and eINSTANCE reaches the factory that RoboChartPackageImpl builds
 * the package with. Not, Neg and SetComp come back as their own types, so callers get them without
 * casting.
 */
package circus.robocalc.robochart;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;

/**
 * The expression model's factory: one create method for each expression kind, and for Variable and
 * Parameter. Kinds with no Java type of their own are created as plain Expressions.
 */
public interface RoboChartFactory extends EFactory {

	/**
	 * Reading this first runs RoboChartPackage's initialization, which loads the metamodel and
	 * builds the package with a RoboChartFactoryImpl, so the cast holds. A failed load makes this
	 * constant's initialization fail.
	 */
	RoboChartFactory eINSTANCE = (RoboChartFactory) RoboChartPackage.eINSTANCE.getEFactoryInstance();

	Expression createResultExp();

	Expression createArrayExp();

	Expression createClockExp();

	Expression createStateClockExp();

	Expression createIff();

	Expression createImplies();

	Expression createOr();

	Expression createForall();

	Expression createExists();

	Expression createLambdaExp();

	Expression createDefiniteDescription();

	Expression createIfExpression();

	Expression createLetExpression();

	Expression createAnd();

	/**
	 * One of the three kinds returned as its own Java type; every other expression kind is
	 * returned as Expression.
	 */
	Not createNot();

	Expression createInExp();

	Expression createTypeExp();

	Expression createEquals();

	Expression createDifferent();

	Expression createGreaterThan();

	Expression createGreaterOrEqual();

	Expression createLessThan();

	Expression createLessOrEqual();

	Expression createPlus();

	Expression createMinus();

	Expression createModulus();

	Expression createMult();

	Expression createDiv();

	Expression createCat();

	Neg createNeg();

	Expression createSelection();

	Expression createIntegerExp();

	Expression createFloatExp();

	Expression createStringExp();

	Expression createBooleanExp();

	Expression createVarExp();

	Expression createRefExp();

	Expression createToExp();

	Expression createFromExp();

	Expression createIdExp();

	Expression createAsExp();

	Expression createIsExp();

	Expression createEnumExp();

	Expression createParExp();

	Expression createSeqExp();

	Expression createSetExp();

	SetComp createSetComp();

	Expression createSetRange();

	Expression createTupleExp();

	Expression createRangeExp();

	Expression createCallExp();

	Expression createElseExp();

	Expression createWaitingConditionRef();

	Expression createRecordExp();

	Expression createVectorExp();

	Expression createMatrixExp();

	Expression createInverseExp();

	Expression createTransposeExp();

	/**
	 * Returned as EObject, since neither Variable nor Parameter is given a Java type of its own.
	 */
	EObject createVariable();

	EObject createParameter();
}

/*
 * Turns EClasses of the expression model into objects: create(EClass) picks the Java class, and
 * each named method looks its EClass up by name in this factory's package and passes it on. The
 * choice rests on the instance classes that RoboChartPackageImpl.init sets on Expression, Neg, Not
 * and SetComp. Callers that go through RoboChartFactory.eINSTANCE reach this factory only after
 * that init has run.
 */
package circus.robocalc.robochart.impl;

import circus.robocalc.robochart.Expression;
import circus.robocalc.robochart.Neg;
import circus.robocalc.robochart.Not;
import circus.robocalc.robochart.RoboChartFactory;
import circus.robocalc.robochart.SetComp;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the expression model's objects from their EClass. Every expression is an
 * {@link Expression}, and Neg, Not and SetComp are instances of their own types. Variables and
 * Parameters are plain dynamic objects.
 */
public class RoboChartFactoryImpl extends EFactoryImpl implements RoboChartFactory {

	/**
	 * Only concrete classes of this package that are Expression or below it get an ExpressionImpl
	 * or one of its subclasses; any other class goes to EFactoryImpl's own create.
	 */
	@Override
	public EObject create(EClass eClass) {
		// isSuperTypeOf is true for Expression itself as well as for its subclasses.
		EClass expression = (EClass) getEPackage().getEClassifier("Expression");
		if (eClass.getEPackage() != getEPackage() || eClass.isAbstract() || !expression.isSuperTypeOf(eClass)) {
			return super.create(eClass);
		}
		// Only Expression, Neg, Not and SetComp have an instance class, so for any other kind, an
		// Or for example, this is null and the chain ends in ExpressionImpl. The test is identity,
		// not subtyping: a metamodel class derived from Neg would also get ExpressionImpl.
		Class<?> type = eClass.getInstanceClass();
		return type == Neg.class ? new NegImpl(eClass)
				: type == Not.class ? new NotImpl(eClass)
				: type == SetComp.class ? new SetCompImpl(eClass)
				: new ExpressionImpl(eClass);
	}

	/**
	 * The cast is unchecked, with T taken from the caller's declared return type. An unknown name
	 * gives a null EClass, which create(EClass) dereferences, so the call throws a
	 * NullPointerException.
	 */
	@SuppressWarnings("unchecked")
	private <T extends EObject> T create(String className) {
		return (T) create((EClass) getEPackage().getEClassifier(className));
	}

	/**
	 * The methods below differ only in the EClass name, which must match the metamodel's spelling
	 * exactly.
	 */
	public Expression createResultExp() {
		return create("ResultExp");
	}

	public Expression createArrayExp() {
		return create("ArrayExp");
	}

	public Expression createClockExp() {
		return create("ClockExp");
	}

	public Expression createStateClockExp() {
		return create("StateClockExp");
	}

	public Expression createIff() {
		return create("Iff");
	}

	public Expression createImplies() {
		return create("Implies");
	}

	public Expression createOr() {
		return create("Or");
	}

	public Expression createForall() {
		return create("Forall");
	}

	public Expression createExists() {
		return create("Exists");
	}

	public Expression createLambdaExp() {
		return create("LambdaExp");
	}

	public Expression createDefiniteDescription() {
		return create("DefiniteDescription");
	}

	public Expression createIfExpression() {
		return create("IfExpression");
	}

	public Expression createLetExpression() {
		return create("LetExpression");
	}

	public Expression createAnd() {
		return create("And");
	}

	/**
	 * Can be returned as Not only because create(EClass) makes a NotImpl for the EClass whose
	 * instance class is Not.
	 */
	public Not createNot() {
		return create("Not");
	}

	public Expression createInExp() {
		return create("InExp");
	}

	public Expression createTypeExp() {
		return create("TypeExp");
	}

	public Expression createEquals() {
		return create("Equals");
	}

	public Expression createDifferent() {
		return create("Different");
	}

	public Expression createGreaterThan() {
		return create("GreaterThan");
	}

	public Expression createGreaterOrEqual() {
		return create("GreaterOrEqual");
	}

	public Expression createLessThan() {
		return create("LessThan");
	}

	public Expression createLessOrEqual() {
		return create("LessOrEqual");
	}

	public Expression createPlus() {
		return create("Plus");
	}

	public Expression createMinus() {
		return create("Minus");
	}

	public Expression createModulus() {
		return create("Modulus");
	}

	public Expression createMult() {
		return create("Mult");
	}

	public Expression createDiv() {
		return create("Div");
	}

	public Expression createCat() {
		return create("Cat");
	}

	/**
	 * Same pairing as createNot: the Neg EClass yields a NegImpl.
	 */
	public Neg createNeg() {
		return create("Neg");
	}

	public Expression createSelection() {
		return create("Selection");
	}

	public Expression createIntegerExp() {
		return create("IntegerExp");
	}

	public Expression createFloatExp() {
		return create("FloatExp");
	}

	public Expression createStringExp() {
		return create("StringExp");
	}

	public Expression createBooleanExp() {
		return create("BooleanExp");
	}

	public Expression createVarExp() {
		return create("VarExp");
	}

	public Expression createRefExp() {
		return create("RefExp");
	}

	public Expression createToExp() {
		return create("ToExp");
	}

	public Expression createFromExp() {
		return create("FromExp");
	}

	public Expression createIdExp() {
		return create("IdExp");
	}

	public Expression createAsExp() {
		return create("AsExp");
	}

	public Expression createIsExp() {
		return create("IsExp");
	}

	public Expression createEnumExp() {
		return create("EnumExp");
	}

	public Expression createParExp() {
		return create("ParExp");
	}

	public Expression createSeqExp() {
		return create("SeqExp");
	}

	public Expression createSetExp() {
		return create("SetExp");
	}

	/**
	 * SetCompImpl holds variables, predicate and expression reflectively, like every other kind.
	 */
	public SetComp createSetComp() {
		return create("SetComp");
	}

	public Expression createSetRange() {
		return create("SetRange");
	}

	public Expression createTupleExp() {
		return create("TupleExp");
	}

	public Expression createRangeExp() {
		return create("RangeExp");
	}

	public Expression createCallExp() {
		return create("CallExp");
	}

	public Expression createElseExp() {
		return create("ElseExp");
	}

	public Expression createWaitingConditionRef() {
		return create("WaitingConditionRef");
	}

	public Expression createRecordExp() {
		return create("RecordExp");
	}

	public Expression createVectorExp() {
		return create("VectorExp");
	}

	public Expression createMatrixExp() {
		return create("MatrixExp");
	}

	public Expression createInverseExp() {
		return create("InverseExp");
	}

	public Expression createTransposeExp() {
		return create("TransposeExp");
	}

	/**
	 * Returned as EObject: callers reach this object's features only through eGet and eSet.
	 */
	public EObject createVariable() {
		return create("Variable");
	}

	public EObject createParameter() {
		return create("Parameter");
	}
}

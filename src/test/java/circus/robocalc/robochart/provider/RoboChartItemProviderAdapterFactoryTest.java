/*
 * Checks that Neg, Not and SetComp get their own item providers through
 * RoboChartItemProviderAdapterFactory. It tests the children, labels, icons, create-child menus,
 * commands and notifications these give, using an editing domain wired as RoboChartEditorExample
 * wires it. Objects come from RoboChartFactory.eINSTANCE. The constructor adds a listener to the
 * composed factory that records every notification passed on into fired. JUnit builds a new
 * instance for each test method, so fired and the command stack start empty in each.
 */
package circus.robocalc.robochart.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import circus.robocalc.robochart.Neg;
import circus.robocalc.robochart.Not;
import circus.robocalc.robochart.RoboChartFactory;
import circus.robocalc.robochart.RoboChartPackage;
import circus.robocalc.robochart.SetComp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.CommandActionDelegate;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.command.CreateChildCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedImage;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.junit.jupiter.api.Test;

/**
 * The three item providers' jobs, through RoboChartItemProviderAdapterFactory and an editing
 * domain joined as RoboChartEditorExample joins them.
 */
class RoboChartItemProviderAdapterFactoryTest {

	/** The labels of the 58 expression kinds, in the order of the providers' menus. */
	private static final List<String> KINDS = Arrays.asList(("ResultExp, ArrayExp, ClockExp, StateClockExp, Iff, "
			+ "Implies, Or, Forall, Exists, LambdaExp, DefiniteDescription, IfExpression, LetExpression, And, Not, InExp, "
			+ "TypeExp, Equals, Different, GreaterThan, GreaterOrEqual, LessThan, LessOrEqual, Plus, Minus, Modulus, Mult, "
			+ "Div, Cat, Negation, Selection, IntegerExp, FloatExp, StringExp, BooleanExp, VarExp, RefExp, ToExp, FromExp, "
			+ "IdExp, AsExp, IsExp, EnumExp, ParExp, SeqExp, SetExp, Set Comprehension, SetRange, TupleExp, RangeExp, "
			+ "CallExp, ElseExp, WaitingConditionRef, RecordExp, VectorExp, MatrixExp, InverseExp, TransposeExp").split(", "));

	/**
	 * Using it first initializes RoboChartPackage, which loads the metamodel.
	 */
	private final RoboChartFactory factory = RoboChartFactory.eINSTANCE;

	private final ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory();

	private final AdapterFactoryEditingDomain domain;

	/**
	 * Filled by the listener added in the constructor; a test clears it just before the change it
	 * measures.
	 */
	private final List<Notification> fired = new ArrayList<>();

	RoboChartItemProviderAdapterFactoryTest() {
		adapterFactory.addAdapterFactory(new RoboChartItemProviderAdapterFactory());
		domain = new AdapterFactoryEditingDomain(adapterFactory, new BasicCommandStack());
		// Listens on the composed factory, which passes on what its child factory fires.
		adapterFactory.addListener(fired::add);
	}

	private Object provider(Object object, Class<?> type) {
		return adapterFactory.adapt(object, type);
	}

	/**
	 * Copied into a List so tests can compare it by List.equals and index into it.
	 */
	private List<?> children(Object object) {
		return new ArrayList<>(((ITreeItemContentProvider) provider(object, ITreeItemContentProvider.class)).getChildren(object));
	}

	private IItemLabelProvider labelProvider(Object object) {
		return (IItemLabelProvider) adapterFactory.adapt(object, IItemLabelProvider.class);
	}

	@Test
	void treeShowsEachNodeWithItsOwnProvider() {
		ResourceSet resourceSet = domain.getResourceSet();
		resourceSet.getPackageRegistry().put(RoboChartPackage.eNS_URI, RoboChartPackage.eINSTANCE);
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		// A relative path, so the test must run from the project root. The file's first root must
		// be a SetComp whose third listed child is a Not holding a Neg.
		SetComp setComp = (SetComp) resourceSet.getResource(URI.createFileURI("examples/setcomp.xmi"), true).getContents().get(0);
		List<?> children = children(setComp);
		Not not = (Not) children.get(2);
		Neg neg = (Neg) children(not).get(0);
		// A fresh operand gives the Neg exactly one known child, whatever the file held.
		EObject operand = factory.createIntegerExp();
		neg.eSet(RoboChartPackage.Literals.NEG__EXP, operand);

		// Expected order is the variables, then the Not, then the expression value. Because the
		// Not sits at index 2, the file must hold exactly two variables.
		List<Object> expected = new ArrayList<>((List<?>) setComp.eGet(RoboChartPackage.Literals.SET_COMP__VARIABLES));
		expected.add(not);
		expected.add(setComp.eGet(RoboChartPackage.Literals.SET_COMP__EXPRESSION));
		assertEquals(expected, children);
		assertEquals(List.of(operand), children(neg));
		assertInstanceOf(SetCompItemProvider.class, labelProvider(setComp));
		assertInstanceOf(NotItemProvider.class, labelProvider(not));
		assertInstanceOf(NegItemProvider.class, labelProvider(neg));
		// Each row is node, label text and icon base name. Each node must also have no property
		// descriptors.
		for (Object[] node : new Object[][] { { setComp, "Set Comprehension", "SetComp" }, { not, "Not", "Not" },
				{ neg, "Negation", "Neg" } }) {
			assertEquals(node[1], labelProvider(node[0]).getText(node[0]));
			assertTrue(labelProvider(node[0]).getImage(node[0]).toString().endsWith("/icons/full/obj16/" + node[2] + ".gif"));
			assertTrue(((IItemPropertySource) provider(node[0], IItemPropertySource.class)).getPropertyDescriptors(node[0]).isEmpty());
		}
	}

	/**
	 * Also the rule that only a SetComp's predicate and expression entries get the qualified label.
	 */
	@Test
	void createChildMenusOfferTheExpressionKindsInOrder() {
		// The SetComp menu offers Variable and Parameter for variables, then all 58 kinds for
		// predicate and again for expression, so 2 + 2 × 58 = 118 entries.
		List<String> setCompLabels = new ArrayList<>(List.of("Variable", "Parameter"));
		for (String feature : List.of("Predicate", "Expression")) {
			KINDS.forEach(kind -> setCompLabels.add(kind + " as " + feature + " of Set Comprehension"));
		}
		// Map.of gives no fixed iteration order, but each owner's menu is checked on its own, so
		// order does not matter.
		Map<EObject, List<String>> menus = Map.of(factory.createSetComp(), setCompLabels, factory.createNeg(), KINDS,
				factory.createNot(), KINDS);
		menus.forEach((owner, labels) -> {
			List<String> texts = new ArrayList<>();
			for (Object descriptor : domain.getNewChildDescriptors(owner, null)) {
				CommandActionDelegate entry = (CommandActionDelegate) CreateChildCommand.create(domain, owner, descriptor, List.of(owner));
				// The descriptor's value is the new child the entry would add. The entry's icon is
				// composed, and its first image must be that child's own icon.
				Object child = ((CommandParameter) descriptor).getValue();
				texts.add(entry.getText());
				assertEquals(labelProvider(child).getImage(child), ((ComposedImage) entry.getImage()).getImages().get(0));
			}
			assertEquals(labels, texts);
		});
	}

	@Test
	void runningAnEntryAddsTheChildAndUndoTakesItOut() {
		Neg neg = factory.createNeg();
		Collection<?> descriptors = domain.getNewChildDescriptors(neg, null);
		// One entry per kind, 58 in all, since exp takes any expression kind.
		assertEquals(KINDS.size(), descriptors.size());
		for (Object descriptor : descriptors) {
			domain.getCommandStack().execute(CreateChildCommand.create(domain, neg, descriptor, List.of(neg)));
			// Each entry is run and then undone, so the single-valued exp is empty again before
			// the next entry is tried.
			assertSame(((CommandParameter) descriptor).getValue(), neg.eGet(RoboChartPackage.Literals.NEG__EXP));
			domain.getCommandStack().undo();
			assertNull(neg.eGet(RoboChartPackage.Literals.NEG__EXP));
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void eachChangeOfAChildFeatureRefreshesItsOwnerOnce() {
		Neg neg = factory.createNeg();
		Not not = factory.createNot();
		SetComp setComp = factory.createSetComp();
		Object[][] changes = { { neg, RoboChartPackage.Literals.NEG__EXP }, { not, RoboChartPackage.Literals.NOT__EXP },
				{ setComp, RoboChartPackage.Literals.SET_COMP__VARIABLES }, { setComp, RoboChartPackage.Literals.SET_COMP__PREDICATE },
				{ setComp, RoboChartPackage.Literals.SET_COMP__EXPRESSION } };
		for (Object[] change : changes) {
			EObject owner = (EObject) change[0];
			EReference feature = (EReference) change[1];
			// Adapting attaches the provider to the owner as an adapter; without it, no provider
			// would hear the change and fired would stay empty.
			labelProvider(owner);
			fired.clear();
			// Many-valued variables get an added Parameter; the single-valued features are set to
			// an IntegerExp.
			if (feature.isMany()) {
				((List<Object>) owner.eGet(feature)).add(factory.createParameter());
			} else {
				owner.eSet(feature, factory.createIntegerExp());
			}
			// The feature's name labels the failure. Exactly one notification must arrive: a
			// content refresh of the owner with no label update.
			assertEquals(1, fired.size(), feature.getName());
			ViewerNotification notification = assertInstanceOf(ViewerNotification.class, fired.get(0));
			assertSame(owner, notification.getElement());
			assertTrue(notification.isContentRefresh());
			assertFalse(notification.isLabelUpdate());
		}
		fired.clear();
		// A SET with no feature touches no children feature, so none of the three providers fires
		// anything.
		for (EObject owner : List.of(neg, not, setComp)) {
			owner.eNotify(new ENotificationImpl((InternalEObject) owner, Notification.SET, Notification.NO_FEATURE_ID, null, null));
		}
		assertTrue(fired.isEmpty());
	}

	@Test
	void pasteWithNoFeaturePutsEachChildInTheFirstFeatureThatTakesIt() {
		SetComp setComp = factory.createSetComp();
		Neg neg = factory.createNeg();
		EObject predicate = factory.createIntegerExp();
		EObject variable = factory.createVariable();
		EObject operand = factory.createIntegerExp();
		domain.getCommandStack().execute(AddCommand.create(domain, setComp, null, List.of(predicate)));
		domain.getCommandStack().execute(AddCommand.create(domain, setComp, null, List.of(variable)));
		domain.getCommandStack().execute(AddCommand.create(domain, neg, null, List.of(operand)));
		assertSame(predicate, setComp.eGet(RoboChartPackage.Literals.SET_COMP__PREDICATE));
		assertEquals(List.of(variable), setComp.eGet(RoboChartPackage.Literals.SET_COMP__VARIABLES));
		assertSame(operand, neg.eGet(RoboChartPackage.Literals.NEG__EXP));
	}

	@Test
	void childrenFeaturesAreAddedOnce() {
		Neg neg = factory.createNeg();
		Not not = factory.createNot();
		SetComp setComp = factory.createSetComp();
		EObject operand = factory.createIntegerExp();
		neg.eSet(RoboChartPackage.Literals.NEG__EXP, operand);
		not.eSet(RoboChartPackage.Literals.NOT__EXP, neg);
		setComp.eSet(RoboChartPackage.Literals.SET_COMP__PREDICATE, not);
		// Asked twice, since a second getChildren must give the same list; registering the
		// children features again would show duplicates.
		for (int call = 0; call < 2; call++) {
			assertEquals(List.of(operand), children(neg));
			assertEquals(List.of(neg), children(not));
			assertEquals(List.of(not), children(setComp));
		}
	}
}

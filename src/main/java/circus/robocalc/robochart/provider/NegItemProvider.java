/*
 * Adapts Neg model objects for EMF editors and viewers, supplying their label, icon, child list
 * and the choices of new child to create beneath them. Tree viewers get the children through
 * getChildrenFeatures, which adds the reference NEG__EXP to what the superclass lists, and
 * collectNewChildDescriptors offers 58 expression kinds for that same reference.
 * getPropertyDescriptors and getChildrenFeatures each build their list once, on the first call,
 * and return the cached field after that. notifyChanged turns model changes into viewer
 * notifications so open views stay in step with the model.
 */
package circus.robocalc.robochart.provider;

import circus.robocalc.robochart.Neg;
import circus.robocalc.robochart.RoboChartFactory;
import circus.robocalc.robochart.RoboChartPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * Holds no state of its own; the two cached lists live in inherited fields, so whatever the first
 * call of each getter puts in them stays for the life of this provider.
 */
public class NegItemProvider extends ExpressionItemProvider {

	/**
	 * Passes the factory to the superclass, which keeps it for creating adapters for child
	 * objects.
	 */
	public NegItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// A null field means the list has not been built yet; the superclass call fills
		// itemPropertyDescriptors as a side effect, so its return value is not needed. Neg adds no
		// property of its own, so the list is exactly the one the superclass builds.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);
		}
		// The cached field itself is returned, so every call hands back the same list object.
		return itemPropertyDescriptors;
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Only the first call enters this block, so NEG__EXP is appended exactly once however
		// often viewers ask for the children.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Must come after the super call, which creates the list; appending before it would
			// act on a null field.
			childrenFeatures.add(RoboChartPackage.Literals.NEG__EXP);
		}
		return childrenFeatures;
	}

	/**
	 * Defers wholly to the superclass, which matches the child against the features from
	 * getChildrenFeatures to find the one that holds it.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	@Override
	public Object getImage(Object object) {
		// Loads the Neg icon from the plug-in resources and lets overlayImage add any overlay this
		// object needs before it is shown.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Neg"));
	}

	/**
	 * Returning true makes create-child menu icons combine this object's icon with the icon of the
	 * child being created.
	 */
	@Override
	protected boolean shouldComposeCreationImage() {
		return true;
	}

	@Override
	public String getText(Object object) {
		// Every Neg gets the same localized type name; nothing from the object itself, not even
		// its operand, appears in the label.
		return getString("_UI_Neg_type");
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Runs first so any cached child wrappers match the model before the viewer is told of the
		// change.
		updateChildren(notification);
		// The ID is taken relative to Neg, so the case label counts Neg's own features and not a
		// package-wide number.
		switch (notification.getFeatureID(Neg.class)) {
		case 0:
			// Feature ID 0 is reported as a structural refresh of the changed object, with content
			// refresh true and label update false; the early return keeps the superclass from
			// firing a second notification for the same change.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// Every other feature ID is left to the superclass handling.
		super.notifyChanged(notification);
	}

	/**
	 * Each call adds 58 new descriptors, all for NEG__EXP, each holding a freshly created instance
	 * from the shared factory; picking the Plus entry, for example, would put a new Plus object in
	 * as the operand.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Kept first so the inherited creation choices come before the ones added here.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each entry pairs the same feature with a different new object; createChildParameter
		// wraps that pair as a descriptor the editor can turn into a create-child command.
		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createResultExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createArrayExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createClockExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createStateClockExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createIff()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createImplies()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createOr()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createForall()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createExists()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createLambdaExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createDefiniteDescription()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createIfExpression()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createLetExpression()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createAnd()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createNot()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createInExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createTypeExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createEquals()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createDifferent()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createGreaterThan()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createGreaterOrEqual()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createLessThan()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createLessOrEqual()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createPlus()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createMinus()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createModulus()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createMult()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createDiv()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createCat()));

		// Neg is offered for its own operand, so negations can nest, as in a Neg whose operand is
		// another Neg.
		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createNeg()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createSelection()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createIntegerExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createFloatExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createStringExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createBooleanExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createVarExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createRefExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createToExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createFromExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createIdExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createAsExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createIsExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createEnumExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createParExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createSeqExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createSetExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createSetComp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createSetRange()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createTupleExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createRangeExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createCallExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createElseExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createWaitingConditionRef()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createRecordExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createVectorExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createMatrixExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createInverseExp()));

		// Last of the 58 entries; the choices keep the order in which they are added to
		// newChildDescriptors.
		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NEG__EXP,
				RoboChartFactory.eINSTANCE.createTransposeExp()));
	}

}

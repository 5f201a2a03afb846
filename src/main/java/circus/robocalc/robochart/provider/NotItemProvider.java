/*
 * Adapts Not model objects for EMF editors and viewers: a fixed localized label, an icon, one
 * child reference and the menu of expressions that can be created under it. getChildrenFeatures
 * adds NOT__EXP to the superclass features, and collectNewChildDescriptors offers 58 expression
 * kinds for that reference, so the child shown in the tree and the child created from the menu use
 * the same slot. Both list getters build their result on the first call and then return the cached
 * field. notifyChanged forwards model changes to viewers so displays follow edits.
 */
package circus.robocalc.robochart.provider;

import circus.robocalc.robochart.Not;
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
 * Keeps no fields of its own; the caches it fills are inherited, so the first call of each getter
 * fixes their content for as long as this provider lives.
 */
public class NotItemProvider extends ExpressionItemProvider {

	/**
	 * The factory goes to the superclass, which keeps it for creating adapters for child objects.
	 */
	public NotItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built only while the field is null; the superclass call fills
		// itemPropertyDescriptors itself, and Not contributes no extra property, so the result is
		// exactly the superclass list.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);
		}
		// Returns the field itself, so repeated calls see one and the same list object.
		return itemPropertyDescriptors;
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The guard makes the append below run once only, so NOT__EXP can never appear twice in
		// the cached list.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Depends on the super call having created the list; moving it above that call would
			// act on a null field.
			childrenFeatures.add(RoboChartPackage.Literals.NOT__EXP);
		}
		return childrenFeatures;
	}

	/**
	 * Defers wholly to the superclass, which checks the child against the features from
	 * getChildrenFeatures to find the one holding it.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	@Override
	public Object getImage(Object object) {
		// The Not icon comes from the plug-in resources, and overlayImage adds any overlay this
		// object needs.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Not"));
	}

	@Override
	protected boolean shouldComposeCreationImage() {
		// True makes the icons in create-child menus combine this object's icon with the icon of
		// the new child.
		return true;
	}

	@Override
	public String getText(Object object) {
		// The label is the same localized type name for every Not, whatever its operand.
		return getString("_UI_Not_type");
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Child wrappers are updated before any notification goes out, so a viewer never reads
		// stale children.
		updateChildren(notification);
		// The ID is relative to Not, so the case label counts Not's own features, not a
		// package-wide number.
		switch (notification.getFeatureID(Not.class)) {
		case 0:
			// For feature ID 0 the viewer gets a content refresh of the changed object with no
			// label update, and the return skips the superclass so the change is not reported
			// twice.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// All other feature IDs are handled by the superclass.
		super.notifyChanged(notification);
	}

	/**
	 * Builds 58 fresh descriptors per call, all for NOT__EXP; each holds a new instance from the
	 * shared factory, so choosing Equals, for example, would add a new Equals object as the
	 * operand.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Inherited creation choices are collected first and so come before those added below.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Every entry uses the same feature with a different new object; createChildParameter
		// wraps the pair as a descriptor the editor can turn into a create-child command.
		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createResultExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createArrayExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createClockExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createStateClockExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createIff()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createImplies()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createOr()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createForall()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createExists()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createLambdaExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createDefiniteDescription()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createIfExpression()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createLetExpression()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createAnd()));

		// Not is offered for its own operand, so a Not can hold another Not.
		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createNot()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createInExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createTypeExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createEquals()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createDifferent()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createGreaterThan()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createGreaterOrEqual()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createLessThan()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createLessOrEqual()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createPlus()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createMinus()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createModulus()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createMult()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createDiv()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createCat()));

		// A Neg can also be created as the operand of a Not.
		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createNeg()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createSelection()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createIntegerExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createFloatExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createStringExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createBooleanExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createVarExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createRefExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createToExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createFromExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createIdExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createAsExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createIsExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createEnumExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createParExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createSeqExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createSetExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createSetComp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createSetRange()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createTupleExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createRangeExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createCallExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createElseExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createWaitingConditionRef()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createRecordExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createVectorExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createMatrixExp()));

		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createInverseExp()));

		// Final entry of 58; the choices keep the order in which they are added here.
		newChildDescriptors.add(createChildParameter(RoboChartPackage.Literals.NOT__EXP,
				RoboChartFactory.eINSTANCE.createTransposeExp()));
	}

}

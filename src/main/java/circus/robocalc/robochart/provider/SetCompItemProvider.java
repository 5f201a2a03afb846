/*
 * Supplies the editor-side view of a set-comprehension expression node: its tree children, icon,
 * label, create-child menu entries and refresh behaviour. The EMF editing framework calls these
 * hooks; this class fills them in on top of the generic expression provider. The three containment
 * features (variables, predicate, expression) are registered once in a cached list. That same list
 * drives child display, the choice of feature for add or move commands, and the update-and-refresh
 * path in notifyChanged. collectNewChildDescriptors and getCreateChildText together decide what
 * the "new child" menu offers and how each entry is labelled.
 */
package circus.robocalc.robochart.provider;

import circus.robocalc.robochart.RoboChartFactory;
import circus.robocalc.robochart.RoboChartPackage;
import circus.robocalc.robochart.SetComp;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a
 * {@link circus.robocalc.robochart.SetComp} object.
 */
public class SetCompItemProvider extends ExpressionItemProvider {
    /**
     * This constructs an instance from a factory and a notifier.
     */
    public SetCompItemProvider(AdapterFactory adapterFactory) {
        // The adapter factory is handed to the base class, which uses it to find item providers
        // for this node's children when the tree and property views walk down into variables,
        // predicate and expression.
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        // The descriptor list is built lazily and cached in the inherited field, so it is created
        // only on the first call for this provider instance and then reused.
        if (this.itemPropertyDescriptors == null) {
            // Only the inherited descriptors are created here and none are added, so a set
            // comprehension shows exactly the same editable properties as its superclass in the
            // property sheet.
            super.getPropertyDescriptors(object);

        }
        // The cached list is returned directly, so callers see the same list object on every call.
        return this.itemPropertyDescriptors;
    }

    /**
     * This specifies how to implement {@link #getChildren} and is used to
     * deduce an appropriate feature for an
     * {@link org.eclipse.emf.edit.command.AddCommand},
     * {@link org.eclipse.emf.edit.command.RemoveCommand} or
     * {@link org.eclipse.emf.edit.command.MoveCommand} in
     * {@link #createCommand}.
     */
    @Override
    public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
        // As with the property descriptors, the feature list is filled once and then served from
        // the cache, so later changes to this method only take effect for new provider instances.
        if (this.childrenFeatures == null) {
            // The base call must come first: it creates the inherited list and puts the superclass
            // features in it; adding before it ran would hit a null list.
            super.getChildrenFeatures(object);
            // Append order sets display order in the tree, so a node lists its bound variables
            // first, then its predicate, then its result expression.
            this.childrenFeatures.add(RoboChartPackage.Literals.SET_COMP__VARIABLES);
            // Predicate and expression accept the same child types, so this order also matters for
            // feature lookup: a child that fits both is matched against predicate first, because
            // it appears earlier in the list.
            this.childrenFeatures.add(RoboChartPackage.Literals.SET_COMP__PREDICATE);
            this.childrenFeatures.add(RoboChartPackage.Literals.SET_COMP__EXPRESSION);
        }
        // The returned list is also what updateChildren consults in notifyChanged to decide which
        // cached children to refresh.
        return this.childrenFeatures;
    }

    /**
     * This returns the feature under which the given child is held.
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
        // Nothing is changed from the base behaviour, which scans getChildrenFeatures in order and
        // picks a feature that can hold the child. For example, an And node dropped onto a set
        // comprehension lands under predicate, not expression, because predicate is listed first.
        return super.getChildFeature(object, child);
    }

    /**
     * This returns the SetComp image.
     */
    @Override
    public Object getImage(Object object) {
        // The icon is loaded from the plug-in's resources under this path and passed through
        // overlayImage, so any overlay the base class applies is drawn on top of the
        // set-comprehension icon.
        return overlayImage(object, this.getResourceLocator().getImage("full/obj16/SetComp"));
    }

    /**
     * This returns whether creation images are composed.
     */
    @Override
    protected boolean shouldComposeCreationImage() {
        // Returning true makes create-child menu entries show a combined icon of owner and child
        // type rather than the child's icon alone.
        return true;
    }

    /**
     * This returns the label text for the adapted class.
     */
    @Override
    public String getText(Object object) {
        // The label is the localized type name only and does not depend on the node's contents, so
        // every set comprehension shows the same text and the object argument is never read.
        return this.getString("_UI_SetComp_type");
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached
     * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
     */
    @Override
    public void notifyChanged(Notification notification) {
        // This runs before the switch so the cached child wrappers already match the model when
        // viewers react to the notification that follows.
        updateChildren(notification);

        // Feature IDs are resolved relative to SetComp, so the numbers below are positions among
        // this class's features and not global IDs.
        switch (notification.getFeatureID(SetComp.class)) {
            // variables, predicate, expression
            case 0:
            // All three containment features share one handling, because each holds child nodes
            // rather than a value shown in the label.
            case 1:
            case 2:
                // The viewer notification asks for a content refresh of the changed node (true)
                // and no label update (false), since the label never depends on these features; it
                // is raised on the notifier, the set comprehension itself.
                this.fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
                // Returning here stops super.notifyChanged from also handling the same change, so
                // only one refresh is sent.
                return;
            default:
                // Changes to any other feature, such as those inherited from the superclass, fall
                // through to the parent provider's handling.
                super.notifyChanged(notification);
        }
    }

    /**
     * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
     * that can be created under this object.
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        // Inherited child descriptors are gathered first, so the superclass's menu entries come
        // before the ones added here.
        super.collectNewChildDescriptors(newChildDescriptors, object);

        // Each descriptor pairs a containment feature with a newly created prototype object; the
        // framework uses that prototype's type to build the menu entry and the create-child
        // command.
        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__VARIABLES,
                RoboChartFactory.eINSTANCE.createVariable()));

        // Variables offers two entries, a plain variable and a parameter, both allowed in the
        // binding list.
        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__VARIABLES,
                RoboChartFactory.eINSTANCE.createParameter()));

        // From here the predicate feature offers 58 expression kinds, one descriptor each, in a
        // fixed order that sets their order in the menu.
        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createResultExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createArrayExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createClockExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createStateClockExp()));

        // Logical connectives and quantifiers are offered for the predicate along with arithmetic
        // and literal forms; the editor lets the user pick any of them, and this code does not
        // restrict the predicate to boolean-valued kinds.
        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createIff()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createImplies()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createOr()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createForall()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createExists()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createLambdaExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createDefiniteDescription()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createIfExpression()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createLetExpression()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createAnd()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createNot()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createInExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createTypeExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createEquals()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createDifferent()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createGreaterThan()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createGreaterOrEqual()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createLessThan()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createLessOrEqual()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createPlus()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createMinus()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createModulus()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createMult()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createDiv()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createCat()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createNeg()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createSelection()));

        // Literal expressions such as integers, floats, strings and booleans are also offered
        // here, each as its own descriptor.
        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createIntegerExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createFloatExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createStringExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createBooleanExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createVarExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createRefExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createToExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createFromExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createIdExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createAsExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createIsExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createEnumExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createParExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createSeqExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createSetExp()));

        // A set comprehension can itself be created as a predicate child, so comprehensions can
        // nest to any depth through this menu.
        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createSetComp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createSetRange()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createTupleExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createRangeExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createCallExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createElseExp()));

        // Like every other entry in this list, this descriptor is also repeated for the expression
        // feature below, so the two features keep the same menu contents.
        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createWaitingConditionRef()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createRecordExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createVectorExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createMatrixExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createInverseExp()));

        // This is the last predicate entry; the expression list that follows repeats the same 58
        // types in the same order.
        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__PREDICATE,
                RoboChartFactory.eINSTANCE.createTransposeExp()));

        // The result-expression feature starts here with the same kinds as predicate. With the two
        // variable entries this method adds 2 + 58 + 58 = 118 descriptors on top of the inherited
        // ones.
        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createResultExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createArrayExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createClockExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createStateClockExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createIff()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createImplies()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createOr()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createForall()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createExists()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createLambdaExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createDefiniteDescription()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createIfExpression()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createLetExpression()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createAnd()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createNot()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createInExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createTypeExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createEquals()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createDifferent()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createGreaterThan()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createGreaterOrEqual()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createLessThan()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createLessOrEqual()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createPlus()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createMinus()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createModulus()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createMult()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createDiv()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createCat()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createNeg()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createSelection()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createIntegerExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createFloatExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createStringExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createBooleanExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createVarExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createRefExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createToExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createFromExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createIdExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createAsExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createIsExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createEnumExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createParExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createSeqExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createSetExp()));

        // The nested-comprehension entry appears again for the result expression, so a
        // comprehension can also yield a comprehension.
        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createSetComp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createSetRange()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createTupleExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createRangeExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createCallExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createElseExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createWaitingConditionRef()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createRecordExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createVectorExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createMatrixExp()));

        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createInverseExp()));

        // This is the last descriptor; a new expression kind must be added to both the predicate
        // and the expression lists, or it will appear under only one of them.
        newChildDescriptors.add(this.createChildParameter(
                RoboChartPackage.Literals.SET_COMP__EXPRESSION,
                RoboChartFactory.eINSTANCE.createTransposeExp()));
    }

    /**
     * This returns the label text for {@link org.eclipse.emf.edit.command.CreateChildCommand}.
     */
    @Override
    public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
        // Qualification is needed only for these two features, because they offer identical child
        // types; without the feature name, two menu entries for the same child type would read the
        // same.
        boolean qualify =
                feature == RoboChartPackage.Literals.SET_COMP__PREDICATE ||
                feature == RoboChartPackage.Literals.SET_COMP__EXPRESSION;

        // Variables entries stay unqualified, since their child types (variable and parameter) are
        // offered under no other feature of this class.
        if (qualify) {
            // The format key is filled with three arguments in order: child type name, feature
            // name, owner type name. For example, an And under predicate gets both the And type
            // and the predicate feature in its label, while the same And under expression gets the
            // expression feature.
            return this.getString("_UI_CreateChild_text2",
                    new Object[] { this.getTypeText(child), this.getFeatureText(feature), this.getTypeText(owner) });
        }
        // Every other case, including the variables feature and any inherited feature, uses the
        // base label text.
        return super.getCreateChildText(owner, feature, child, selection);
    }
}

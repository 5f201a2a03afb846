package circus.robocalc.robochart.provider;

import circus.robocalc.robochart.Neg;
import circus.robocalc.robochart.Not;
import circus.robocalc.robochart.RoboChartPackage;
import circus.robocalc.robochart.SetComp;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;

/**
 * The adapter factory that an EMF editor composes to adapt the expression model's objects. It
 * creates one NegItemProvider, NotItemProvider and SetCompItemProvider, each shared by all objects
 * of its kind, and gives every other kind EMF's reflective item provider. Their notifications go to
 * its listeners and to its parent factory.
 */
public class RoboChartItemProviderAdapterFactory extends ReflectiveItemProviderAdapterFactory {

	protected NegItemProvider negItemProvider;

	protected NotItemProvider notItemProvider;

	protected SetCompItemProvider setCompItemProvider;

	@Override
	public Adapter createAdapter(Notifier target) {
		if (target instanceof Neg) {
			if (negItemProvider == null) {
				negItemProvider = new NegItemProvider(this);
			}
			return negItemProvider;
		}
		if (target instanceof Not) {
			if (notItemProvider == null) {
				notItemProvider = new NotItemProvider(this);
			}
			return notItemProvider;
		}
		if (target instanceof SetComp) {
			if (setCompItemProvider == null) {
				setCompItemProvider = new SetCompItemProvider(this);
			}
			return setCompItemProvider;
		}
		return super.createAdapter(target);
	}

	/**
	 * Only this package, its objects and the provider interfaces: a factory for every EObject would
	 * count as generic in a ComposedAdapterFactory.
	 */
	@Override
	public boolean isFactoryForType(Object type) {
		if (type == RoboChartPackage.eINSTANCE || supportedTypes.contains(type)) {
			return true;
		}
		return type instanceof EObject && ((EObject) type).eClass().getEPackage() == RoboChartPackage.eINSTANCE;
	}

	@Override
	public void dispose() {
		if (negItemProvider != null) {
			negItemProvider.dispose();
		}
		if (notItemProvider != null) {
			notItemProvider.dispose();
		}
		if (setCompItemProvider != null) {
			setCompItemProvider.dispose();
		}
		super.dispose();
	}
}

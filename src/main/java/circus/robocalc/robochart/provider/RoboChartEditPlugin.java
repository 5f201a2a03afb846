package circus.robocalc.robochart.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * The edit plug-in's resource locator. Outside Eclipse it finds plugin.properties and icons/ at the
 * root of the classes it is loaded from, a folder or a jar.
 */
public final class RoboChartEditPlugin extends EMFPlugin {

	public static final RoboChartEditPlugin INSTANCE = new RoboChartEditPlugin();

	public RoboChartEditPlugin() {
		super(new ResourceLocator[] {});
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}
}

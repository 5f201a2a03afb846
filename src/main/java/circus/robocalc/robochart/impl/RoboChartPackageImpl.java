package circus.robocalc.robochart.impl;

import circus.robocalc.robochart.Expression;
import circus.robocalc.robochart.Neg;
import circus.robocalc.robochart.Not;
import circus.robocalc.robochart.RoboChartPackage;
import circus.robocalc.robochart.SetComp;

import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

/**
 * The expression model's package, initialized by loading its metamodel from model/robochart.ecore.
 * Only the classes that code names get a Java type.
 */
public class RoboChartPackageImpl extends EPackageImpl implements RoboChartPackage {

	private RoboChartPackageImpl() {
		super(eNS_URI, new RoboChartFactoryImpl());
	}

	/**
	 * Creates the package, registered under its nsURI, and loads its classes into it.
	 */
	public static RoboChartPackage init() {
		RoboChartPackageImpl thePackage = new RoboChartPackageImpl();
		URI uri = URI.createURI(RoboChartPackageImpl.class.getResource("/model/robochart.ecore").toString());
		Resource resource = new EcoreResourceFactoryImpl().createResource(uri);
		try {
			resource.load(null);
		} catch (IOException exception) {
			throw new WrappedException(exception);
		}
		thePackage.initializeFromLoadedEPackage(thePackage, (EPackage) resource.getContents().get(0));
		thePackage.getEClassifier("Expression").setInstanceClass(Expression.class);
		thePackage.getEClassifier("Neg").setInstanceClass(Neg.class);
		thePackage.getEClassifier("Not").setInstanceClass(Not.class);
		thePackage.getEClassifier("SetComp").setInstanceClass(SetComp.class);
		thePackage.createResource(eNS_URI);
		thePackage.freeze();
		return thePackage;
	}
}

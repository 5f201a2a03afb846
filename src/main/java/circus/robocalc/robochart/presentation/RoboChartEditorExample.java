/*
 * Walks through the editor plumbing from the command line. main wires a composed adapter factory
 * into an editing domain, loads the model and prints its tree. With a path it walks to that node
 * and prints the node's create-child commands, and with an entry it runs that one command and
 * prints the tree again. Every label, icon and child list comes from the providers that the shared
 * adapterFactory hands out.
 */
package circus.robocalc.robochart.presentation;

import circus.robocalc.robochart.RoboChartPackage;
import circus.robocalc.robochart.provider.RoboChartItemProviderAdapterFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.edit.command.CommandActionDelegate;
import org.eclipse.emf.edit.command.CreateChildCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedImage;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * Does an EMF tree editor's part for an expression model: loads it into an editing domain over
 * RoboChartItemProviderAdapterFactory, prints its tree, a node's create-child menu, and runs one
 * entry of that menu.
 * <p>
 * Arguments: {@code MODEL [PATH [ENTRY]]}. PATH is child indices joined by dots, the first one into
 * the model's root objects ({@code 0} is the first root). ENTRY is a number of the printed menu.
 */
public class RoboChartEditorExample {

	/**
	 * Set once at the start of main; labelProvider and treeProvider read it, so neither may run
	 * before that.
	 */
	private static ComposedAdapterFactory adapterFactory;

	public static void main(String[] args) {
		if (args.length == 0) {
			exit("usage: MODEL [PATH [ENTRY]]");
		}
		adapterFactory = new ComposedAdapterFactory();
		adapterFactory.addAdapterFactory(new RoboChartItemProviderAdapterFactory());
		AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(adapterFactory, new BasicCommandStack());
		ResourceSet resourceSet = domain.getResourceSet();
		// Lets the XMI loader resolve the model's nsURI to this package; reading eINSTANCE also
		// loads the metamodel.
		resourceSet.getPackageRegistry().put(RoboChartPackage.eNS_URI, RoboChartPackage.eINSTANCE);
		// The "*" key maps every file extension to XMI, so the model file may have any name.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());

		File file = new File(args[0]);
		if (!file.isFile()) {
			exit("no such model file: " + args[0]);
		}
		Resource resource = resourceSet.getResource(URI.createFileURI(file.getAbsolutePath()), true);
		printTree(resource.getContents(), "");
		if (args.length < 2) {
			return;
		}

		Object node = null;
		Collection<?> children = resource.getContents();
		// The -1 limit keeps empty pieces, so "0..1" or a trailing dot gives an empty index that
		// index() rejects rather than skips. For example, "0.2" takes the first root, then the
		// third child its provider lists.
		for (String index : args[1].split("\\.", -1)) {
			// Copied because getChildren returns a Collection, which has no indexed access.
			node = new ArrayList<Object>(children).get(index(index, children.size(), "no node at path " + args[1]));
			children = treeProvider(node).getChildren(node);
		}
		List<Command> menu = new ArrayList<>();
		// A null sibling asks for entries that add to the node itself.
		for (Object descriptor : domain.getNewChildDescriptors(node, null)) {
			menu.add(CreateChildCommand.create(domain, node, descriptor, Collections.singletonList(node)));
		}
		System.out.println("create-child menu of " + labelProvider(node).getText(node) + ":");
		for (int i = 0; i < menu.size(); i++) {
			// Relies on each command being a CommandActionDelegate, as CreateChildCommand is,
			// which supplies the entry's text and icon.
			CommandActionDelegate entry = (CommandActionDelegate) menu.get(i);
			System.out.println(i + " " + entry.getText() + " " + image(entry.getImage()));
		}
		if (args.length < 3) {
			return;
		}

		Command command = menu.get(index(args[2], menu.size(), "no menu entry " + args[2]));
		if (!command.canExecute()) {
			// An editor shows such an entry disabled: its single-valued feature is already set.
			exit("menu entry " + args[2] + " can't be run: its feature is already set");
		}
		// Registered only now, so loading and building the menu print nothing; each
		// ViewerNotification reports a provider's refresh of a node.
		adapterFactory.addListener(notification -> {
			if (notification instanceof ViewerNotification) {
				ViewerNotification viewerNotification = (ViewerNotification) notification;
				Object element = viewerNotification.getElement();
				System.out.println("viewer notification: element " + labelProvider(element).getText(element)
						+ ", content refresh " + viewerNotification.isContentRefresh()
						+ ", label update " + viewerNotification.isLabelUpdate());
			}
		});
		domain.getCommandStack().execute(command);
		printTree(resource.getContents(), "");
	}

	/**
	 * Depth first, indented two spaces per level. Children come from the tree provider rather than
	 * eContents, so the output matches an editor's tree.
	 */
	private static void printTree(Collection<?> nodes, String indent) {
		for (Object node : nodes) {
			IItemLabelProvider labelProvider = labelProvider(node);
			System.out.println(indent + labelProvider.getText(node) + " " + image(labelProvider.getImage(node)));
			printTree(treeProvider(node).getChildren(node), indent + "  ");
		}
	}

	/**
	 * An icon's file name, or the parts of a composed image.
	 */
	private static String image(Object image) {
		if (image instanceof ComposedImage) {
			return ((ComposedImage) image).getImages().stream().map(RoboChartEditorExample::image)
					.collect(Collectors.joining(" + ", "[", "]"));
		}
		// String.valueOf turns null into "null". A URL ending in "/obj16/Neg.gif" prints as
		// "Neg.gif".
		String path = String.valueOf(image);
		return path.substring(path.lastIndexOf('/') + 1);
	}

	private static IItemLabelProvider labelProvider(Object object) {
		return (IItemLabelProvider) adapterFactory.adapt(object, IItemLabelProvider.class);
	}

	private static ITreeItemContentProvider treeProvider(Object object) {
		return (ITreeItemContentProvider) adapterFactory.adapt(object, ITreeItemContentProvider.class);
	}

	/**
	 * Accepts 0 to size-1 only; a non-number, a negative value or an index past the end ends the
	 * program with message. The trailing return only satisfies the compiler.
	 */
	private static int index(String text, int size, String message) {
		try {
			int index = Integer.parseInt(text);
			if (index >= 0 && index < size) {
				return index;
			}
		} catch (NumberFormatException exception) {
			// Not a number: no such index.
		}
		exit(message);
		return -1;
	}

	private static void exit(String message) {
		System.err.println(message);
		// Every failure exits with status 1.
		System.exit(1);
	}
}

/*
 * Stand-in for the host application's start: the modelling application that loads this plug-in
 * is not available, so this class plays its part. It opens the project file named on the command
 * line (a UML model file; a new one with one root Model when the file does not exist), shows the
 * main window with the project tree of the model's elements and saves with File > Save.
 */
package net.dalvavo.host;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.resources.util.UMLResourcesUtil;

public final class HostMain {
	private HostMain() {
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 1) {
			System.err.println("usage: HostMain <project file (.uml)>");
			System.exit(2);
		}
		Resource resource = open(new File(args[0]));
		SwingUtilities.invokeLater(() -> show(resource));
	}

	/** Opens the project file in a new editing domain, or makes it with one root Model when it does not exist. */
	public static Resource open(File file) throws IOException {
		ResourceSet resourceSet = UMLResourcesUtil.init(new ResourceSetImpl());
		TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain(resourceSet);
		URI uri = URI.createFileURI(file.getAbsolutePath());
		if (file.exists()) {
			return resourceSet.getResource(uri, true);
		}
		Resource resource = resourceSet.createResource(uri);
		Model model = UMLFactory.eINSTANCE.createModel();
		model.setName(file.getName().replaceFirst("\\.[^.]*$", ""));
		resource.getContents().add(model);
		return resource;
	}

	private static void show(Resource resource) {
		JFrame frame = new JFrame(resource.getURI().lastSegment());
		JTree tree = new JTree(new ContentsTreeModel(resource));
		tree.setCellRenderer(new DefaultTreeCellRenderer() {
			private static final long serialVersionUID = 1L;
			private final AdapterFactoryItemDelegator labels = new AdapterFactoryItemDelegator(
					new ReflectiveItemProviderAdapterFactory());

			@Override
			public java.awt.Component getTreeCellRendererComponent(JTree t, Object value, boolean sel,
					boolean expanded, boolean leaf, int row, boolean focus) {
				return super.getTreeCellRendererComponent(t, label(labels, value), sel, expanded, leaf, row, focus);
			}
		});
		JTabbedPane editors = new JTabbedPane();
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), editors);
		split.setDividerLocation(300);
		frame.getContentPane().add(split, BorderLayout.CENTER);

		JMenuBar bar = new JMenuBar();
		JMenu fileMenu = new JMenu("File");
		JMenuItem save = new JMenuItem("Save");
		save.addActionListener(e -> {
			try {
				resource.save(null);
			} catch (IOException ex) {
				javax.swing.JOptionPane.showMessageDialog(frame, ex.getMessage(), "Save", javax.swing.JOptionPane.ERROR_MESSAGE);
			}
		});
		fileMenu.add(save);
		bar.add(fileMenu);
		frame.setJMenuBar(bar);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setPreferredSize(new Dimension(1000, 700));
		frame.pack();
		frame.setVisible(true);
	}

	/** The tree label of an element: its kind and name. */
	static String label(AdapterFactoryItemDelegator labels, Object value) {
		if (value instanceof NamedElement) {
			NamedElement element = (NamedElement) value;
			return element.eClass().getName() + " " + (element.getName() == null ? "" : element.getName());
		}
		return value instanceof Resource ? ((Resource) value).getURI().lastSegment() : labels.getText(value);
	}

	/** The project tree: the resource, then each element's contained elements. */
	static final class ContentsTreeModel implements TreeModel {
		private final Resource root;

		ContentsTreeModel(Resource root) {
			this.root = root;
		}

		private List<EObject> children(Object parent) {
			return parent == root ? root.getContents() : new ArrayList<>(((EObject) parent).eContents());
		}

		@Override
		public Object getRoot() {
			return root;
		}

		@Override
		public Object getChild(Object parent, int index) {
			return children(parent).get(index);
		}

		@Override
		public int getChildCount(Object parent) {
			return children(parent).size();
		}

		@Override
		public boolean isLeaf(Object node) {
			return getChildCount(node) == 0;
		}

		@Override
		public void valueForPathChanged(TreePath path, Object newValue) {
		}

		@Override
		public int getIndexOfChild(Object parent, Object child) {
			return children(parent).indexOf(child);
		}

		@Override
		public void addTreeModelListener(TreeModelListener l) {
		}

		@Override
		public void removeTreeModelListener(TreeModelListener l) {
		}
	}
}

/*
 * Stand-in for the host application's start: the modelling application that loads this plug-in
 * is not available, so this class plays its part. It opens the project file named on the command
 * line (a UML model file; a new one with one root Model, with the SysML profile applied, when the
 * file does not exist) behind an editing domain whose adapter factory holds the plug-in's item
 * providers, makes the registrations that the host makes for the plug-in, shows the
 * main window with the project tree of the model's elements and of the diagrams under their
 * owners (beside it a list of mind-map topics to drag onto diagrams) and the property view of
 * the selected one, and saves with File > Save.
 */
package net.dalvavo.host;

import java.awt.BorderLayout;
import java.awt.datatransfer.Transferable;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import app.support.ApplicationContext;
import app.support.MenuContext;
import app.support.PreferenceHolder;
import app.support.SysmlBundleProvider;
import app.sysml.edit.DiagramUtil;
import app.sysml.support.InstanceSpecificationNamer;
import app.sysml.support.SysmlProfile;
import app.sysml.support.SysmlUris;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.widget.TreeWidget;
import net.dalvavo.golf.widget.WidgetView;
import net.dalvavo.golf.model.impl.ProjectModelImpl;
import net.dalvavo.golf.model.NameBinding;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jutil.SizeUtilitiesFactory;
import net.dalvavo.sysml15.sysml.ui.SysMLAdapterFactory;
import net.dalvavo.sysml15.sysml.ui.SysMLAdapterFactory2;
import net.dalvavo.sysml15.sysml.ui.SysMLDefaultSizeUtilities;
import net.dalvavo.sysml15.sysml.ui.SysMLItemProviderAdapterFactory;
import net.dalvavo.jomt.jview.TableEditor;
import net.dalvavo.notation.TableView;
import net.dalvavo.notation.mindmap.MindMapTopics;
import net.dalvavo.jomt.jcontrol.mode.DiagramDnDMode;
import net.dalvavo.jomt.jcontrol.mode.PopupMenus;
import net.dalvavo.ui.provider.IDiagramEditorFactory;
import net.dalvavo.ui.provider.ITableEditorFactory;
import app.support.EditorContexts;
import net.dalvavo.jomt.jview.ProjectTreePane;
import net.dalvavo.jomt.jcontrol.SelectionManager;
import net.dalvavo.project.Project;
import net.dalvavo.sysml15.sysml.SysMLPackage;
import net.dalvavo.sysml15.sysml.SysMLUtil;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.notation.provider.SysMLNotationAdapterFactory;
import net.dalvavo.ui.model.ComponentRegistry;
import net.dalvavo.ui.model.ContextBuilder;
import net.dalvavo.sysml15.sysml.ui.view.SysMLContextProvider;

import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.internal.runtime.AdapterManager;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Profile;
import org.eclipse.uml2.uml.ProfileApplication;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.UMLPlugin;
import org.eclipse.uml2.uml.resources.util.UMLResourcesUtil;

public final class HostMain {
	private HostMain() {
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 1) {
			System.err.println("usage: HostMain <project file (.uml)>");
			System.exit(2);
		}
		registerPlugin();
		Resource resource = open(new File(args[0]));
		SwingUtilities.invokeLater(() -> show(resource));
	}

	/**
	 * The registrations that the host makes for the plug-in: its EMF packages, its name binding for
	 * instance specifications, its default sizes, adapter factories, preference defaults, popup menus
	 * and tool bars, and menu contributions, the SysML profile's location and the profile of each
	 * SysML namespace URI.
	 */
	public static void registerPlugin() {
		SysMLPackage.eINSTANCE.eClass();
		SysMLNotationPackage.eINSTANCE.eClass();
		NameBinding.REGISTRY.put(UMLPackage.Literals.INSTANCE_SPECIFICATION, new InstanceSpecificationNamer());
		SizeUtilitiesFactory.register(SysMLDefaultSizeUtilities::new);
		// The plug-in's adapter factories: an element's property tabs.
		AdapterManager.getDefault().registerAdapters(new SysMLAdapterFactory2(), EObject.class);
		// A diagram's editor factory and property group.
		AdapterManager.getDefault().registerAdapters(new SysMLAdapterFactory(), Diagram.class);
		new SysmlBundleProvider().registerDefaults(PreferenceHolder.instance);
		// The plug-in's popup menus and mode tool bars (by the keys its diagram views give).
		PopupMenus.addBundle("net.dalvavo.sysml15.sysml.ui.view.diagramview");
		// The plug-in's menu contributions (the project tree's context menu).
		ComponentRegistry.instance.addContexts(new SysMLContextProvider().getContexts(new ContextBuilder()));
		URI profile = URI.createURI(SysmlProfile.class.getResource("/SysML.profile.uml").toString());
		URIConverter.URI_MAP.put(URI.createURI(SysmlUris.PATHMAP_PREFIX), profile.trimSegments(1).appendSegment(""));
		URI profileUri = URI.createURI(SysmlUris.SYSML_PROFILE_URI);
		Map<String, URI> locations = UMLPlugin.getEPackageNsURIToProfileLocationMap();
		locations.put(SysMLPackage.NS_URI, profileUri.appendFragment("SysML"));
		for (EPackage subpackage : SysMLPackage.eINSTANCE.getESubpackages()) {
			String name = URI.createURI(subpackage.getNsURI()).lastSegment();
			locations.put(subpackage.getNsURI(), profileUri.appendFragment("SysML." + name));
		}
	}

	/**
	 * Opens the project file in a new project and editing domain, or makes it with one root Model,
	 * with the SysML profile applied, when it does not exist. The file holds the project's SysML model.
	 */
	public static Resource open(File file) throws IOException {
		ResourceSet resourceSet = createEditingDomain().getResourceSet();
		URI uri = URI.createFileURI(file.getAbsolutePath());
		Resource resource;
		if (file.exists()) {
			resource = resourceSet.getResource(uri, true);
		} else {
			resource = resourceSet.createResource(uri);
			Model model = UMLFactory.eINSTANCE.createModel();
			model.setName(file.getName().replaceFirst("\\.[^.]*$", ""));
			resource.getContents().add(model);
			applySysmlProfile(model);
		}
		new Project(uri.trimFileExtension().lastSegment(), resourceSet).addFacet(SysMLUtil.PACKAGE_NAME, resource);
		return resource;
	}

	/** A new project's editing domain over a UML resource set, its adapter factory holding the plug-in's item providers. */
	public static TransactionalEditingDomain createEditingDomain() {
		ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory(
				ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		TransactionalEditingDomain domain = new TransactionalEditingDomain.Impl(adapterFactory,
				new ProjectModelImpl.TransactionCommandStack(), UMLResourcesUtil.init(new ResourceSetImpl()));
		// The plug-in's item providers first; the reflective ones for what no provider covers.
		adapterFactory.addAdapterFactory(new SysMLNotationAdapterFactory());
		// The view items (DiagramType) of SysML diagrams and requirement shapes.
		adapterFactory.addAdapterFactory(new SysMLItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new ModelItemProviderAdapterFactory());
		return domain;
	}

	/** Applies the SysML profile and each of its nested profiles to the package. */
	public static void applySysmlProfile(org.eclipse.uml2.uml.Package pkg) {
		Profile sysml = SysmlProfile.getSysmlProfile(pkg.eResource().getResourceSet());
		pkg.applyProfile(sysml);
		for (org.eclipse.uml2.uml.Package nested : sysml.getNestedPackages()) {
			if (nested instanceof Profile) {
				pkg.applyProfile((Profile) nested);
			}
		}
	}

	private static void show(Resource resource) {
		JFrame frame = new JFrame(resource.getURI().lastSegment());
		AdapterFactoryEditingDomain domain = (AdapterFactoryEditingDomain) TransactionUtil
				.getEditingDomain(resource.getContents().get(0));
		ApplicationContext.instance = new ApplicationContext(new ProjectModelImpl((TransactionalEditingDomain) domain), frame);
		AdapterFactoryItemDelegator labels = new AdapterFactoryItemDelegator(domain.getAdapterFactory());
		ContentsTreeModel treeModel = new ContentsTreeModel(resource);
		JTree tree = new JTree(treeModel);
		// Model elements are dragged from the tree onto a diagram (its drop mode takes them).
		tree.setDragEnabled(true);
		tree.setTransferHandler(new TransferHandler() {
			private static final long serialVersionUID = 1L;

			@Override
			public int getSourceActions(javax.swing.JComponent c) {
				return COPY_OR_MOVE;
			}

			@Override
			protected Transferable createTransferable(javax.swing.JComponent c) {
				List<Object> elements = tree.getSelectionPaths() == null ? List.of()
						: Arrays.stream(tree.getSelectionPaths()).map(TreePath::getLastPathComponent).collect(Collectors.toList());
				return DiagramDnDMode.transferable(elements);
			}
		});
		ComponentRegistry.instance.register(ProjectTreePane.class, new ProjectTreePane(new WidgetView(new TreeWidget(tree))));
		tree.addTreeSelectionListener(e -> SelectionManager.getInstance().setSelection(tree.getSelectionPaths() == null
				? List.of() : Arrays.stream(tree.getSelectionPaths()).map(TreePath::getLastPathComponent).collect(Collectors.toList())));
		// The property view shows the tabs of the element selected in the tree.
		PropertyViewPane propertyView = new PropertyViewPane();
		tree.addTreeSelectionListener(e -> propertyView.show(tree.getSelectionPath() == null ? null
				: tree.getSelectionPath().getLastPathComponent()));
		tree.setCellRenderer(new DefaultTreeCellRenderer() {
			private static final long serialVersionUID = 1L;

			@Override
			public java.awt.Component getTreeCellRendererComponent(JTree t, Object value, boolean sel,
					boolean expanded, boolean leaf, int row, boolean focus) {
				return super.getTreeCellRendererComponent(t, label(labels, value), sel, expanded, leaf, row, focus);
			}
		});
		JTabbedPane editors = new JTabbedPane();
		Map<Diagram, java.awt.Component> tabs = new java.util.HashMap<>();
		DiagramUtil.addOpener(diagram -> {
			// A diagram already open is brought to the front.
			if (editors.indexOfComponent(tabs.get(diagram)) >= 0) {
				editors.setSelectedComponent(tabs.get(diagram));
				return;
			}
			// The plug-in's editor factory of the diagram or table (adapter manager), else a plain view.
			IDiagramEditorFactory diagramEditors = Adapters.adapt(diagram, IDiagramEditorFactory.class);
			ITableEditorFactory tableEditors = Adapters.adapt(diagram, ITableEditorFactory.class);
			if (tableEditors != null && diagram instanceof TableView) {
				TableEditor editor = tableEditors.createEditor((TableView) diagram, EditorContexts.DEFAULT.createContext());
				editors.addTab(diagram.getName(), editor.getComponent());
			} else if (diagramEditors != null) {
				net.dalvavo.jomt.jview.DiagramView view = diagramEditors.createEditor(diagram, EditorContexts.DEFAULT.createContext());
				JScrollPane pane = new JScrollPane(view);
				pane.setColumnHeaderView(view.getToolBar());
				editors.addTab(diagram.getName(), pane);
				ApplicationContext.instance.setCurrentDiagramView(view);
			} else if (diagram instanceof UMLDiagram) {
				editors.addTab(diagram.getName(), new JScrollPane(
						new net.dalvavo.jomt.jview.DiagramView((UMLDiagram) diagram, model -> label(labels, model))));
			} else {
				return;
			}
			tabs.put(diagram, editors.getComponentAt(editors.getTabCount() - 1));
			editors.setSelectedIndex(editors.getTabCount() - 1);
		});
		editors.addChangeListener(e -> {
			java.awt.Component tab = editors.getSelectedComponent();
			java.awt.Component shown = tab instanceof JScrollPane ? ((JScrollPane) tab).getViewport().getView() : null;
			if (shown instanceof net.dalvavo.jomt.jview.DiagramView) {
				ApplicationContext.instance.setCurrentDiagramView((net.dalvavo.jomt.jview.DiagramView) shown);
			}
		});
		tree.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				TreePath path = tree.getPathForLocation(e.getX(), e.getY());
				if (e.getClickCount() == 2 && path != null && path.getLastPathComponent() instanceof Diagram) {
					DiagramUtil.openDiagram((Diagram) path.getLastPathComponent());
				}
			}

			@Override
			public void mousePressed(MouseEvent e) {
				showMenu(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				showMenu(e);
			}

			/** The project view's context menu: the items of the plug-ins' menu contexts for the selection. */
			private void showMenu(MouseEvent e) {
				TreePath path = tree.getPathForLocation(e.getX(), e.getY());
				if (!e.isPopupTrigger() || path == null) {
					return;
				}
				if (!tree.isPathSelected(path)) {
					tree.setSelectionPath(path);
				}
				// The menu acts on the tree's selection, also when a diagram editor's selection came after it.
				SelectionManager.getInstance().setSelection(Arrays.stream(tree.getSelectionPaths())
						.map(TreePath::getLastPathComponent).collect(Collectors.toList()));
				JPopupMenu menu = new JPopupMenu();
				MenuContext context = new MenuContext(new TreeWidget(tree), tree);
				ComponentRegistry.instance.getContexts("ui.view.project").forEach(each -> each.fillMenu(menu, context));
				if (menu.getComponentCount() > 0) {
					menu.show(tree, e.getX(), e.getY());
				}
			}
		});
		resource.getResourceSet().eAdapters().add(new EContentAdapter() {
			/** A refresh is waiting: the changes that a command makes at once give one refresh. */
			private boolean refreshing;

			@Override
			public void notifyChanged(Notification notification) {
				super.notifyChanged(notification);
				if (!notification.isTouch() && !refreshing) {
					refreshing = true;
					SwingUtilities.invokeLater(() -> {
						refreshing = false;
						List<TreePath> expanded = Collections.list(tree.getExpandedDescendants(new TreePath(resource)));
						TreePath[] selected = tree.getSelectionPaths();
						TreePath[] kept = selected == null ? new TreePath[0] : Arrays.stream(selected).filter(p -> !(p.getLastPathComponent() instanceof EObject)
								|| ((EObject) p.getLastPathComponent()).eResource() != null).toArray(TreePath[]::new);
						// The views that follow the tree's selection (the property view may show a table's or a
						// command's element) hear of the refresh only when it drops a deleted element.
						TreeSelectionListener[] followers = selected != null && kept.length == selected.length
								? tree.getTreeSelectionListeners() : new TreeSelectionListener[0];
						Arrays.stream(followers).forEach(tree::removeTreeSelectionListener);
						treeModel.changed();
						// A diagram that a change (an undo) takes out of the model closes its editor.
						for (Diagram gone : tabs.keySet().stream().filter(d -> d.eResource() == null).collect(Collectors.toList())) {
							editors.remove(tabs.remove(gone));
							if (ApplicationContext.instance.getCurrentDiagramView() != null
									&& ApplicationContext.instance.getCurrentDiagramView().getDiagram() == gone) {
								ApplicationContext.instance.setCurrentDiagramView(null);
							}
						}
						expanded.forEach(tree::expandPath);
						// The selection stays, opened, so that what is made under it shows at once.
						Arrays.stream(kept).forEach(tree::expandPath);
						tree.setSelectionPaths(kept);
						Arrays.stream(followers).forEach(tree::addTreeSelectionListener);
						editors.repaint();
					});
				}
			}
		});
		// The project tree, and beside it the mind-map topics that are dragged onto diagrams to convert them.
		JTabbedPane views = new JTabbedPane();
		views.addTab("Project", new JScrollPane(tree));
		views.addTab("Mind map", new MindMapTopics());
		JSplitPane treeAndProperties = new JSplitPane(JSplitPane.VERTICAL_SPLIT, views, propertyView);
		treeAndProperties.setDividerLocation(350);
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treeAndProperties, editors);
		split.setDividerLocation(300);
		frame.getContentPane().add(split, BorderLayout.CENTER);

		JMenuBar bar = new JMenuBar();
		JMenu fileMenu = new JMenu("File");
		JMenuItem save = new JMenuItem("Save");
		save.addActionListener(e -> {
			try {
				save(resource.getResourceSet());
			} catch (IOException ex) {
				JOptionPane.showMessageDialog(frame, ex.getMessage(), "Save", JOptionPane.ERROR_MESSAGE);
			}
		});
		fileMenu.add(save);
		bar.add(fileMenu);
		// Edit > Undo / Redo: the project's undoable steps (each command is one).
		JMenu editMenu = new JMenu("Edit");
		editMenu.add("Undo").addActionListener(e -> domain.getCommandStack().undo());
		editMenu.add("Redo").addActionListener(e -> domain.getCommandStack().redo());
		editMenu.getItem(0).setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl Z"));
		editMenu.getItem(1).setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl Y"));
		bar.add(editMenu);
		frame.setJMenuBar(bar);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setPreferredSize(new Dimension(1000, 700));
		frame.pack();
		frame.setVisible(true);
	}

	/** Saves the project's files: each resource of the resource set that is a file. */
	static void save(ResourceSet resourceSet) throws IOException {
		for (Resource each : resourceSet.getResources()) {
			if (each.getURI().isFile()) {
				each.save(null);
			}
		}
	}

	/** The tree label of an element: its applied stereotypes, kind and name. */
	static String label(AdapterFactoryItemDelegator labels, Object value) {
		if (value instanceof NamedElement) {
			NamedElement element = (NamedElement) value;
			StringBuilder label = new StringBuilder();
			for (Stereotype stereotype : element.getAppliedStereotypes()) {
				label.append('\u00ab').append(stereotype.getName()).append("\u00bb ");
			}
			return label.append(element.eClass().getName()).append(' ')
					.append(element.getName() == null ? "" : element.getName()).toString();
		}
		return value instanceof Resource ? ((Resource) value).getURI().lastSegment() : labels.getText(value);
	}

	/** The project tree: the project file, then each element's model elements, diagrams and tables. */
	static final class ContentsTreeModel implements TreeModel {
		private final Resource root;
		private final List<TreeModelListener> listeners = new ArrayList<>();

		ContentsTreeModel(Resource root) {
			this.root = root;
		}

		/** Tells the tree that the model has changed. */
		void changed() {
			TreeModelEvent event = new TreeModelEvent(this, new Object[] { root });
			listeners.forEach(l -> l.treeStructureChanged(event));
		}

		/** The model elements below the parent, then the diagrams and tables of the project that it owns. */
		private List<EObject> children(Object parent) {
			List<EObject> children = new ArrayList<>();
			for (EObject child : parent == root ? root.getContents() : ((EObject) parent).eContents()) {
				if (child instanceof Element && !(child instanceof ProfileApplication)) {
					children.add(child);
				}
			}
			for (Resource resource : root.getResourceSet().getResources()) {
				for (EObject content : resource.getContents()) {
					if (content instanceof UMLDiagram && ((UMLDiagram) content).getContextElement() == parent
							|| content instanceof SysMLRequirementTable && ((SysMLRequirementTable) content).getOwner() == parent) {
						children.add(content);
					}
				}
			}
			return children;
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
			listeners.add(l);
		}

		@Override
		public void removeTreeModelListener(TreeModelListener l) {
			listeners.remove(l);
		}
	}
}

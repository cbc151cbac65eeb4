/*
 * Shows a modal dialog in which the user picks parts to add under a block or part shape. The
 * shape's classifier roots a lazily built tree in which every node is a list: that classifier
 * followed by the chain of properties leading to the node. The content provider derives child
 * paths from a node's last element, and the label provider draws only that last element. Two
 * selection listeners keep the new-part check box and the tree selection exclusive and refuse
 * paths already shown on the shape. Pressing OK stores each selected path's properties, the
 * check-box state and an OK result for the caller.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.AdapterLabelProvider;
import app.support.ApplicationContext;
import app.support.DefaultItemLabelProvider;
import app.support.IconRegistry;
import app.support.MessageBundles;
import app.support.TreeContentProvider;
import app.support.TreeViewerBuilder;
import app.sysml.support.PropertyKind;
import sysml.adapter.PropertyRules;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.MissingResourceException;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import net.dalvavo.emf.edit.provider.swing.SwingProviderUtil;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jview.BaseDialog;
import net.dalvavo.jomt.jview.ModelTree;
import net.dalvavo.sysml15.sysml.notation.PartPresentation;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;

public class AddPartsDialog extends BaseDialog implements ActionListener {
	private static final long serialVersionUID = 1438671944985564722L;

	/**
	 * One list per selected row, holding only that row's properties in root-to-leaf order; filled
	 * only when OK is pressed.
	 */
	private List<List<Property>> selectedPathLists = new ArrayList<List<Property>>();
	private boolean newPartSelected = false;
	private int result;

	private JCheckBox newPartCheckBox;

	private RectPresentation presentation = null;

	/**
	 * Assigned in createTreeScrollPane during construction, so tree listeners can only be
	 * registered after createTreePanel has run, as the constructor does.
	 */
	protected ModelTree tree = null;

	public AddPartsDialog(JFrame owner, RectPresentation presentation) {
		super(owner, true);

		this.presentation = presentation;
		this.newPartCheckBox = createNewPartCheckBox();

		Container c = getContentPane();
		c.setLayout(new BorderLayout());
		c.add(newPartCheckBox, BorderLayout.NORTH);
		c.add(createTreePanel(), BorderLayout.CENTER);
		c.add(createButtonPanel(), BorderLayout.SOUTH);

		setTitle(getMessage("ui.add_part_dialog.title"));

		// Example: a scale of 1.5 gives 675 by 450 pixels, with fractions truncated by Math.floor.
		double scale = IconRegistry.getScale();
		setSize((int) Math.floor(450 * scale), (int) Math.floor(300 * scale));

		// isAddedPath reports on the event's first path: selecting a row unchecks the box, and
		// clearing the selection checks it again.
		tree.getSelectionModel().addTreeSelectionListener(e -> newPartCheckBox.setSelected(!e.isAddedPath()));
		// Checking the box empties the tree selection, so a new part and existing parts are never
		// chosen together.
		newPartCheckBox.addChangeListener(e -> {
			if (((JCheckBox) e.getSource()).isSelected()) {
				tree.clearSelection();
			}
		});

		newPartCheckBox.setSelected(true);
		setLocationRelativeTo(owner);
		setName("SysmlAddPartsDialog");

		// Only the last selected row is tested; if it is already on the shape the whole selection
		// is cleared, and the first listener then re-checks the box.
		tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
			@Override
			public void valueChanged(TreeSelectionEvent e) {
				List<Property> path = (List<Property>) tree.getLastSelectedPathComponent();
				if (path != null && !path.isEmpty() && !isSelectable(path)) {
					tree.clearSelection();
				}
			}
		});
		
	}

	@Override
	public void dispose() {
		SwingProviderUtil.release(tree);
		super.dispose();
	}

	private JCheckBox createNewPartCheckBox() {
		return new JCheckBox(getMessage("ui.add_part_dialog.new_part.label"));
	}

	private JPanel createTreePanel() {
		JPanel treePanel = new JPanel(new BorderLayout());

		treePanel.add("Center", createTreeScrollPane());

		return treePanel;
	}

	/**
	 * The input is a one-element list holding the root classifier, so getElements sees the same
	 * list shape as any other node. The root row is hidden, which makes the classifier's
	 * attributes the top-level rows.
	 */
	private JScrollPane createTreeScrollPane() {
		tree = new ModelTree();

		// null unless the presentation is a classifier or part shape; the tree then has no rows.
		Classifier classifier = getPresentationClassifier();

		AdapterFactoryEditingDomain editingDomain = (AdapterFactoryEditingDomain) ApplicationContext.instance
				.getSession().model.getDomain();
		List<Classifier> input = Collections.singletonList(classifier);
		PartTreeLabelProvider label = new PartTreeLabelProvider(TreeViewerBuilder.createAdapterFactory(editingDomain,
				editingDomain.getAdapterFactory(), tree));
		JTree builtTree = TreeViewerBuilder.create(editingDomain).withContentProvider(createTreeContentProvider())
				.withLabelProvider(label).withInput(input).withEditable(false).buildInto(this.tree);
		builtTree.setRootVisible(false);
		builtTree.setShowsRootHandles(true);
		this.tree.setAutoscrolls(true);

		return new JScrollPane(this.tree);
	}

	protected PartTreeContentProvider createTreeContentProvider() {
		return new PartTreeContentProvider();
	}

	/**
	 * A classifier shape's model is the classifier itself; a part shape contributes the type of
	 * its property.
	 */
	private Classifier getPresentationClassifier() {
		Classifier classifier = null;
		if (presentation instanceof ClassifierPresentation) {
			classifier = (Classifier) ((ClassifierPresentation) this.presentation).getModel();
		} else if (presentation instanceof PartPresentation) {
			classifier = (Classifier) ((Property) presentation.getModel()).getType();
		}
		return classifier;
	}

	private JPanel createButtonPanel() {
		JButton selectAllButton = new JButton(getMessage("projectview.button.select_all.label"));
		selectAllButton.setActionCommand("SELECT ALL");
		selectAllButton.addActionListener(this);

		JButton deselectAllButton = new JButton(getMessage("projectview.button.deselect_all.label"));
		deselectAllButton.setActionCommand("UNSELECT ALL");
		deselectAllButton.addActionListener(this);

		JButton doneButton = new JButton(getMessage("projectview.button.ok.label"));
		doneButton.setActionCommand("OK");
		doneButton.addActionListener(this);
		doneButton.setName("OkButton");

		JButton cancelButton = new JButton(getMessage("projectview.button.cancel.label"));
		cancelButton.setActionCommand("Cancel");
		cancelButton.addActionListener(this);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));

		if (MessageBundles.isRightToLeft()) {
			buttonPanel.add(deselectAllButton);
			buttonPanel.add(selectAllButton);
			buttonPanel.add(cancelButton);
			buttonPanel.add(doneButton);
		} else {
			buttonPanel.add(selectAllButton);
			buttonPanel.add(deselectAllButton);
			buttonPanel.add(doneButton);
			buttonPanel.add(cancelButton);
		}

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(new JSeparator(), BorderLayout.NORTH);
		panel.add(buttonPanel, BorderLayout.SOUTH);

		return panel;
	}

	private void cancel() {
		this.setVisible(false);
		SwingProviderUtil.release(tree);
	}

	private static String getMessage(String id) {
		try {
			return MessageBundles.getBundle().getString(id);
		} catch (MissingResourceException e) {
			return id;
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Commands are compared as exact strings; anything other than OK, SELECT ALL or UNSELECT
		// ALL, Cancel included, counts as cancelling.
		if (e.getActionCommand().equals("OK")) {
			applySelection();
			dispose();
		} else if (e.getActionCommand().equals("SELECT ALL")) {
			selectAll();
		} else if (e.getActionCommand().equals("UNSELECT ALL")) {
			unselectAll();
		} else {
			result = JOptionPane.CANCEL_OPTION;
			dispose();
		}
	}

	/**
	 * A node such as [Block, a, b] is reduced to its Property elements, [a, b], dropping the root
	 * classifier; an empty selection adds nothing but still records OK.
	 */
	private void applySelection() {
		result = JOptionPane.OK_OPTION;
		newPartSelected = newPartCheckBox.isSelected();

		TreePath[] selectedPaths = tree.getSelectionPaths();
		if (selectedPaths != null) {
			for (TreePath selectedPath : selectedPaths) {
				List<Object> selectedPathList = (List<Object>) selectedPath.getLastPathComponent();
				List<Property> propertyPath = new ArrayList<Property>();
				for (Object object : selectedPathList) {
					if (object instanceof Property) {
						propertyPath.add((Property) object);
					}
				}
				addSelectedPaths(propertyPath);
			}
		}
	}

	/**
	 * Every stored path passes through here, so a subclass can filter or rewrite paths by
	 * overriding it.
	 */
	protected void addSelectedPaths(List<Property> propertyPath) {
		selectedPathLists.add(propertyPath);
	}

	/**
	 * getRowCount and getPathForRow cover only displayed rows, so children of collapsed nodes are
	 * not selected; empty paths and paths already on the shape are skipped.
	 */
	private void selectAll() {
		int rowCount = tree.getRowCount();
		for (int i = 0; i < rowCount; i++) {
			TreePath treePath = tree.getPathForRow(i);
			List<Property> path = (List<Property>) treePath.getLastPathComponent();
			if (path.isEmpty()) {
				continue;
			}
			if (isSelectable(path)) {
				tree.addSelectionPath(treePath);
			}
		}
	}

	protected boolean isSelectable(List<Property> path) {
		return !isAlreadyAdded(path);
	}

	/**
	 * Only a container shape can report a match. The path's last property must be the model of a
	 * nested PartPresentation whose property path equals the path without its root classifier and
	 * last property. Example: [Block, a, b] matches a nested shape for b with property path [a].
	 */
	protected boolean isAlreadyAdded(List<Property> path) {
		if (presentation instanceof PresentationContainer) {
			Property property = path.get(path.size() - 1);
			for (JomtPresentation nested : (List<JomtPresentation>) (List) ((PresentationContainer) this.presentation).getNestedPresentations()) {
				if (nested.getModel() == property) {
					if (nested instanceof PartPresentation) {
						if (((PartPresentation) nested).getPropertyPath().equals(
								path.subList(1, path.size() - 1))) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	private void unselectAll() {
		tree.clearSelection();
	}

	public void keyPressed(KeyEvent e) {
		if ((e.getKeyCode() == KeyEvent.VK_ESCAPE)) {
			cancel();
		}
	}

	/**
	 * Returns the internal list itself; it stays empty unless OK was pressed.
	 */
	public List<List<Property>> getSelectedPathLists() {
		return selectedPathLists;
	}

	public boolean isNewPartSelected() {
		return newPartSelected;
	}

	public int getResult() {
		return result;
	}

	class PartTreeContentProvider implements TreeContentProvider {
		@SuppressWarnings({ "rawtypes" })
		public Collection<?> getElements(Object inputElement) {
			return getChildren(inputElement);
		}

		@SuppressWarnings({ "rawtypes", "unchecked" })
		public Collection<?> getChildren(Object parentElement) {
			if (parentElement instanceof List) {
				List<Object> elements = (List<Object>) parentElement;
				Classifier parentClassifier = null;
				if (!elements.isEmpty()) {
					// A node ending in a classifier expands into its attributes; one ending in a
					// property expands into the attributes of the property's type when that type
					// is a Classifier.
					Object lastElement = elements.get(elements.size() - 1);
					if (lastElement instanceof Classifier) {
						parentClassifier = (Classifier) lastElement;
					} else if (lastElement instanceof Property) {
						org.eclipse.uml2.uml.Type type = ((Property) lastElement).getType();
						// When acceptsPropertyType is false, a property typed by the root
						// classifier gets no children, so the root type is not expanded again;
						// this class returns true.
						if (!acceptsPropertyType() && elements.get(0) == type) {
							// do nothing
						} else if (type instanceof Classifier) {
							parentClassifier = (Classifier) type;
						}
					}
				}
				if (parentClassifier != null) {
					List<Property> allAttributes = parentClassifier.allAttributes();
					EList<Object> result = new BasicEList<Object>(allAttributes.size());
					for (Property attribute : allAttributes) {
						if (!isAddable(elements, attribute)) {
							continue;
						}

						// Each child copies the parent path and appends one attribute, e.g.
						// [Block, a] plus b gives [Block, a, b]; FastCompare makes the list
						// compare its elements by identity.
						EList<Object> path = new BasicEList.FastCompare<Object>(elements.size() + 1);
						path.addAll(elements);
						path.add(attribute);
						result.add(path);
					}
					return result;
				}
			}
			return ECollections.emptyEList();
		}

		/**
		 * The parent is a subList view without the last element; a one-element path has no parent.
		 */
		public Object getParent(Object element) {
			if (element instanceof List) {
				List<?> path = (List<?>) element;
				if (path.size() > 1) {
					return path.subList(0, path.size() - 1);
				}
			}
			return null;
		}

		public boolean hasChildren(Object object) {
			return !getChildren(object).isEmpty();
		}

		/**
		 * Rejects excluded properties, ports, value properties and properties typed by a Behavior.
		 */
		protected boolean isAddable(List<?> path,
				Property property) {
			if (PropertyRules.isExcluded(property)) {
				return false;
			}
			if (property instanceof Port) {
				return false;
			}
			if (PropertyKind.VALUE.isKind(property)) {
				return false;
			}
			if (property.getType() instanceof Behavior) {
				return false;
			}
			return true;
		}

		protected boolean acceptsPropertyType() {
			return true;
		}
	}

	/**
	 * Labels, colours and icons are those of a path node's last element, so each row looks like
	 * the property or classifier it ends with; empty lists pass through unchanged.
	 */
	class PartTreeLabelProvider extends AdapterLabelProvider {
		public PartTreeLabelProvider(AdapterFactory adapterFactory) {
			super(adapterFactory, new DefaultItemLabelProvider());
		}

		private Object getLastElement(Object element) {
			if (element instanceof List) {
				if (((List<?>) element).isEmpty()) {
					return element;
				}
				int lastIndex = ((List<?>) element).size() - 1;
				element = ((List<?>) element).get(lastIndex);
			}
			return element;
		}

		@Override
		public String getText(Object element) {
			return super.getText(getLastElement(element));
		}

		@Override
		public Color getForeground(Object element) {
			return super.getForeground(getLastElement(element));
		}

		@Override
		public Icon getIcon(Object element) {
			return super.getIcon(getLastElement(element));
		}

		@Override
		public Icon getExpandedIcon(Object element) {
			return super.getExpandedIcon(getLastElement(element));
		}
	}
}

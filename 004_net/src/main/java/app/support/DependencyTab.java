/*
 * Lists an element's dependencies in a sortable three-column table with add, edit and delete
 * buttons. Subclasses supply the reference to list, the element at the far end of each dependency,
 * and the names of the add and edit actions. initPanel builds the table and buttons. A selection
 * listener enables the edit button, and the delete button runs a delete command as a scheduled
 * job. Losing focus disposes the table, and the next initPanel rebuilds it.
 */
package app.support;

import adapter.StereotypeUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SortOrder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;
import net.dalvavo.emf.edit.provider.swing.LabelValueProvider;
import net.dalvavo.emf.edit.provider.swing.TableBuilder;
import net.dalvavo.golf.control.ActionDelegate;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * "dependency" tab.
 *
 */
public abstract class DependencyTab extends BaseTablePanel {
	private static final long serialVersionUID = 9069072274446459913L;
	/**
	 * Set to null when focus is lost; initPanel creates a fresh one.
	 */
	private JTable table;
	/**
	 * Created once and reused, so each rebuilt table is placed into the same scroll pane.
	 */
	private JScrollPane scrollPane;
	/**
	 * Kept as a field because the table's selection listener turns it on and off.
	 */
	private JButton editButton;
	
	@Override
	protected void initPanel() {
		super.initPanel();
		
		// Without panel the tab builds no table or buttons.
		if (panel == null) {
			return;
		}
		
		table = createTable();
				
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
		}
		scrollPane.setViewportView(table);
		
		JButton createButton = createAddButton();
		// The add and delete buttons stay local, while the edit button goes into the field for the
		// selection listener.
		editButton = createEditButton();
		JButton deleteButton = createDeleteButton();
				
		JPanel buttonPanel = new JPanel(new GridLayout(1, 0));
		buttonPanel.add(createButton);
		buttonPanel.add(editButton);
		buttonPanel.add(deleteButton);
		
		add(scrollPane, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);
	}
	
	private JButton createDeleteButton() {
		JButton deleteButton = new JButton(getMessage("projectview.button.delete.label"));
		deleteButton.addActionListener(createDeleteListener());
		return deleteButton;
	}

	private JButton createEditButton() {
		JButton actionButton = new JButton(getMessage("projectview.button.edit.label"));
		actionButton.addActionListener(new ActionDelegate(getEditActionName()));
		return actionButton;
	}

	protected JButton createAddButton() {
		JButton actionButton = new JButton(getMessage("projectview.button.add.label"));
		actionButton.addActionListener(new ActionDelegate(getAddActionName()));
		return actionButton;
	}

	/**
	 * Assigns the inherited contentModel and the table field as side effects, and the delete
	 * listener and getSelectedDependencies read both.
	 */
	private JTable createTable() {
		TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(element);
		AdapterFactory factory = AdapterFactoryProvider.getAdapterFactory(domain);
		
		contentModel = createContentModel(domain, factory);

		// Rows are sorted by target name, then by the target's type text, then by dependency kind,
		// all ascending. The name and kind columns show the target element's name and type text
		// rather than the dependency's own.
		table = TableBuilder.create(domain)
				.model(contentModel)
				.column(ColumnBuilder.forProvider(getMessage("projectview.table.header.model_name.label"), 
						createNameLabelProvider())
						.sortIndex(0)
						.sortOrder(SortOrder.ASCENDING))
				.column(ColumnBuilder.forProvider(getMessage("projectview.table.header.model_kind.label"), 
						new LabelValueProvider(factory, LabelStyle.DEFAULT))
						.valueMapper(Dependency.class, p -> TypeTextProvider.getTypeText(getTargetElement(p)))
						.sortIndex(1)
						.sortOrder(SortOrder.ASCENDING))
				.column(ColumnBuilder.forProvider(getMessage("projectview.table.header.depend_kind.label"), 
						new LabelValueProvider(factory, LabelStyle.DEFAULT))
    					.valueMapper(Dependency.class, this::resolveKindLabel)
    					.sortIndex(2)
    					.sortOrder(SortOrder.ASCENDING))
				.owner(element)
				.build();
		table.setDragEnabled(false);
		table.getTableHeader().setReorderingAllowed(false);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// The edit button is enabled only for a selected element whose class is a subclass of
		// Dependency, not exactly Dependency itself.
		table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Events fired while the selection is still changing are ignored, so the button is
				// updated once per finished change.
				if (e.getValueIsAdjusting()) {
					return;
				}
				
				// An empty selection leaves this false, so the edit button is disabled.
				boolean enabled = false;
				for (Object selected : DefaultFilterTableModel.getSelectedItems(table)) {
					if (selected instanceof EObject) {
						enabled = ((EObject) selected).eClass() 
								!= UMLPackage.Literals.DEPENDENCY;
					}
					// Only the first selected item decides, even when several rows are selected.
					break;
				}
				editButton.setEnabled(enabled);				
			}
		});
		return table;
	}

	/**
	 * Returns the first stereotype application that StereotypeUtil counts as a dependency kind, so
	 * the column shows that application. If there is none, it falls back to the dependency's type
	 * text.
	 */
	private Object resolveKindLabel(Dependency dependency) {
		for (Object application : dependency.getStereotypeApplications()) {
			EObject object = (EObject) application;
			if (StereotypeUtil.isDependencyKind(object)) {
				return object;
			}
		}
		return TypeTextProvider.getTypeText(dependency);
	}

	/**
	 * The model lists whatever objects the subclass's containment feature holds on the element.
	 */
	protected DefaultFilterTableModel createContentModel(TransactionalEditingDomain domain,
			AdapterFactory adapterFactory) {
		DefaultFilterTableModel model = new DefaultFilterTableModel(domain, adapterFactory);
		
		model.setContent(EditingDomainProvider.contentBuilder()
				.references(getContainmentFeature())
				.build());
		return model;
	}
	
	protected abstract EReference getContainmentFeature();

	@SuppressWarnings({ "rawtypes" })
	private ActionListener createDeleteListener() {
		// Does nothing when no rows are selected, so no empty delete command is created.
		return e -> {
			List selectedElements = getSelectedDependencies();
			
			if (selectedElements.isEmpty()) {
				return;
			}
			
			// Ends an edit that is still open in a cell before the rows under it are removed.
			if (table.isEditing()) {
				table.getCellEditor().stopCellEditing();
			}
			
			TransactionalEditingDomain domain 
				= TransactionUtil.getEditingDomain(element);
			
			@SuppressWarnings("unchecked")
			Command cmd = CommandFactory.createDeleteCommand(domain, 
					selectedElements);
			
			// Runs the delete as a scheduled job instead of executing it on this thread.
			new CommandJob(domain, cmd).schedule();
		};
	}
	
	/**
	 * Disposes the table and empties the viewport on losing focus, so the table does not outlive
	 * the visible tab. The scroll pane is kept for the next initPanel.
	 */
	@Override
	public void focusChanged(boolean hasFocus) {
		super.focusChanged(hasFocus);

		if (!hasFocus && table != null) {
			TableBuilder.dispose(table);
			scrollPane.setViewportView(null);
			table = null;
		}
	}
	
	protected abstract String getEditActionName();

	protected abstract String getAddActionName();

	protected abstract Element getTargetElement(Dependency p);

	/**
	 * Reads column 0 of each selected row and casts it to Dependency, so it relies on that column
	 * holding the dependency itself.
	 */
	public List<Dependency> getSelectedDependencies() {
		List<Dependency> list = new ArrayList<>();
		for (int index : table.getSelectedRows()) {
			list.add((Dependency) table.getValueAt(index, 0));
		}
		return list;
	}
	
	/**
	 * The text is taken from the dependency's target element, so a row shows what the element
	 * depends on, not the dependency's name.
	 */
	private ColumnLabelProvider createNameLabelProvider() {
		return new ColumnLabelProvider() {
			public String getText(Object element) {
				Dependency dep = (Dependency) element;
				return TypeTextProvider.getNameText(getTargetElement(dep));
			}
		};
	}
	
	/**
	 * Returns the component unchanged.
	 */
	protected Component decorate(Component c) {
		return c;
	}
}

/*
 * Stand-in for the host application's attribute tab: a table (createTable) over the form, with
 * Add (createProperty) and Delete (the selected rows, one command) buttons.
 */
package app.support;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Comparator;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.NamedElement;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;

public abstract class AttributeTabBase extends BaseTablePanel {
	private static final long serialVersionUID = 1L;

	/** The rows' order: by name. */
	protected Comparator<Object> tableSorter = Comparator
			.comparing(o -> o instanceof NamedElement && ((NamedElement) o).getName() != null ? ((NamedElement) o).getName() : "");

	@Override
	protected void initPanel() {
		super.initPanel();
		if (panel == null) {
			return;
		}
		table = createTable();
		JButton add = new JButton(getMessage("projectview.button.add.label"));
		add.addActionListener(e -> createProperty());
		JButton delete = new JButton(getMessage("projectview.button.delete.label"));
		delete.addActionListener(e -> deleteSelected(table));
		JPanel buttons = new JPanel(new GridLayout(1, 0));
		buttons.add(add);
		buttons.add(delete);
		add(new JScrollPane(table), BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	static void deleteSelected(JTable table) {
		if (table.isEditing()) {
			table.getCellEditor().stopCellEditing();
		}
		java.util.List<Object> selected = DefaultFilterTableModel.getSelectedItems(table);
		EditingDomain domain = selected.isEmpty() ? null : AdapterFactoryEditingDomain.getEditingDomainFor(selected.get(0));
		if (domain != null) {
			domain.getCommandStack().execute(DeleteCommand.create(domain, selected));
		}
	}

	protected abstract JTable createTable();

	/** Adds a new attribute to the element. */
	protected abstract void createProperty();
}

/*
 * Stand-in for the host application's table model of a property-view table: the rows its content
 * (a RowSource) gives for the owner element, optionally sorted, one column per ColumnBuilder. The
 * rows are read again after every command on the editing domain's stack; edited cells are set
 * through the domain.
 */
package net.dalvavo.emf.edit.provider.swing;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

import app.support.ColumnBuilder;
import app.support.RowSource;

public class DefaultFilterTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 1L;

	private final TransactionalEditingDomain domain;
	private final AdapterFactoryItemDelegator items;
	private final List<ColumnBuilder> columns = new ArrayList<>();
	private final List<Object> rows = new ArrayList<>();
	private final CommandStackListener listener = event -> refresh();
	private RowSource content;
	private Comparator<Object> sorter;
	private EObject owner;

	public DefaultFilterTableModel(TransactionalEditingDomain domain, AdapterFactory adapterFactory) {
		this.domain = domain;
		this.items = new AdapterFactoryItemDelegator(adapterFactory);
		if (domain != null) {
			domain.getCommandStack().addCommandStackListener(listener);
		}
	}

	public void setContent(RowSource content) {
		this.content = content;
		refresh();
	}

	public void setSorter(Comparator<Object> sorter) {
		this.sorter = sorter;
		refresh();
	}

	public void setOwner(EObject owner) {
		this.owner = owner;
		refresh();
	}

	public void addColumn(ColumnBuilder column) {
		columns.add(column);
		fireTableStructureChanged();
	}

	public ColumnBuilder getColumn(int index) {
		return columns.get(index);
	}

	public AdapterFactoryItemDelegator getItemDelegator() {
		return items;
	}

	/** Reads the rows again. */
	public void refresh() {
		rows.clear();
		if (content != null && owner != null) {
			rows.addAll(content.rows(owner));
			if (sorter != null) {
				rows.sort(sorter);
			}
		}
		fireTableDataChanged();
	}

	/** The row object at the model row. */
	public Object getItem(int row) {
		return rows.get(row);
	}

	/** The row objects of the table's selected rows. */
	public static List<Object> getSelectedItems(JTable table) {
		List<Object> selected = new ArrayList<>();
		DefaultFilterTableModel model = (DefaultFilterTableModel) table.getModel();
		for (int row : table.getSelectedRows()) {
			selected.add(model.getItem(table.convertRowIndexToModel(row)));
		}
		return selected;
	}

	public void dispose() {
		if (domain != null) {
			domain.getCommandStack().removeCommandStackListener(listener);
		}
	}

	@Override
	public int getRowCount() {
		return rows.size();
	}

	@Override
	public int getColumnCount() {
		return columns.size();
	}

	@Override
	public String getColumnName(int column) {
		return columns.get(column).getLabel();
	}

	@Override
	public Object getValueAt(int row, int column) {
		return columns.get(column).valueOf(rows.get(row), items);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return domain != null && columns.get(column).isEditable(rows.get(row));
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		columns.get(column).setValue(domain, rows.get(row), value);
	}
}

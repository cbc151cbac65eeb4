/*
 * Stand-in for the host application's table builder of the property view: a JTable over a
 * DefaultFilterTableModel for an owner element, its cells drawn as their column's text and its
 * rows sorted by the columns' sort keys.
 */
package net.dalvavo.emf.edit.provider.swing;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;
import javax.swing.table.TableStringConverter;

import app.support.GridTableBinding;
import app.support.QueryDataSource;
import app.support.TableOptions;
import net.dalvavo.table.Grid;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

import app.support.AdapterFactoryProvider;
import app.support.ColumnBuilder;

public final class TableBuilder {
	private final TransactionalEditingDomain domain;
	private AdapterFactory adapterFactory;
	private DefaultFilterTableModel model;
	private final List<ColumnBuilder> columns = new ArrayList<>();
	private EObject owner;
	private QueryDataSource dataSource;
	private Grid grid;
	private boolean sortable = true;

	private TableBuilder(TransactionalEditingDomain domain) {
		this.domain = domain;
		this.adapterFactory = AdapterFactoryProvider.getAdapterFactory(domain);
	}

	public static TableBuilder create(TransactionalEditingDomain domain) {
		return new TableBuilder(domain);
	}

	public TableBuilder adapterFactory(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
		return this;
	}

	public TableBuilder model(DefaultFilterTableModel model) {
		this.model = model;
		return this;
	}

	public TableBuilder column(ColumnBuilder column) {
		columns.add(column);
		return this;
	}

	public TableBuilder owner(EObject owner) {
		this.owner = owner;
		return this;
	}

	/** The columns of the binding. */
	public TableBuilder binding(GridTableBinding binding) {
		columns.addAll(binding.getColumns());
		return this;
	}

	/** The rows of the grid for the data source's context. */
	public TableBuilder dataSource(QueryDataSource dataSource) {
		this.dataSource = dataSource;
		return this;
	}

	public TableBuilder grid(Grid grid) {
		this.grid = grid;
		return this;
	}

	/** The table's display options: TableOptions holds none in the stand-in, so there is nothing to keep. */
	public TableBuilder settings(TableOptions settings) {
		return this;
	}

	/** Whether the rows are sorted by the columns' sort keys (else they stay in their source's order). */
	public TableBuilder sortable(boolean sortable) {
		this.sortable = sortable;
		return this;
	}

	public JTable build(TableOptions options) {
		if (dataSource != null) {
			dataSource.setGrid(grid);
			model = model != null ? model : new DefaultFilterTableModel(domain, adapterFactory);
			model.setContent(dataSource);
			owner = dataSource.getContext();
		}
		JTable table = build();
		if (!sortable) {
			table.setRowSorter(null);
		}
		return table;
	}

	public JTable build() {
		DefaultFilterTableModel tableModel = model != null ? model : new DefaultFilterTableModel(domain, adapterFactory);
		for (ColumnBuilder column : columns) {
			tableModel.addColumn(column);
		}
		tableModel.setOwner(owner);
		JTable table = new JTable(tableModel);
		table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			private static final long serialVersionUID = 1L;

			@Override
			public Component getTableCellRendererComponent(JTable t, Object value, boolean selected, boolean focus,
					int row, int column) {
				String text = tableModel.getColumn(t.convertColumnIndexToModel(column)).textOf(value,
						tableModel.getItemDelegator());
				return super.getTableCellRendererComponent(t, text, selected, focus, row, column);
			}
		});
		List<RowSorter.SortKey> keys = new ArrayList<>();
		columns.stream().filter(c -> c.getSortIndex() >= 0 && c.getSortOrder() != SortOrder.UNSORTED)
				.sorted(Comparator.comparingInt(ColumnBuilder::getSortIndex))
				.forEach(c -> keys.add(new RowSorter.SortKey(columns.indexOf(c), c.getSortOrder())));
		if (!keys.isEmpty()) {
			TableRowSorter<DefaultFilterTableModel> sorter = new TableRowSorter<>(tableModel);
			sorter.setStringConverter(new TableStringConverter() {
				@Override
				public String toString(TableModel m, int row, int column) {
					return tableModel.getColumn(column).textOf(m.getValueAt(row, column), tableModel.getItemDelegator());
				}
			});
			sorter.setSortKeys(keys);
			table.setRowSorter(sorter);
		}
		return table;
	}

	/** Lets go of the table's model (it stops following the command stack). */
	public static void dispose(JTable table) {
		if (table.getModel() instanceof DefaultFilterTableModel) {
			((DefaultFilterTableModel) table.getModel()).dispose();
		}
	}
}

/*
 * Stand-in for the host application's Swing table view: builds the subclass's table model into a
 * grid, shows it as a JTable (rows from the grid's queries, one column per column element) under
 * the subclass's tool bar, and reads the rows again when the model changes.
 */
package net.dalvavo.jomt.jview.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;

import app.support.AdapterFactoryProvider;
import app.support.GridTableBinding;
import app.support.MenuContext;
import app.support.QueryDataSource;
import app.support.TableOptions;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;
import net.dalvavo.emf.edit.provider.swing.TableBuilder;
import net.dalvavo.golf.model.ModelEvent;
import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.golf.widget.WidgetContext;
import net.dalvavo.golf.widget.WidgetData;
import net.dalvavo.golf.widget.WidgetLayout;
import net.dalvavo.jomt.jview.TableEditorView;
import net.dalvavo.notation.TableView;
import net.dalvavo.table.FeaturePath;
import net.dalvavo.table.Grid;
import net.dalvavo.table.JoinReference;
import net.dalvavo.table.PropertyCellDescriptor;
import net.dalvavo.table.Table;
import net.dalvavo.table.Tuple;

public abstract class BaseTableView implements TableEditorView {

	/** The object the table's queries are bound to: the table view shown. */
	protected EObject tableContext;

	/** The menu context of the table (its widget and this view). */
	protected MenuContext menuContext;

	private TableView model;

	private WidgetBase viewer;

	private JTable table;

	private final JPanel panel = new JPanel(new BorderLayout());

	private final TableOptions settings = new TableOptions();

	@Override
	public void initView(Diagram diagram, WidgetContext widgetContext) {
		model = (TableView) diagram;
		tableContext = model;
		TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(model);
		table = createTable(AdapterFactoryProvider.getAdapterFactory(domain), new Grid(buildTable(model)));
		viewer = new WidgetBase(table, this::getSelectedRows);
		menuContext = new MenuContext(viewer, this);
		Container toolBar = createToolBar();
		if (toolBar != null) {
			panel.add(toolBar, BorderLayout.NORTH);
		}
		panel.add(new JScrollPane(table), BorderLayout.CENTER);
	}

	/** The table model of the view. */
	protected abstract Table buildTable(TableView view);

	/** The Swing table over the grid: its rows for the table view, not sorted. */
	protected JTable createTable(AdapterFactory adapterFactory, Grid grid) {
		TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(model);
		GridTableBinding binding = new GridTableBinding(domain);
		binding.setAdapterFactory(adapterFactory);
		binding.setGrid(grid);
		return TableBuilder.create(domain).adapterFactory(adapterFactory).binding(binding)
				.dataSource(new QueryDataSource(domain, tableContext)).grid(grid).settings(getTableSettings())
				.sortable(false).build(new TableOptions());
	}

	/** The tool bar over the table, or null for none. */
	protected Container createToolBar() {
		return null;
	}

	/** Sets the feature path of a join or a cell. */
	protected void applyFeaturePath(JoinReference join, FeaturePath path) {
		join.setFeaturePath(path);
	}

	protected void applyFeaturePath(PropertyCellDescriptor cell, FeaturePath path) {
		cell.setFeaturePath(path);
	}

	protected TableOptions getTableSettings() {
		return settings;
	}

	public TableView getModel() {
		return model;
	}

	@Override
	public Diagram getDiagram() {
		return model;
	}

	/** Selects the rows whose first element is one of the elements. */
	@Override
	public void select(Object... elements) {
		table.clearSelection();
		if (table.getModel() instanceof DefaultFilterTableModel) {
			DefaultFilterTableModel rows = (DefaultFilterTableModel) table.getModel();
			List<Object> wanted = Arrays.asList(elements);
			for (int row = 0; row < rows.getRowCount(); row++) {
				Object item = rows.getItem(row);
				if (wanted.contains(item instanceof Tuple ? ((Tuple) item).get(0) : item)) {
					int shown = table.convertRowIndexToView(row);
					table.addRowSelectionInterval(shown, shown);
				}
			}
		}
	}

	/** The widget of the whole table. */
	public WidgetBase getViewer() {
		return viewer;
	}

	@Override
	public Component getComponent() {
		return table;
	}

	@Override
	public Component getPanel() {
		return panel;
	}

	private List<Object> getSelectedRows() {
		return table.getModel() instanceof DefaultFilterTableModel ? DefaultFilterTableModel.getSelectedItems(table)
				: new ArrayList<>();
	}

	@Override
	public WidgetBase getSelectionWidget() {
		int[] selected = table.getSelectedRows();
		int[] all = new int[table.getRowCount()];
		for (int i = 0; i < all.length; i++) {
			all[i] = i;
		}
		return createTableView(new WidgetData(getSelectedRows(), new WidgetLayout(selected), new WidgetLayout(all)));
	}

	/** The widget over the selected rows. */
	protected WidgetBase createTableView(WidgetData data) {
		return new WidgetBase(table, () -> data);
	}

	@Override
	public void refresh(ModelEvent event) {
		if (table.getModel() instanceof DefaultFilterTableModel) {
			((DefaultFilterTableModel) table.getModel()).refresh();
		}
	}

	@Override
	public void dispose() {
		TableBuilder.dispose(table);
	}
}

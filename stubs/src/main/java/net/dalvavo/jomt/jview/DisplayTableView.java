/*
 * Stand-in for the host application's display table: a table with a row per model element and
 * its columns (the element, then check boxes the user ticks), as a Swing component.
 */
package net.dalvavo.jomt.jview;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class DisplayTableView extends JPanel {
	private static final long serialVersionUID = 1L;

	private final JTable table;

	/** A table with the column names; the columns after the first hold check boxes. */
	public DisplayTableView(String... columnNames) {
		super(new BorderLayout());
		table = new JTable(new DefaultTableModel(columnNames, 0) {
			private static final long serialVersionUID = 1L;

			@Override
			public Class<?> getColumnClass(int column) {
				return column == 0 ? Object.class : Boolean.class;
			}

			@Override
			public boolean isCellEditable(int row, int column) {
				return column > 0;
			}
		});
		add(new JScrollPane(table), BorderLayout.CENTER);
	}

	public JTable getTable() {
		return table;
	}

	/** Replaces the rows. */
	public void setRowData(Object[][] rows) {
		DefaultTableModel model = (DefaultTableModel) table.getModel();
		model.setRowCount(0);
		for (Object[] row : rows) {
			model.addRow(row);
		}
	}

	/** The value of a cell, as the user left it. */
	public Object getValueAt(int row, int column) {
		return table.getModel().getValueAt(row, column);
	}

	public int getRowCount() {
		return table.getModel().getRowCount();
	}
}

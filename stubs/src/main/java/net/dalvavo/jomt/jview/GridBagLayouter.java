/*
 * Stand-in for the host application's grid-bag helper: places components of a panel in rows and
 * numbered columns of a GridBagLayout.
 */
package net.dalvavo.jomt.jview;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class GridBagLayouter {

	private final GridBagLayout layout = new GridBagLayout();

	private int row;

	private int lastColumn;

	/** Lays out the panel. */
	public GridBagLayouter(JPanel panel) {
		panel.setLayout(layout);
	}

	/**
	 * Places the component (added to the panel by the caller) in the column of the current row, or
	 * of the next row when asked or when the column is not right of the last one placed.
	 */
	public void addCell(Component component, int column, double weightx, boolean newRow) {
		if (newRow || column <= lastColumn) {
			row++;
		}
		lastColumn = column;
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = column;
		c.gridy = row;
		c.weightx = weightx;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 4, 2, 4);
		layout.setConstraints(component, c);
	}
}

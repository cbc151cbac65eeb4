/*
 * Stand-in for the host application's form layout of a property-view tab: places components row
 * by row in a GridBagLayout panel (a label cell, then the editor to the end of the row).
 */
package app.support;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class RowConstraints {
	private final GridBagLayout layout;
	private int row;
	private int column;

	public RowConstraints(JPanel panel) {
		layout = new GridBagLayout();
		panel.setLayout(layout);
	}

	/** Places the component in the next cells of the current row; last ends the row. */
	public void place(Component component, int width, boolean last) {
		placeWeighted(component, width, 0.0, last);
	}

	/** As place, the component taking the given share of spare width. */
	public void placeWeighted(Component component, int width, double weight, boolean last) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = column;
		c.gridy = row;
		c.gridwidth = last ? GridBagConstraints.REMAINDER : width;
		c.weightx = weight;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 4, 2, 4);
		layout.setConstraints(component, c);
		if (last) {
			row++;
			column = 0;
		} else {
			column += width;
		}
	}

	/** Places a component that takes the remaining height below the rows. */
	public void placeFiller(Component component) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = row++;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		layout.setConstraints(component, c);
		column = 0;
	}
}

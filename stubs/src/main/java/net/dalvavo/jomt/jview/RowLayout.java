/*
 * Stand-in for the host application's row layout: components laid out left to right in rows, each
 * spanning some columns and taking a share of the extra width; the last of a row ends it.
 */
package net.dalvavo.jomt.jview;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class RowLayout extends GridBagLayout {
	private static final long serialVersionUID = 1L;

	public void setConstraints(Component component, int columns, double weightx, boolean endsRow) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridwidth = endsRow ? GridBagConstraints.REMAINDER : columns;
		c.weightx = weightx;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(2, 4, 2, 4);
		setConstraints(component, c);
	}
}

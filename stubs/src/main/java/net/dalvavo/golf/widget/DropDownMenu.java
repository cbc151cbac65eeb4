/*
 * Stand-in for the host application's drop-down menu: a popup whose items its kind builds
 * (prepare) and reports to the menu's action listeners.
 */
package net.dalvavo.golf.widget;

import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public abstract class DropDownMenu extends JPopupMenu {
	private static final long serialVersionUID = 1L;

	/** Builds the menu's items before it is shown. */
	public abstract void prepare();

	/** Adds a listener to the menu's items. */
	public abstract void addMenuActionListener(ActionListener listener);
}

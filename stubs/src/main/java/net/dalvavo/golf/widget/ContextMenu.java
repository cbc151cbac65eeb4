/*
 * Stand-in for the host application's context menu: a Swing popup menu whose items are named by
 * command ids ("<package>.<Name>[%parameter]"); choosing an item runs that command through the
 * command launcher. A check item shows a selected state.
 */
package net.dalvavo.golf.widget;

import java.awt.Component;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import net.dalvavo.golf.control.ActionDelegate;

public class ContextMenu extends JPopupMenu {
	private static final long serialVersionUID = 1L;

	/** Adds the item that runs the command; a checkable one shows a selected state. */
	public JMenuItem addItem(String commandId, String label, boolean checkable) {
		JMenuItem item = checkable ? new JCheckBoxMenuItem(label) : new JMenuItem(label);
		item.setName(commandId);
		item.addActionListener(new ActionDelegate(commandId));
		add(item);
		return item;
	}

	/** The item that runs the command, or null when the menu has none. */
	public JMenuItem findItem(String commandId) {
		for (Component component : getComponents()) {
			if (component instanceof JMenuItem && commandId.equals(component.getName())) {
				return (JMenuItem) component;
			}
		}
		return null;
	}
}

/*
 * Stand-in for the host application's drop-down menu: a popup of items, each with a label and the
 * action command it reports to the menu's action listeners; prepare builds the items.
 */
package net.dalvavo.golf.widget;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class DropDownMenu extends JPopupMenu {
	private static final long serialVersionUID = 1L;

	private final Map<String, String> entries = new LinkedHashMap<>();
	private final List<ActionListener> listeners = new ArrayList<>();

	/** Adds an item with the label that reports the action command. */
	public void addEntry(String label, String actionCommand) {
		entries.put(label, actionCommand);
	}

	/** Builds the menu's items from its entries. */
	public void prepare() {
		removeAll();
		entries.forEach((label, actionCommand) -> {
			JMenuItem item = new JMenuItem(label);
			item.setActionCommand(actionCommand);
			listeners.forEach(item::addActionListener);
			add(item);
		});
	}

	/** Adds a listener to the menu's items (built and to be built). */
	public void addMenuActionListener(ActionListener listener) {
		listeners.add(listener);
		for (java.awt.Component each : getComponents()) {
			if (each instanceof JMenuItem) {
				((JMenuItem) each).addActionListener(listener);
			}
		}
	}
}

/*
 * Stand-in for the host application's menu resources (popup menus and mode tool bars): a key names
 * a comma-separated list in the plug-in bundles the start registers. A popup menu lists command
 * ids ("-" is a separator, an id ending in "?" a check item); an item's label is the bundle's
 * "<id>.label", else the command's name.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import net.dalvavo.golf.widget.ContextMenu;
import net.dalvavo.jmodel.ClassifierPresentation;

public class PopupMenus {
	/** The menu key whose items every presentation's menu ends with. */
	public static final String PRESENTATION_ITEMS = "diagramview.popupmenu.presentation_items";
	private static final List<ResourceBundle> BUNDLES = new ArrayList<>();

	/** Registers a plug-in's menu bundle (the start does it). */
	public static void addBundle(String baseName) {
		BUNDLES.add(ResourceBundle.getBundle(baseName));
	}

	/** The menu under the key; empty when no bundle defines it. */
	public ContextMenu createPopup(String key) {
		ContextMenu menu = new ContextMenu();
		addItems(menu, key);
		return menu;
	}

	/** Appends the items common to every presentation, once to a menu. */
	public void addPresentationItems(ClassifierPresentation presentation, ContextMenu menu) {
		if (menu.getClientProperty(PRESENTATION_ITEMS) == null) {
			menu.putClientProperty(PRESENTATION_ITEMS, Boolean.TRUE);
			addItems(menu, PRESENTATION_ITEMS);
		}
	}

	private static void addItems(ContextMenu menu, String key) {
		String value = find(key);
		if (value == null) {
			return;
		}
		for (String entry : value.split(",")) {
			String id = entry.trim();
			if (id.equals("-")) {
				menu.addSeparator();
			} else if (!id.isEmpty()) {
				boolean check = id.endsWith("?");
				String commandId = check ? id.substring(0, id.length() - 1) : id;
				String label = find(commandId + ".label");
				menu.addItem(commandId, label != null ? label : commandId.substring(commandId.lastIndexOf('.') + 1), check);
			}
		}
	}

	/** The value of the key in the registered bundles, or null. */
	public static String find(String key) {
		for (ResourceBundle bundle : BUNDLES) {
			if (bundle.containsKey(key)) {
				return bundle.getString(key);
			}
		}
		return null;
	}
}

/*
 * Stand-in for the host application's Swing peer of a diagram editor's popup menus: it fills the
 * per-element submenus of a classifier's menu (one item per attribute, operation or literal, which
 * runs the submenu's command with the element's index as parameter) and finds menus and items by
 * their key (the component's name) or action command. A command named without a package is the
 * host's (net.dalvavo.jomt.jcontrol).
 */
package net.dalvavo.jomt.jview.swing;

import java.awt.Component;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;

import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;

import net.dalvavo.golf.control.ActionDelegate;
import net.dalvavo.golf.widget.MenuWidget;
import net.dalvavo.jmodel.ClassifierPresentation;

public class SwingDiagramEditorPeer {
	public static final String DELETE_ELEMENT = "diagramview.popupmenu.delete_element";
	private static final String HOST_COMMANDS = "net.dalvavo.jomt.jcontrol.";

	/** Fills the classifier menu's delete-attribute submenu with its attributes. */
	public void updateAttributeMenus(ClassifierPresentation classifierPresentation, MenuWidget menu) {
		MenuElement[] elements = findSubMenuElements(rootElements(menu), DELETE_ELEMENT);
		if (elements != null) {
			addElementMenuItems(((Classifier) classifierPresentation.getModel()).getAttributes(), elements,
					"diagramview.popupmenu.delete_attribute", "DeleteFromModel");
		}
	}

	/** Fills the classifier menu's delete-operation submenu with its operations. */
	public void updateOperationMenus(Classifier classifier, MenuWidget menu) {
		MenuElement[] elements = findSubMenuElements(rootElements(menu), DELETE_ELEMENT);
		if (elements != null) {
			addElementMenuItems(classifier.getOperations(), elements, "diagramview.popupmenu.delete_operation",
					"DeleteFromModel");
		}
	}

	/** An enumeration's menu: its attributes as any classifier's. */
	protected void updateEnumerationMenus(ClassifierPresentation classifierPresentation, MenuWidget menu) {
		updateAttributeMenus(classifierPresentation, menu);
	}

	private static MenuElement[] rootElements(MenuWidget menu) {
		return ((JPopupMenu) menu.getComponent()).getSubElements();
	}

	/** Refills the submenu under the key with one item per element; "none" when there are none. */
	protected void addElementMenuItems(List<? extends Element> elements, MenuElement[] parents, String menuKey,
			String command) {
		JMenu target = findMenu(parents, menuKey);
		if (target == null) {
			return;
		}
		target.removeAll();
		for (int i = 0; i < elements.size(); i++) {
			target.add(createMenuItem(getMenuLabel(elements.get(i)), command + "%" + i));
		}
		if (target.getMenuComponentCount() == 0) {
			target.add(createNoneMenuItem());
		}
	}

	/** The item with the text that runs the command named by the key. */
	protected JMenuItem createMenuItem(String text, String key) {
		JMenuItem item = new JMenuItem(text);
		item.setName(key);
		item.setActionCommand(key);
		item.addActionListener(new ActionDelegate(key.substring(0, key.indexOf('%') < 0 ? key.length() : key.indexOf('%'))
				.contains(".") ? key : HOST_COMMANDS + key));
		return item;
	}

	/** A disabled "(none)" item. */
	protected JMenuItem createNoneMenuItem() {
		JMenuItem item = new JMenuItem("(none)");
		item.setEnabled(false);
		return item;
	}

	/** The element's label from the project's item providers, else its name. */
	protected String getMenuLabel(Element element) {
		EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(element);
		IItemLabelProvider labels = domain instanceof AdapterFactoryEditingDomain
				? (IItemLabelProvider) ((AdapterFactoryEditingDomain) domain).getAdapterFactory().adapt(element, IItemLabelProvider.class)
				: null;
		if (labels != null) {
			return labels.getText(element);
		}
		return element instanceof NamedElement ? String.valueOf(((NamedElement) element).getName()) : element.toString();
	}

	/** The elements of the submenu under the key, or null. */
	protected MenuElement[] findSubMenuElements(MenuElement[] elements, String key) {
		JMenu menu = findMenu(elements, key);
		return menu == null ? null : menu.getPopupMenu().getSubElements();
	}

	/** The submenu under the key (its name), searched through nested submenus; null when there is none. */
	protected JMenu findMenu(MenuElement[] elements, String key) {
		for (MenuElement element : elements) {
			if (element instanceof JMenu && key.equals(((JMenu) element).getName())) {
				return (JMenu) element;
			}
			MenuElement[] nested = element instanceof JMenu ? ((JMenu) element).getPopupMenu().getSubElements()
					: element instanceof JPopupMenu ? element.getSubElements() : new MenuElement[0];
			JMenu found = findMenu(nested, key);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The item whose action command is the one given, or null. */
	protected JMenuItem findMenuItem(MenuElement[] elements, String actionCommand) {
		for (MenuElement element : elements) {
			if (element instanceof JMenuItem && actionCommand.equals(((JMenuItem) element).getActionCommand())) {
				return (JMenuItem) element;
			}
		}
		return null;
	}

	/** Shows or hides the menu's items that run the command. */
	protected void setMenuItemVisible(MenuWidget menu, String commandId, boolean visible) {
		setVisible(((JPopupMenu) menu.getComponent()).getComponents(), commandId, visible);
	}

	private static void setVisible(Component[] components, String commandId, boolean visible) {
		for (Component component : components) {
			if (component instanceof JMenuItem && commandId.equals(((JMenuItem) component).getName())) {
				component.setVisible(visible);
			}
			if (component instanceof JMenu) {
				setVisible(((JMenu) component).getMenuComponents(), commandId, visible);
			}
		}
	}
}

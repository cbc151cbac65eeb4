/*
 * Stand-in for the host application's popup mode: a popup trigger on the diagram shows the context
 * menu of what is under the mouse (the diagram, a shape, a link or the selection of several
 * elements). The menus come from the registered menu resources by key (PopupMenus); the hooks let
 * a plug-in choose the key and set the enabled and selected state of items.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;

import org.eclipse.emf.ecore.EObject;

import app.support.ItemProvider;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.widget.ContextMenu;
import net.dalvavo.jmodel.CallBehaviorActionPresentation;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.UMLDiagram;

public class DiagramPopupMode extends DiagramMode {
	public static final String DIAGRAM_POPUP = "diagramview.popupmenu.default_popup";
	public static final String CLASSIFIER_POPUP = "diagramview.popupmenu.classifier_popup";
	public static final String PART_POPUP = "diagramview.popupmenu.part_popup";
	public static final String PORT_POPUP = "diagramview.popupmenu.port_popup";
	public static final String CONNECTOR_POPUP = "diagramview.popupmenu.connector_popup";
	public static final String SUB_ACTIVITY_POPUP = "diagramview.popupmenu.sub_activity_state_popup";
	public static final String PRESENTATION_POPUP = "diagramview.popupmenu.presentation_popup";
	public static final String PLURAL_POPUP = "diagramview.popupmenu.plural_popup";

	protected final PopupMenus popupMenus = new PopupMenus();

	@Override
	public boolean accepts(MouseEvent event) {
		return event.isPopupTrigger();
	}

	@Override
	public void mousePressed(MouseEvent event) {
		JomtPresentation on = findPresentationAt(toWorld(event));
		if (on != null && !editor.isSelected(on)) {
			editor.select(on);
		}
		DiagramElement[] selection = editor.getSelectedElements();
		ContextMenu popup;
		if (selection.length > 1) {
			List<ItemProvider> items = new ArrayList<>();
			for (DiagramElement element : selection) {
				items.add(new ItemProvider(element, RelationMode.adapterFactory()));
			}
			popup = createPluralPopup(event, items);
		} else if (on == null) {
			popup = createDiagramPopup(getDiagram());
		} else {
			popup = createPresentationPopup(on, event);
		}
		if (popup != null && popup.getComponentCount() > 0) {
			popup.show(event.getComponent(), event.getX(), event.getY());
		}
	}

	protected ContextMenu createDiagramPopup(UMLDiagram diagram) {
		return popupMenus.createPopup(DIAGRAM_POPUP);
	}

	protected ContextMenu createPresentationPopup(JomtPresentation on, MouseEvent e) {
		if (on instanceof ClassifierPresentation) {
			ClassifierPresentation classifier = (ClassifierPresentation) on;
			return createClassifierPopup(classifier, e.getX() > on.getLocation().x + classifier.getWidth() / 2);
		}
		if (on instanceof PartPresentation) {
			return createPartPopup((PartPresentation) on);
		}
		if (on instanceof PortPresentation) {
			return createPortPopup((PortPresentation) on);
		}
		if (on instanceof ConnectorPresentation) {
			return createConnectorPopup(e, (ConnectorPresentation) on);
		}
		if (on instanceof CallBehaviorActionPresentation) {
			ContextMenu popup = popupMenus.createPopup(getSubActivityPopupKey((CallBehaviorActionPresentation) on));
			addCallBehaviorItems(popup, (CallBehaviorActionPresentation) on);
			return popup;
		}
		return popupMenus.createPopup(PRESENTATION_POPUP);
	}

	protected ContextMenu createClassifierPopup(ClassifierPresentation on, boolean isTopRight) {
		ContextMenu popup = popupMenus.createPopup(CLASSIFIER_POPUP);
		addClassifierItems(on, popup);
		return popup;
	}

	/** Adds the items every classifier's menu has, with their state. */
	protected void addClassifierItems(ClassifierPresentation on, ContextMenu popup) {
		addBlockItems(popup, on);
		addEnumerationLiteralItems(popup, on);
		popupMenus.addPresentationItems(on, popup);
	}

	/** Sets the state of the compartment items; the host's own classifiers have none here. */
	protected void addBlockItems(ContextMenu popup, ClassifierPresentation on) {
	}

	/** Sets the state of an enumeration's literal items; the host's own classifiers have none here. */
	protected void addEnumerationLiteralItems(ContextMenu popup, ClassifierPresentation on) {
	}

	protected ContextMenu createPartPopup(PartPresentation on) {
		return popupMenus.createPopup(getPartPopupKey(on));
	}

	protected String getPartPopupKey(PartPresentation on) {
		return PART_POPUP;
	}

	protected ContextMenu createPortPopup(PortPresentation on) {
		return popupMenus.createPopup(PORT_POPUP);
	}

	protected ContextMenu createConnectorPopup(MouseEvent e, ConnectorPresentation on) {
		return popupMenus.createPopup(CONNECTOR_POPUP);
	}

	protected String getSubActivityPopupKey(CallBehaviorActionPresentation on) {
		return SUB_ACTIVITY_POPUP;
	}

	/** Sets the items of a call behavior action's menu: each acts on the called behavior. */
	protected void addCallBehaviorItems(ContextMenu popup, CallBehaviorActionPresentation on) {
		EObject action = on.getModel();
		EObject behavior = action instanceof org.eclipse.uml2.uml.CallBehaviorAction
				? ((org.eclipse.uml2.uml.CallBehaviorAction) action).getBehavior() : null;
		for (int i = 0; i < popup.getComponentCount(); i++) {
			if (popup.getComponent(i) instanceof JMenuItem) {
				addBehaviorItems(behavior, (JMenuItem) popup.getComponent(i));
			}
		}
	}

	/** A behavior item is usable only when there is a behavior (or its diagram) to act on. */
	protected void addBehaviorItems(EObject behavior, JMenuItem item) {
		item.setEnabled(item.isEnabled() && behavior != null);
	}

	protected ContextMenu createPluralPopup(MouseEvent e, List<ItemProvider> ap) {
		return popupMenus.createPopup(PLURAL_POPUP);
	}

	/** Whether the selected items' providers are all of the type. */
	protected boolean matchesPluralType(List<ItemProvider> ap, Class<?> type) {
		return !ap.isEmpty() && ap.stream().map(ItemProvider::getProvider).allMatch(type::isInstance);
	}

	protected void setItemEnabled(ContextMenu popup, String commandId, boolean enabled) {
		JMenuItem item = popup.findItem(commandId);
		if (item != null) {
			item.setEnabled(enabled);
		}
	}

	protected void setItemSelected(ContextMenu popup, String commandId, boolean selected) {
		JMenuItem item = popup.findItem(commandId);
		if (item != null) {
			item.setSelected(selected);
		}
	}
}

/*
 * Stand-in for the host application's property-view container: a tabbed pane (getTabbedPane, for
 * the view to show) of SelectedComponent tabs that all show one model element. setElement resolves
 * the element, hands it to every tab and follows its changes (EMF notifications) until another
 * element is set. The shown tab rebuilds itself; the hidden ones let go of what they hold.
 */
package app.support;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.util.UMLUtil;

public class ComponentContainer {
	private final JTabbedPane tabs = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);

	/** The element the tabs show. */
	protected EObject element;

	private final Adapter listener = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification notification) {
			if (!notification.isTouch() && notification.getNotifier() instanceof EObject) {
				EObject target = (EObject) notification.getNotifier();
				SwingUtilities.invokeLater(() -> {
					// An element that a change (an undo) takes out of the model is no longer offered for editing.
					if (target == element && element.eResource() == null) {
						release();
						setEnabled(false);
					} else {
						onEmfChange(target, new EventObject(notification));
					}
				});
			}
		}
	};

	public ComponentContainer() {
		tabs.addChangeListener(e -> {
			for (int i = 0; i < tabs.getTabCount(); i++) {
				getPanel(i).focusChanged(i == tabs.getSelectedIndex());
			}
		});
	}

	public JTabbedPane getTabbedPane() {
		return tabs;
	}

	public void addTab(SelectedComponent tab) {
		tabs.addTab(tab.getTabName(), tab);
	}

	public SelectedComponent getPanel(int index) {
		return (SelectedComponent) tabs.getComponentAt(index);
	}

	public int getComponentCount() {
		return tabs.getTabCount();
	}

	public SelectedComponent[] getComponents() {
		SelectedComponent[] panels = new SelectedComponent[getComponentCount()];
		for (int i = 0; i < panels.length; i++) {
			panels[i] = getPanel(i);
		}
		return panels;
	}

	public void removeAll() {
		tabs.removeAll();
	}

	public void setSelectedIndex(int index) {
		tabs.setSelectedIndex(index);
	}

	/** The shown tab, or null when there is none. */
	public SelectedComponent getSelectedComponent() {
		return (SelectedComponent) tabs.getSelectedComponent();
	}

	public void setEnabled(boolean enabled) {
		tabs.setEnabled(enabled);
	}

	public EObject getElement() {
		return element;
	}

	/** Shows the element (as resolveEventTarget gives it) in every tab, then selects the tab for it. */
	public void setElement(EObject target) {
		if (element != null) {
			element.eAdapters().remove(listener);
		}
		element = resolveEventTarget(target, null);
		if (element != null) {
			element.eAdapters().add(listener);
		}
		updateTabs();
		selectTabFor(target);
	}

	/** Stops following the element's changes and lets every tab go hidden (a table tab lets its table go). */
	public void release() {
		element.eAdapters().remove(listener);
		tabs.setSelectedIndex(-1);
	}

	/** Hands the element to every tab. */
	protected void updateTabs() {
		for (int i = 0; i < getComponentCount(); i++) {
			getPanel(i).setElement(element);
		}
	}

	/**
	 * The container of the element's tabs, showing it: the one a stereotype application of the
	 * element adapts to (the first that adapts), else the one the element adapts to; null when none.
	 */
	public static ComponentContainer of(EObject element) {
		List<EObject> candidates = new ArrayList<>();
		if (element instanceof Element) {
			candidates.addAll(((Element) element).getStereotypeApplications());
		}
		candidates.add(element);
		for (EObject candidate : candidates) {
			ComponentContainer container = Adapters.adapt(candidate, ComponentContainer.class, true);
			if (container != null) {
				container.setElement(candidate);
				return container;
			}
		}
		return null;
	}

	/**
	 * The element that the tabs show for a selected or changed object: the base element of a
	 * stereotype application, else the object itself.
	 */
	protected EObject resolveEventTarget(EObject eventTarget, EventObject event) {
		Element base = eventTarget == null ? null : UMLUtil.getBaseElement(eventTarget);
		return base != null ? base : eventTarget;
	}

	/** Whether a change of the object concerns the shown element. */
	protected boolean isRelevant(EObject eventTarget, EventObject event) {
		return eventTarget != null && resolveEventTarget(eventTarget, event) == element;
	}

	/** A model change: the tabs show the element again when the change concerns it. */
	public void onEmfChange(EObject eventTarget, EventObject event) {
		if (isRelevant(eventTarget, event)) {
			updateTabs();
		}
	}

	/** Selects the tab that shows the selected object; the base keeps the current tab. */
	public void selectTabFor(EObject selected) {
	}
}

/*
 * Stand-in for the host application's property-view tab: a Swing panel that shows one model
 * element (set by its ComponentContainer) and builds its content in initPanel whenever the element
 * changes or the tab is shown. Texts come from the host's "app" message bundle.
 */
package app.support;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.util.UMLUtil;

public abstract class SelectedComponent extends JPanel {
	private static final long serialVersionUID = 1L;

	/** The element the tab shows; null before the container hands one on. */
	protected EObject element;

	protected SelectedComponent() {
		super(new BorderLayout());
	}

	/** Sets the element; the tab rebuilds now unless it is a hidden tab of a tabbed pane (then when shown). */
	public void setElement(EObject element) {
		this.element = element;
		if (getParent() instanceof JTabbedPane && ((JTabbedPane) getParent()).getSelectedComponent() != this) {
			focusChanged(false);
			removeAll();
		} else {
			refreshView();
		}
	}

	public EObject getModel() {
		return element;
	}

	/** Rebuilds the content for the current element. */
	public void refreshView() {
		removeAll();
		initPanel();
		revalidate();
		repaint();
	}

	/** Builds the content; the base shows nothing. */
	protected void initPanel() {
	}

	/** Called when the tab is shown (true) or hidden (false): a shown tab rebuilds its content. */
	public void focusChanged(boolean hasFocus) {
		if (hasFocus) {
			refreshView();
		}
	}

	public String getTabName() {
		return getMessage("projectview.tab.base.label");
	}

	/** The host message for the key, or the key itself when the bundle has none. */
	public String getMessage(String key) {
		return MessageBundles.getBundle().getString(key);
	}

	/**
	 * The element as the given type: the element itself, its stereotype application of that type,
	 * or (for a stereotype application) the application of that type on its base element; null when
	 * there is none.
	 */
	public <T extends EObject> T getElementAs(Class<T> type) {
		if (type.isInstance(element)) {
			return type.cast(element);
		}
		Element base = element instanceof Element ? (Element) element : UMLUtil.getBaseElement(element);
		return base == null ? null : UMLUtil.getStereotypeApplication(base, type);
	}
}

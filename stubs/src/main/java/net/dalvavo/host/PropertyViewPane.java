/*
 * Stand-in for the host application's property view (part of the start's main window): shows the
 * tabs of the element selected in the project tree or a diagram editor (the diagram when nothing is)
 * or shown by a command, as the ComponentContainer it (or its stereotype application)
 * adapts to through the plug-in's adapter factories that the start registers, and makes that
 * container the hub's property container.
 */
package net.dalvavo.host;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.eclipse.emf.ecore.EObject;

import app.support.ApplicationContext;
import app.support.ComponentContainer;
import net.dalvavo.jomt.jcontrol.SelectionManager;
import net.dalvavo.jmodel.Presentation;

final class PropertyViewPane extends JPanel {
	private static final long serialVersionUID = 1L;

	/** The object whose tabs are shown. */
	private Object shownObject;

	/** The element last shown in tabs, and its selected tab. */
	private EObject lastElement;
	private int lastTab;

	/** The container whose tabs the view shows. */
	private ComponentContainer displayed;

	/**
	 * Follows the selection of the views (the project tree, the diagram editors): the first selected
	 * object, or the front diagram when nothing is selected; shown once the selecting command is done
	 * (a new shape's element is complete then).
	 */
	PropertyViewPane() {
		super(new BorderLayout());
		SelectionManager.getInstance().addListener(selection -> SwingUtilities.invokeLater(() -> show(!selection.isEmpty()
				? selection.get(0) : ApplicationContext.instance.getCurrentDiagramView() == null ? null
						: ApplicationContext.instance.getCurrentDiagramView().getDiagram())));
		// An element shown by a command (ApplicationContext.selectModel) takes the view too.
		ApplicationContext.instance.addPropertyContainerListener(container -> {
			shownObject = container.getElement();
			display(container);
		});
	}

	/** Shows the tabs of the selected object (a presentation's model element); none for other objects. */
	void show(Object selected) {
		if (selected == shownObject) {
			return;
		}
		shownObject = selected;
		EObject element = selected instanceof Presentation ? ((Presentation) selected).getModel()
				: selected instanceof EObject ? (EObject) selected : null;
		if (displayed != null && displayed.getElement() != null) {
			lastElement = displayed.getElement();
			lastTab = displayed.getTabbedPane().getSelectedIndex();
		}
		ComponentContainer container = element == null ? null : ComponentContainer.of(element);
		// The same element shown again (e.g. after an edit) keeps its tab.
		if (container != null && container.getElement() == lastElement && lastTab < container.getComponentCount()) {
			container.setSelectedIndex(lastTab);
		}
		display(container);
		ApplicationContext.instance.setPropertyContainer(container);
	}

	/** Puts the container's tabs in the view in place of the previous ones. */
	private void display(ComponentContainer container) {
		if (displayed != null && displayed != container) {
			// The previous tabs let go of their element's changes (and their tables of the command stack).
			displayed.release();
		}
		displayed = container;
		removeAll();
		if (container != null) {
			add(container.getTabbedPane(), BorderLayout.CENTER);
		}
		revalidate();
		repaint();
	}
}

/*
 * Stand-in for the host application's command that opens a property view of an element in a
 * window of its own: the element's tabs (the ComponentContainer that the element, or its
 * stereotype application, adapts to through the adapter factories the start registers), titled
 * with getTitle, the tab of getTabIndex in front. A subclass gives the element (getTargetElement;
 * else the one set, else the element of the property view's shown tab) or brings the main
 * property view's tabs up to date instead (refreshTab answers true).
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;
import app.support.ComponentContainer;
import app.support.SelectedComponent;

import javax.swing.JDialog;

import net.dalvavo.golf.control.AbstractCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.NamedElement;

public class OpenNewPropertyViewCommand extends AbstractCommand {
	/** The element whose property view is opened. */
	protected EObject selectedModel;

	public void setElement(EObject element) {
		selectedModel = element;
	}

	@Override
	public void execute() {
		EObject target = getTargetElement();
		if (target == null) {
			return;
		}
		selectedModel = target;
		if (refreshTab()) {
			return;
		}
		ComponentContainer container = ComponentContainer.of(target);
		if (container == null || ApplicationContext.instance.getMainFrame() == null) {
			return;
		}
		container.setElement(target);
		if (getTabIndex() >= 0 && getTabIndex() < container.getComponentCount()) {
			container.setSelectedIndex(getTabIndex());
		}
		JDialog window = new JDialog(ApplicationContext.instance.getMainFrame(), getTitle());
		window.getContentPane().add(container.getTabbedPane());
		window.pack();
		window.setLocationRelativeTo(ApplicationContext.instance.getMainFrame());
		window.setVisible(true);
	}

	/** The element to show: the one set, else the element of the property view's shown tab. */
	protected EObject getTargetElement() {
		if (selectedModel != null) {
			return selectedModel;
		}
		SelectedComponent component = getSelectedComponent();
		return component == null ? null : component.getModel();
	}

	/** Brings the main property view's tabs up to date in place of a new window; false: open one. */
	protected boolean refreshTab() {
		return false;
	}

	/** The window's title: the element's kind and name. */
	protected String getTitle() {
		String kind = selectedModel.eClass().getName();
		return selectedModel instanceof NamedElement && ((NamedElement) selectedModel).getName() != null
				? kind + " " + ((NamedElement) selectedModel).getName() : kind;
	}

	/** The index of the tab shown first. */
	protected int getTabIndex() {
		return 0;
	}

	/** The property view's shown tab, or null. */
	protected SelectedComponent getSelectedComponent() {
		ComponentContainer container = ApplicationContext.instance.getPropertyContainer();
		return container == null ? null : container.getSelectedComponent();
	}
}

/*
 * Stand-in for the host application's "apply initial visibility" command: run from the apply
 * button of a diagram's initial-visibility tab (the selected tab of the property view), it gives
 * every presentation of that diagram the visibilities of the diagram's visibility map, in one
 * undoable step. A subclass says which tab and which diagrams it serves and how one presentation
 * takes the map.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.ArrayList;
import java.util.Map;

import app.support.ApplicationContext;
import app.support.ComponentContainer;
import app.support.SelectedComponent;
import app.support.VisibilityPropertyPanelBase;

import org.eclipse.emf.ecore.EObject;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;

public abstract class ApplyDiagramInitVisibilitiesCommand extends AbstractCommand {

	@Override
	public void execute() {
		ComponentContainer container = ApplicationContext.instance.getPropertyContainer();
		SelectedComponent tab = container == null ? null : container.getSelectedComponent();
		if (tab == null || !isApplicableVisibility(tab)) {
			return;
		}
		EObject element = tab.getModel();
		if (!(element instanceof UMLDiagram) || !isApplicableDiagram((UMLDiagram) element)) {
			return;
		}
		UMLDiagram diagram = (UMLDiagram) element;
		Map<String, String> visibilities = diagram.getVisibilityMap();
		ProjectModel model = ApplicationContext.instance.getSession().model;
		runInTransaction(model, () -> {
			for (Presentation presentation : new ArrayList<>(diagram.getPresentations())) {
				applyVisibility(presentation, visibilities);
			}
		});
	}

	/** Whether the tab is an initial-visibility tab this command serves. */
	protected boolean isApplicableVisibility(SelectedComponent tab) {
		return tab instanceof VisibilityPropertyPanelBase;
	}

	protected abstract boolean isApplicableDiagram(UMLDiagram diagram);

	protected abstract void applyVisibility(Presentation presentation, Map<String, String> visibilities);
}

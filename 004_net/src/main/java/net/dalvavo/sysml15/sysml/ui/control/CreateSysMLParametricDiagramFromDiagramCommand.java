/*
 * Chooses the owner of a new parametric diagram from the current selection in the active diagram
 * view. It takes the model of the first selected presentation that qualifies. On a parametric
 * diagram only constraint property presentations qualify, and elsewhere only block presentations
 * do. With no match it defers to the project-based lookup. When created from a parametric diagram
 * with a property owner, the new diagram is owned by that property's type.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Property;

public class CreateSysMLParametricDiagramFromDiagramCommand extends
		CreateSysMLParametricDiagramFromPrjCommand {

	@Override
	protected EObject findTargetObject() {
		for (DiagramElement e : ApplicationContext.instance.getCurrentDiagramView()
				.getSelectedElements()) {
			if (!(e instanceof Presentation)) {
				continue;
			}
			if (matchesParametricPresentation((Presentation) e)) {
				return ((Presentation) e).getModel();
			}
		}
		return super.findTargetObject();
	}
	
	private boolean matchesParametricPresentation(Presentation p) {
		// The kind of presentation accepted depends on the diagram it belongs to, not on the
		// active view.
		if (p.getDiagram() instanceof SysMLParametricDiagram)
				return p instanceof ConstraintPropertyPresentation;
		return p instanceof BlockPresentation;
	}
	
	private Diagram getCurrentDiagram() {
		DiagramView actView = ApplicationContext.instance.getCurrentDiagramView();
		// Yields null when no diagram view is active, so createDiagram then uses the owner
		// unchanged.
		return actView != null ? actView.getDiagram() : null;
	}

	@Override
	protected Diagram createDiagram(ProjectModel model, EObject owner) {
		if (getCurrentDiagram() instanceof SysMLParametricDiagram && owner instanceof Property) {
			return super.createDiagram(model, ((Property) owner).getType());
		} else {
			return super.createDiagram(model, owner);
		}
	}

}

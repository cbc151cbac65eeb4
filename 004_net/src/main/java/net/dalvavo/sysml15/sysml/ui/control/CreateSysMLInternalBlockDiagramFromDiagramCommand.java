/*
 * Picks the model element that an internal block diagram is created for when the command starts
 * from an open diagram. findTargetObject returns the model of the first selected presentation that
 * qualifies, and otherwise falls back to the project-based lookup. While an internal block diagram
 * is active, resolveObject swaps a selected property for its type before handing it to the
 * inherited resolution.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Property;

public class CreateSysMLInternalBlockDiagramFromDiagramCommand extends CreateSysMLInternalBlockDiagramFromPrjCommand {
	
	@Override
	protected EObject findTargetObject() {
		for (DiagramElement dElement : ApplicationContext.instance.getCurrentDiagramView().getSelectedElements()) {
			if (dElement instanceof Presentation) {
				// get first suitable object of selected elements
				if (isSuitablePresentation((Presentation) dElement)) {					
					return ((Presentation) dElement).getModel();
				}
			}
		}
		
		// Reached when nothing is selected or no selected presentation qualifies.
		return super.findTargetObject();
	}
	
	private boolean isSuitablePresentation(Presentation p) {
		// On an internal block diagram only part presentations qualify; on any other diagram only
		// block presentations do.
		if (p.getDiagram() instanceof SysMLInternalBlockDiagram) {
			return p instanceof PartPresentation;
		}
		return (p instanceof BlockPresentation);
	}
	
	private Diagram getActiveDiagram() {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view != null) {
			return view.getDiagram();
		}
		return null;
	}

	@Override
	protected EObject resolveObject(ProjectModel model, EObject obj) {
		// on an internal block diagram, a selected property stands for its type
		if (getActiveDiagram() instanceof SysMLInternalBlockDiagram && obj instanceof Property) {
			return super.resolveObject(model, ((Property) obj).getType());
		}
		return super.resolveObject(model, obj);
	}
}

/*
 * Handles drag-and-drop onto diagrams. On a block definition diagram, the dropped model elements
 * become a single CreateSysMLModelPresentationCommand placed at the drop point inside the current
 * drop target. Other diagrams use the inherited drop. Activity, state-chart and sequence diagram
 * objects are also accepted as drop objects. Every non-empty drop ends by clearing the drag-status
 * drawer.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.util.Set;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.jmodel.UMLActivityDiagram;
import net.dalvavo.jmodel.UMLClassDiagram;
import net.dalvavo.jmodel.UMLCompositeStructureDiagram;
import net.dalvavo.jmodel.UMLSequenceDiagram;
import net.dalvavo.jmodel.UMLStateChartDiagram;
import net.dalvavo.jmodel.UMLUseCaseDiagram;
import net.dalvavo.jomt.jcontrol.mode.DiagramDropHandler;
import net.dalvavo.jomt.jcontrol.mode.ModelDropHandler;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementDiagram;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLModelPresentationCommand;

import org.eclipse.emf.ecore.EObject;

public class SysMLBlockDefinitionDiagramDnDMode extends SysMLDiagramDnDMode {

	public SysMLBlockDefinitionDiagramDnDMode() {
		super();
		// Both handlers are appended to tools in this order, after anything the superclass
		// constructor added.
		tools.add(new ModelDropHandler());
		tools.add(new DiagramDropHandler());
	}

	@Override
	protected void dropElements(DropTargetDropEvent dtde, Set<EObject> elements) {
		// An empty set returns early, before the status drawer is cleared.
		if (elements.isEmpty()) {
			return;
		}
		Diagram diagram = getDiagram();

		if (diagram instanceof SysMLBlockDefinitionDiagram) {
			// One invalid element aborts the whole drop: nothing is created and only the drawer is
			// cleared.
			if (hasInvalidElements(elements)) {
				updateTarget(null, true); // remove DnD status drawer
				return;
			}
			CreateSysMLModelPresentationCommand command = new CreateSysMLModelPresentationCommand();
			command.setModels(elements);
			command.setDiagram((SysMLBlockDefinitionDiagram) diagram);
			command.setLocation(getDropPoint(dtde));
			// The command is placed into whatever presentation is currently the drop target.
			command.setContainerPresentation(dropTarget);

			// Only ACTION_COPY marks the command as a copy; a move or any other action keeps the
			// command's default.
			if (dtde.getDropAction() == DnDConstants.ACTION_COPY) {
				command.setCopy(true);
			}

			dispatch(new CommandEvent(editor.getComponent(), 0,
					"CreateSysMLModelPresentationCommand", command, 0));

		} else {
			super.dropElements(dtde, elements);
		}
		updateTarget(null, true); // remove DnD status drawer
	}

	protected boolean isClassifierDiagram(Diagram diagram) {
		return diagram instanceof UMLUseCaseDiagram
				|| diagram instanceof UMLClassDiagram
				|| diagram instanceof UMLCompositeStructureDiagram;
	}

	protected boolean isStructureDiagram(Diagram diagram) {
		return diagram instanceof UMLUseCaseDiagram
				|| diagram instanceof UMLClassDiagram
				|| diagram instanceof UMLCompositeStructureDiagram;
	}

	protected boolean isRequirementDiagram(Diagram diagram) {
		return diagram instanceof SysMLRequirementDiagram;
	}

	@Override
	protected boolean isAcceptableDropObject(Object object) {
		// These three diagram kinds are accepted outright; any other object is decided by the
		// parent.
		if (object instanceof UMLActivityDiagram
				|| object instanceof UMLStateChartDiagram
				|| object instanceof UMLSequenceDiagram) {
			return true;
		}
		return super.isAcceptableDropObject(object);
	}
}

/*
 * Drag and drop mode for SysML requirement diagrams. A non-empty drop that isHandledElsewhere does
 * not claim becomes a CreateSysMLModelPresentationCommand. That command carries the models, the
 * diagram, the drop point and the current drop target as parent. Drops on other diagrams go to the
 * superclass. When the drop target is a requirement or test case, list drops and target selection
 * are suppressed.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.util.List;
import java.util.Set;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLActivityDiagram;
import net.dalvavo.jmodel.UMLClassDiagram;
import net.dalvavo.jmodel.UMLCompositeStructureDiagram;
import net.dalvavo.jmodel.UMLSequenceDiagram;
import net.dalvavo.jmodel.UMLStateChartDiagram;
import net.dalvavo.jmodel.UMLUseCaseDiagram;
import net.dalvavo.jomt.jcontrol.mode.ModelDropTool;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementDiagram;
import net.dalvavo.sysml15.sysml.notation.TestCasePresentation;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLModelPresentationCommand;

import org.eclipse.emf.ecore.EObject;

public class SysMLRequirementDiagramDnDMode extends SysMLDiagramDnDMode {

	public SysMLRequirementDiagramDnDMode() {
		tools.add(new ModelDropTool());
	}

	@Override
	protected void handleDrop(DropTargetDropEvent dtde, Set<EObject> elements) {
		if (elements.isEmpty()) {
			return;
		}
		Diagram diagram = getDiagram();
		if (diagram instanceof SysMLRequirementDiagram) {
			// Drops claimed by isHandledElsewhere end here without the target reset.
			if (isHandledElsewhere(elements)) {
				return;
			}
			CreateSysMLModelPresentationCommand cmd = new CreateSysMLModelPresentationCommand();
			cmd.setModels(elements);
			cmd.setDiagram((SysMLRequirementDiagram) diagram);
			cmd.setLocation(getDropPoint(dtde));
			cmd.setParentPresentation(dropTarget);
			// Only the copy action marks the command as a copy.
			if (dtde.getDropAction() == DnDConstants.ACTION_COPY) {
				cmd.setCopy(true);
			}
			dispatch(new CommandEvent(editor.getComponent(),
					0, "CreateSysMLModelPresentationCommand",
					cmd, 0));
		} else {
			super.handleDrop(dtde, elements);
		}
		// Runs after both branches, but not after the early returns.
		updateTarget(null, true);
	}

	@Override
	protected void onDropList(DropTargetDropEvent dtde,
			List<DiagramElement> selection) {
		// do nothing
		if (dropTarget instanceof RequirementPresentation) {
		} else if (dropTarget instanceof TestCasePresentation) {
		} else {
			super.onDropList(dtde, selection);
		}
	}

	@Override
	protected void onTargetSelected(RectPresentation selection) {
		// do nothing
		if (dropTarget instanceof RequirementPresentation) {
		} else if (dropTarget instanceof TestCasePresentation) {
		} else {
			super.onTargetSelected(selection);
		}
	}

	/**
	 * True only for use case, class and composite structure diagrams.
	 */
	protected boolean supportsRequirementDrop(Diagram diagram) {
		return diagram instanceof UMLUseCaseDiagram
				|| diagram instanceof UMLClassDiagram
				|| diagram instanceof UMLCompositeStructureDiagram;
	}

	@Override
	protected boolean isDropAllowed(Object diagram) {
		// Activity, state chart and sequence diagrams are allowed outright, and every other kind
		// is decided by the superclass.
		if (diagram instanceof UMLActivityDiagram
				|| diagram instanceof UMLStateChartDiagram
				|| diagram instanceof UMLSequenceDiagram) {
			return true;
		}
		return super.isDropAllowed(diagram);
	}
}

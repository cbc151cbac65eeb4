/*
 * Drag-and-drop mode that, on a parametric diagram, turns dropped model elements into
 * presentations. On any other diagram the drop goes to the parent mode. A drop with no explicit
 * target falls back to the diagram's first block presentation. The elements are then checked
 * against the allowed kinds before a create-presentation command is dispatched through the editor.
 * After a drop the target is cleared, but early returns skip that reset.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.sysml.support.SysmlPredicates;
import adapter.StereotypeUtil;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.util.Set;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLDnDPresentationCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Property;

/**
 * Drag and Drop mode for {@link SysMLParametricDiagram} presentation
 */
public class SysmlParametricDiagramDnDMode extends SysMLDiagramDnDMode {

	public SysmlParametricDiagramDnDMode() {
		super();
		// Adds the constraint-parameter check to the tools this mode consults.
		tools.add(new ConstraintParameterMode());
	}

	@Override
	protected void handleDrop(DropTargetDropEvent event, Set<EObject> objects) {
		if (objects.isEmpty()) {
			return;
		}

		if (getDiagram() instanceof SysMLParametricDiagram) {
			// Returning here, like the empty-set case, leaves the current drop target as it is.
			if (isHandledElsewhere(objects)) {
				return;
			}

			if (dropTarget == null) {
				dropTarget = findBlockPresentation(getDiagram());
			}

			if (!isAcceptableDrop(objects)) {
				return;
			}

			CreateSysMLDnDPresentationCommand command = new CreateSysMLDnDPresentationCommand();
			command.setEditor(editor);
			command.setEvent(event);
			command.setElements(objects);
			command.setTarget(dropTarget);

			// A copy gesture asks the command to copy the elements; every other drop action uses
			// the command's default.
			if (event.getDropAction() == DnDConstants.ACTION_COPY) {
				command.setCopy(true);
			}
			CommandEvent commandEvent = new CommandEvent(
					editor.getComponent(),
					0,
					"CreateSysMLModelPresentationCommand",
					command,
					0);
			dispatch(commandEvent);
		} else {
			super.handleDrop(event, objects);
		}

		updateTarget(null, true);
	}

	/**
	 * Rejects the whole drop if any one element fails a rule, so a mixed selection with one
	 * disallowed element adds nothing.
	 */
	private boolean isAcceptableDrop(Set<EObject> objects) {
		BlockPresentation blockPresentation = findBlockPresentation(getDiagram());
		EObject blockModel = blockPresentation != null ? blockPresentation.getModel() : null;
		boolean isFromConstraintBlock = blockModel != null
				? StereotypeUtil.hasStereotype(blockModel, ConstraintBlock.class)
				: false;

		for (EObject object : objects) {
			if (!(StereotypeUtil.hasStereotype(object, ConstraintBlock.class) //can drop ConstraintBlock?
					|| StereotypeUtil.hasStereotype(object, ValueType.class) //can drop ValueType?
					|| SysmlPredicates.isValueProperty(object)
					|| SysmlPredicates.isConstraintBlockTyped(object))) {
				return false;
			}

			if (blockPresentation != null //the diagram's own block cannot be dropped onto it
					&& object.equals(blockModel)) {
				return false;
			}

			if (isFromConstraintBlock //a constraint block's diagram accepts no DataType
					&& object instanceof DataType) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns the first block presentation in the diagram's presentation order, or null when the
	 * diagram has none.
	 */
	private BlockPresentation findBlockPresentation(UMLDiagram diagram) {
		return (BlockPresentation) diagram.getPresentations().stream()
				.filter(BlockPresentation.class::isInstance)
				.map(BlockPresentation.class::cast)
				.findFirst().orElse(null);
	}

	/**
	 * Accepts every parametric diagram; the property is not consulted.
	 */
	protected boolean supportsDiagram(UMLDiagram diagram, Property property) {
		return diagram instanceof SysMLParametricDiagram;
	}

}

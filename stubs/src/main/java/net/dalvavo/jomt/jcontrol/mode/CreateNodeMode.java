/*
 * Stand-in for the host application's shape tools (what they share): a click puts a new shape
 * at the mouse, inside the shape under it, through the tool's creation command, as one undoable
 * step; the new shape is then selected and the editor goes back to selecting (with shift held,
 * the tool stays).
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import net.dalvavo.golf.control.Command;
import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.ModelCreationCommand;

abstract class CreateNodeMode extends DiagramMode {
	/** The mouse point of the last release, in diagram coordinates. */
	protected Point2D currentPoint;

	@Override
	public void mouseReleased(MouseEvent event) {
		if (!SwingUtilities.isLeftMouseButton(event)) {
			return;
		}
		currentPoint = toWorld(event);
		JomtPresentation under = findPresentationAt(currentPoint);
		RectPresentation container = under instanceof RectPresentation ? (RectPresentation) under : null;
		LabelPresentation presentation = createPresentation();
		if (presentation != null) {
			presentation.setLocation(new Point2D(currentPoint.x, currentPoint.y));
			presentation.setDepth(topDepth(getDiagram()) - 1);
		}
		Command command = createNodeCommand(presentation, container, event);
		if (command == null) {
			return;
		}
		dispatch(new CommandEvent(editor, event.getID(), modeName(), command, event.getModifiers()));
		if (presentation != null && getDiagram().getPresentations().contains(presentation)) {
			editor.select(presentation);
		}
		restoreMode(event, editor);
	}

	/** The depth of the front-most presentation (0 on an empty diagram). */
	protected static int topDepth(UMLDiagram diagram) {
		return diagram.getPresentations().stream().mapToInt(Presentation::getDepth).min().orElse(0);
	}

	/** The new shape, or null when the command makes its own. */
	protected abstract LabelPresentation createPresentation();

	/** Hands the creation command the new shape, the shape under it, the diagram and whether shift is held. */
	protected Command setUp(ModelCreationCommand command, LabelPresentation presentation, RectPresentation container, MouseEvent event) {
		command.setPresentation(presentation);
		command.setParentPresentation(container);
		command.setDiagram(getDiagram());
		command.setShiftDown(event.isShiftDown());
		return command;
	}

	/** The command that makes the element shown by the presentation, inside the container; null to do nothing. */
	protected abstract Command createNodeCommand(LabelPresentation presentation, RectPresentation container, MouseEvent event);

	/** The name of the command event. */
	protected abstract String modeName();
}

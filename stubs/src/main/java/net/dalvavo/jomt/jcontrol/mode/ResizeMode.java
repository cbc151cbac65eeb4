/*
 * Stand-in for the host application's resize mode: dragging the bottom-right corner of a selected
 * shape resizes it; on release the resize command runs with the new size (the top left stays).
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.eclipse.emf.ecore.EObject;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.ResizeCommand;

public class ResizeMode extends DiagramMode {
	/** How near (pixels) to the corner a press grabs it. */
	private static final double HANDLE = 6;
	private static final double MIN_SIZE = 4;
	private LabelPresentation target;
	private Point2D start;

	@Override
	public boolean accepts(MouseEvent event) {
		return SwingUtilities.isLeftMouseButton(event) && !event.isPopupTrigger() && findHandle(toWorld(event)) != null;
	}

	private LabelPresentation findHandle(Point2D point) {
		for (DiagramElement element : editor.getSelectedElements()) {
			if (element instanceof LabelPresentation && isResizableElement(element)
					&& isResizeTarget(((LabelPresentation) element).getModel())) {
				Rect2D bounds = ((RectPresentation) element).getBounds();
				if (Math.abs(point.x - bounds.getMaxX()) <= HANDLE && Math.abs(point.y - bounds.getMaxY()) <= HANDLE) {
					return (LabelPresentation) element;
				}
			}
		}
		return null;
	}

	@Override
	public void mousePressed(MouseEvent event) {
		start = toWorld(event);
		target = findHandle(start);
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		if (target == null) {
			return;
		}
		Point2D end = toWorld(event);
		double width = Math.max(MIN_SIZE, target.getWidth() + end.x - start.x);
		double height = Math.max(MIN_SIZE, target.getHeight() + end.y - start.y);
		ResizeCommand command = createResizeCommand();
		// the bottom right corner is dragged: the top left stays
		command.setResize(target, width, height, new Point2D(0, 0));
		dispatch(new CommandEvent(editor, event.getID(), "Resize", command, event.getModifiers()));
		target = null;
	}

	protected ResizeCommand createResizeCommand() {
		return new ResizeCommand();
	}

	/** Shapes with a model element can be resized. */
	protected boolean isResizeTarget(EObject eobject) {
		return eobject != null;
	}

	protected boolean isResizableElement(DiagramElement selection) {
		return selection instanceof LabelPresentation;
	}
}

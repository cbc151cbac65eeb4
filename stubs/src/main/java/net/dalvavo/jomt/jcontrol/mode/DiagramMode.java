/*
 * Stand-in for the host application's diagram mode base: bound to its editor, it converts mouse
 * points to diagram coordinates, finds the presentation under a point and runs commands through
 * CommandEvent (one undoable step each), then refreshes the editor. Its event methods do nothing;
 * each mode overrides those it handles.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import app.support.BoundingBox;
import app.support.DefaultLocation;

import net.dalvavo.dd.di.DiagramElement;

import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.golf.control.CommandExecutor;
import net.dalvavo.golf.control.Mode;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jview.DiagramView;

public abstract class DiagramMode implements Mode {
	/** The editor this mode works in. */
	protected DiagramView editor;
	/** Converts the editor's pixel points to diagram coordinates. */
	protected DefaultLocation viewport;

	@Override
	public void setEditor(DiagramView editor) {
		this.editor = editor;
		this.viewport = editor.getViewport();
	}

	@Override
	public boolean accepts(MouseEvent event) {
		return false;
	}

	public UMLDiagram getDiagram() {
		return editor != null ? editor.getDiagram() : null;
	}

	/** The mouse point in diagram coordinates. */
	protected Point2D toWorld(MouseEvent event) {
		return new Point2D(viewport.toWorldCoordX(event.getX()), viewport.toWorldCoordY(event.getY()));
	}

	protected JomtPresentation findPresentationAt(Point2D point) {
		return editor.findPresentationAt(point);
	}

	/**
	 * The front-most shape at the point that this mode accepts (isAcceptableElement); the box takes
	 * its bounds, or is emptied when there is none, and the editor redraws when the shape changes.
	 */
	protected RectPresentation findElementAt(RectPresentation current, BoundingBox box, Point2D point) {
		RectPresentation found = null;
		for (Presentation p : getDiagram().getPresentations()) {
			if (p.isVisible() && p instanceof RectPresentation && isAcceptableElement(p)
					&& DiagramView.contains((RectPresentation) p, point)
					&& (found == null || p.getDepth() < found.getDepth())) {
				found = (RectPresentation) p;
			}
		}
		if (found == null) {
			box.setBounds(0, 0, 0, 0);
		} else {
			box.setRect(found.getBounds());
		}
		if (found != current) {
			editor.repaint();
		}
		return found;
	}

	/** Ends the tool of the gesture: the editor goes back to selecting, unless shift is held. */
	protected void restoreMode(MouseEvent event, DiagramView view) {
		if (!event.isShiftDown()) {
			view.setToolMode(null);
		}
	}

	/** Whether findElementAt may find the element: any shape by default. */
	protected boolean isAcceptableElement(DiagramElement element) {
		return true;
	}

	/** Runs the event's command as one undoable step and shows the result. */
	public void dispatch(CommandEvent event) {
		if (event == null || event.getCommand() == null) {
			return;
		}
		CommandExecutor.getInstance().execute(event.getCommand());
		if (editor != null) {
			editor.refresh();
		}
	}

	@Override
	public void mouseClicked(MouseEvent event) {
	}

	@Override
	public void mousePressed(MouseEvent event) {
	}

	@Override
	public void mouseReleased(MouseEvent event) {
	}

	@Override
	public void mouseEntered(MouseEvent event) {
	}

	@Override
	public void mouseExited(MouseEvent event) {
	}

	@Override
	public void mouseDragged(MouseEvent event) {
	}

	@Override
	public void mouseMoved(MouseEvent event) {
	}

	@Override
	public void keyPressed(KeyEvent event) {
	}

	@Override
	public void keyReleased(KeyEvent event) {
	}

	@Override
	public void keyTyped(KeyEvent event) {
	}
}

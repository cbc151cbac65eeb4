/*
 * Tool mode that places a constraint parameter on a constraint block or a constraint property.
 * Mouse moves and drags look up such a container under the pointer, remember it in
 * hoveredContainer and size the highlight overlay to its bounds. Entering and leaving the view
 * adds and removes that overlay. A primary-button release restores the previous mode; if a
 * container is hovered, it then builds a 14 by 14 parameter presentation at the click, applies
 * visibility settings and dispatches a creation command. With Shift held, the hover state is
 * cleared afterwards.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jomt.sysml.model.SysmlVisibilityUtil;

import app.sysml.support.ConstraintBlockUtil;
import app.support.BoundsCalculator;
import app.support.BoundingBox;
import app.support.MouseButtons;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Map;

import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.PresentationInitializer;
import net.dalvavo.jomt.jcontrol.mode.DiagramMode;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.ui.control.CreateConstraintParameterFromToolbarCommand;

public class CreateConstraintParameterMode extends DiagramMode {
	/**
	 * Set by mouseMoved; null means no valid container is under the pointer, and then a release
	 * creates nothing.
	 */
	private PresentationContainer hoveredContainer;
	/**
	 * A zero-size rectangle stands for no highlight.
	 */
	private BoundingBox highlightBounds = new BoundingBox(0.0, 0.0, 0.0, 0.0);

	public CreateConstraintParameterMode() {
		this.highlightBounds.setLineStyle((byte) 3);
		this.highlightBounds.setLineWidth(2);
		this.highlightBounds.setFillStyle((byte) 0);
	}

	public void mouseClicked(MouseEvent e) {
		// Clicks are consumed; creation happens on release.
		e.consume();
	}

	public void mouseReleased(MouseEvent e) {
		if (MouseButtons.isPrimaryButton(e)) {
			DiagramView selectionHolder = editor;
			if (selectionHolder != null) {
				restoreMode(e, selectionHolder);
				selectionHolder.select();
				editor.requestFocus();
			}

			editor.setCursor(null);

			// Runs after the mode restore and focus change, so those happen even when nothing is
			// created.
			if (this.hoveredContainer == null) {
				e.consume();
				return;
			}
			// Screen pixels become world coordinates, the same space that mouseMoved used to find
			// the container.
			double x = viewport.toWorldCoordX(e.getX());
			double y = viewport.toWorldCoordY(e.getY());
			double width = 14.0;
			double height = 14.0;
			ConstraintParameterPresentation parameterPresentation = SysMLNotationFactory.eINSTANCE
					.createConstraintParameterPresentation();
			// Visibility is applied twice: here from the diagram before initialization, and again
			// from the diagram's visibility map after sizing, which does nothing when that map is
			// null.
			SysmlVisibilityUtil.applyConstraintParameterVisibility(parameterPresentation,
					(UMLDiagram) editor.getDiagram());
			PresentationInitializer.initialize(parameterPresentation);
			parameterPresentation.setWidth(width);
			parameterPresentation.setHeight(height);
			// BoundsCalculator derives the final location from the click point, the container and
			// the 14 by 14 size, rather than using the click point as-is.
			parameterPresentation.setLocation(BoundsCalculator.computeLocation(
					new Point2D(x, y), this.hoveredContainer,
					width, height));
			applyVisibilityMap(parameterPresentation);
			CreateConstraintParameterFromToolbarCommand command = new CreateConstraintParameterFromToolbarCommand();
			command.setParameterPresentation(parameterPresentation);
			command.setPresentationContainer(this.hoveredContainer);
			// Holding Shift asks the command for a refresh.
			command.setRefreshRequested(e.isShiftDown());
			dispatch(new CommandEvent(e.getSource(),
					e.getID(), "CreateConstraintParameterFromToolbar",
					command, e.getModifiers()));
			e.consume();
			editor.refresh();

			// Reset the highlight if shift is down
			if (e.isShiftDown()) {
				this.hoveredContainer = null;
				this.highlightBounds.setBounds(0.0, 0.0, 0.0, 0.0);
				// The overlay is added again with its now-empty bounds.
				editor.addOverlay(this.highlightBounds);
			}

		}
	}

	private boolean isContainerBlock(Presentation p) {
		return p instanceof BlockPresentation
				&& p.getModel() instanceof org.eclipse.uml2.uml.Class
				&& ConstraintBlockUtil
						.hasConstraintBlock((org.eclipse.uml2.uml.Class) p.getModel());
	}

	/**
	 * findPresentationAt may return null or any shape; isContainerBlock and instanceof both reject
	 * null, so only constraint blocks and constraint properties come back.
	 */
	protected PresentationContainer findContainerAt(Point2D modelPt) {
		JomtPresentation presentation = findPresentationAt(modelPt);
		if (this.isContainerBlock(presentation)
				|| presentation instanceof ConstraintPropertyPresentation) {
			return (PresentationContainer) presentation;
		}
		return null;
	}

	protected int getSearchDepth() {
		return 1;
	}

	public void mousePressed(MouseEvent e) {
		// Secondary-button presses are left unconsumed.
		if (MouseButtons.isSecondaryButton(e)) {
			return;
		}
		e.consume();
	}

	public void mouseEntered(MouseEvent e) {
		editor.addOverlay(this.highlightBounds);
		e.consume();
	}

	public void mouseExited(MouseEvent e) {
		editor.removeOverlay(this.highlightBounds);
		e.consume();
	}

	public void mouseDragged(MouseEvent e) {
		if (MouseButtons.isSecondaryButton(e)) {
			return;
		}
		// Dragging with any other button updates the hover the same way a move does.
		mouseMoved(e);
	}

	public void mouseMoved(MouseEvent e) {
		double x = viewport.toWorldCoordX(e.getX());
		double y = viewport.toWorldCoordY(e.getY());
		PresentationContainer lp = findContainerAt(new Point2D(x, y));
		if (lp == null) {
			this.hoveredContainer = null;
			this.highlightBounds.setBounds(0.0, 0.0, 0.0, 0.0);
		} else {
			this.hoveredContainer = lp;
			this.highlightBounds.setRect(this.hoveredContainer
					.getBounds());
		}
		editor.refresh();
		e.consume();
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	@SuppressWarnings("unchecked")
	protected void applyVisibilityMap(ConstraintParameterPresentation presentation) {
		Map<String,String> visibilityMap = ((UMLDiagram) getDiagram()).getVisibilityMap();
		if (visibilityMap == null) {
			return;
		}

		SysmlVisibilityUtil.applyConstraintParameterVisibility(
				presentation, visibilityMap);
	}
}

/*
 * Stand-in for the host application's move mode for several selected elements: dragging one of
 * them moves all the selected shapes together when they share one container; a label attached to
 * its container's border (attachSide) is put back on that border.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;

public class PluralMoveMode extends DiagramMode {
	/** How near (diagram units) two edges count as touching. */
	private static final double CLOSE = 2;
	/** The border side the label being placed is attached to: "top", "bottom", "left", "right" or null. */
	protected String attachSide;
	/** The grabbed element. */
	protected DiagramElement movingElement;
	protected List<DiagramElement> selectedElements = new ArrayList<>();
	private Point2D start;

	@Override
	public boolean accepts(MouseEvent event) {
		if (!SwingUtilities.isLeftMouseButton(event) || event.isPopupTrigger()) {
			return false;
		}
		DiagramElement[] selection = editor.getSelectedElements();
		JomtPresentation hit = findPresentationAt(toWorld(event));
		if (selection.length < 2 || hit == null || !editor.isSelected(hit)) {
			return false;
		}
		selectedElements = new ArrayList<>(Arrays.asList(selection));
		movingElement = hit;
		return canMoveElements(selection) && isSameContainer();
	}

	@Override
	public void mousePressed(MouseEvent event) {
		start = toWorld(event);
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		Point2D end = toWorld(event);
		double dx = end.x - start.x;
		double dy = end.y - start.y;
		if (dx == 0 && dy == 0) {
			return;
		}
		Map<RectPresentation, Rect2D> bounds = new LinkedHashMap<>();
		for (DiagramElement element : selectedElements) {
			if (!(element instanceof RectPresentation)) {
				continue;
			}
			RectPresentation presentation = (RectPresentation) element;
			Rect2D previous = presentation.getBounds();
			Point2D point = new Point2D(previous.x + dx, previous.y + dy);
			if (element instanceof LabelPresentation && isConstraintSelectable(element) && isConstraintLabelSelectable()
					&& presentation.getContainer() != null) {
				attachSide = getAttachSide(element, true);
				point = computeLabelPosition((LabelPresentation) element, point, presentation.getContainer().getBounds(), previous);
			}
			bounds.put(presentation, new Rect2D(point.x, point.y, previous.width, previous.height));
		}
		new MoveHelper().move(bounds, presentation -> false);
		editor.refresh();
	}

	/** Only presentations move. */
	protected boolean canMoveElements(DiagramElement[] selectedElems) {
		return Arrays.stream(selectedElems).allMatch(Presentation.class::isInstance);
	}

	/** Whether all selected presentations lie in one container (or all on the diagram). */
	protected boolean isSameContainer() {
		return selectedElements.stream().filter(Presentation.class::isInstance)
				.map(element -> ((Presentation) element).getContainer()).distinct().count() <= 1;
	}

	/** Whether the element is a label attached to its container's border; the host's own have none here. */
	protected boolean isConstraintSelectable(DiagramElement element) {
		return false;
	}

	protected boolean isConstraintLabelSelectable() {
		return false;
	}

	protected boolean hasSelectionOfType(Class<?>[] types) {
		return selectedElements.stream().anyMatch(element -> Arrays.stream(types).anyMatch(type -> type.isInstance(element)));
	}

	/** The container side an attached label touches: none for the host's own elements. */
	protected String getAttachSide(DiagramElement selectedElement, boolean pluralSelection) {
		return null;
	}

	/** Where an attached label goes when moved to the point: the point itself for the host's own labels. */
	protected Point2D computeLabelPosition(LabelPresentation label, Point2D point, Rect2D previousBounds, Rect2D currentBounds) {
		return point;
	}

	protected boolean isClose(double a, double b) {
		return Math.abs(a - b) <= CLOSE;
	}
}

/*
 * Stand-in for the host application's presentation layout helpers: the depth in front of a
 * diagram's presentations (a lower depth is nearer the front), the bounds of presentations and the
 * parts a classifier shape can show.
 */
package net.dalvavo.jmodel;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.golf.geom2D.Rect2D;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;

public final class PresentationUtils {
	private PresentationUtils() {
	}

	/** The parts (composite attributes, ports aside) that the classifier owns; a new list. */
	public static List<Property> getOwnedParts(Classifier classifier, Element context) {
		return parts(classifier == null ? List.of() : classifier.getAttributes());
	}

	/** The parts (composite attributes, ports aside) of the classifier, inherited ones included; a new list. */
	public static List<Property> getAllParts(Classifier classifier, Element context) {
		return parts(classifier == null ? List.of() : classifier.getAllAttributes());
	}

	private static List<Property> parts(List<Property> attributes) {
		List<Property> parts = new ArrayList<>();
		for (Property attribute : attributes) {
			if (attribute.isComposite() && !(attribute instanceof Port)) {
				parts.add(attribute);
			}
		}
		return parts;
	}

	/** The lowest depth of the diagram's presentations, or 0 when it has none. */
	public static int getTopDepth(UMLDiagram diagram) {
		int top = 0;
		boolean first = true;
		for (Presentation presentation : diagram.getPresentations()) {
			if (first || presentation.getDepth() < top) {
				top = presentation.getDepth();
				first = false;
			}
		}
		return top;
	}

	/**
	 * The smallest rectangle holding the bounds of the presentations that have bounds (only the
	 * visible ones when visibleOnly); an empty rectangle at the origin when none has.
	 */
	public static Rect2D getBounds(Iterable<? extends Presentation> presentations, boolean visibleOnly) {
		Rect2D bounds = null;
		for (Presentation presentation : presentations) {
			if (presentation instanceof RectPresentation && (!visibleOnly || presentation.isVisible())) {
				Rect2D each = ((RectPresentation) presentation).getBounds();
				if (each != null) {
					bounds = bounds == null ? each : bounds.union(each);
				}
			}
		}
		return bounds == null ? new Rect2D() : bounds;
	}
}

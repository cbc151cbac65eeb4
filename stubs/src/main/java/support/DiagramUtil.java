/*
 * Stand-in for the host application's diagram helpers: redraws the open editors of a diagram;
 * finds the diagram that shows a diagram element.
 */
package support;

import app.support.ApplicationContext;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jview.DiagramView;

public final class DiagramUtil {
	private DiagramUtil() {
	}

	/** Refreshes each open editor that shows the diagram. */
	public static void refresh(Diagram diagram) {
		ApplicationContext.instance.getDiagramViews(diagram).forEachRemaining(DiagramView::refresh);
	}

	/** The diagram that shows the element, or null when it is on none. */
	public static Diagram getDiagram(DiagramElement element) {
		return element instanceof Presentation ? ((Presentation) element).getDiagram() : null;
	}
}

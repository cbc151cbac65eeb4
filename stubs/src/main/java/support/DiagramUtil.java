/*
 * Stand-in for the host application's diagram refresh: redraws the open editors of a diagram.
 */
package support;

import app.support.ApplicationContext;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jomt.jview.DiagramView;

public final class DiagramUtil {
	private DiagramUtil() {
	}

	/** Refreshes each open editor that shows the diagram. */
	public static void refresh(Diagram diagram) {
		ApplicationContext.instance.getDiagramViews(diagram).forEachRemaining(DiagramView::refresh);
	}
}

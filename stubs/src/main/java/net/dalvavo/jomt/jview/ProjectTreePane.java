/*
 * Stand-in for the host application's project tree pane: the main window's pane that shows the
 * project tree; the start registers it with the component registry.
 */
package net.dalvavo.jomt.jview;

import net.dalvavo.golf.widget.WidgetView;

public class ProjectTreePane {
	private final WidgetView widgetView;

	public ProjectTreePane(WidgetView widgetView) {
		this.widgetView = widgetView;
	}

	/** The view of the tree widget (its selection is the tree's). */
	public WidgetView getWidgetView() {
		return widgetView;
	}
}

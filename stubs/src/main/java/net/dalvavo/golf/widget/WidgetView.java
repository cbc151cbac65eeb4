/*
 * Stand-in for the host application's widget toolkit: a view pane that shows one widget.
 */
package net.dalvavo.golf.widget;

public class WidgetView {
	private final WidgetBase widget;

	public WidgetView(WidgetBase widget) {
		this.widget = widget;
	}

	public WidgetBase getWidget() {
		return widget;
	}
}

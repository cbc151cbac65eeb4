/*
 * Stand-in for the host application's widget toolkit: what a view is built in: the widget view
 * that shows it (its menu is opened on that widget's selection).
 */
package net.dalvavo.golf.widget;

public class WidgetContext {
	private final WidgetView view;

	public WidgetContext(WidgetView view) {
		this.view = view;
	}

	public WidgetView getView() {
		return view;
	}
}

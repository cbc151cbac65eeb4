/*
 * Stand-in for the host application's menu framework: where a popup menu was opened: the widget
 * whose selection the menu works on and the view (project tree, editor) that shows it.
 */
package app.support;

import net.dalvavo.golf.widget.WidgetBase;

public class MenuContext {
	private final WidgetBase widget;
	private final Object view;

	public MenuContext(WidgetBase widget, Object view) {
		this.widget = widget;
		this.view = view;
	}

	public WidgetBase getWidget() {
		return widget;
	}

	public Object getView() {
		return view;
	}
}

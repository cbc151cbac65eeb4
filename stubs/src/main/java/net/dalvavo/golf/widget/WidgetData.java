/*
 * Stand-in for the host application's widget toolkit: the data that a view hands to the widget it
 * makes for a selection: the selected items (such as table rows) with their layout and the
 * layout of the whole view.
 */
package net.dalvavo.golf.widget;

import java.util.ArrayList;
import java.util.Collection;

public class WidgetData extends ArrayList<Object> {
	private static final long serialVersionUID = 1L;

	private final WidgetLayout layout;
	private final WidgetLayout baseLayout;

	public WidgetData(Collection<?> items, WidgetLayout layout, WidgetLayout baseLayout) {
		super(items);
		this.layout = layout;
		this.baseLayout = baseLayout;
	}

	/** The layout of the selected items. */
	public WidgetLayout getLayout() {
		return layout;
	}

	/** The layout of the whole view. */
	public WidgetLayout getBaseLayout() {
		return baseLayout;
	}
}

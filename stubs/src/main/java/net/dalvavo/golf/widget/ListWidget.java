/*
 * Stand-in for the host application's widget toolkit: a widget over a list of elements (such as
 * the elements of a table's selected rows), shown as a list; its selection is the elements.
 */
package net.dalvavo.golf.widget;

import java.util.List;

import javax.swing.JList;

public class ListWidget extends WidgetBase {
	private final WidgetLayout baseLayout;
	private final WidgetLayout layout;

	public ListWidget(List<Object> elements, WidgetLayout baseLayout, WidgetLayout layout) {
		super(new JList<>(elements.toArray()), () -> elements);
		this.baseLayout = baseLayout;
		this.layout = layout;
	}

	/** The layout of the whole table the elements come from. */
	public WidgetLayout getBaseLayout() {
		return baseLayout;
	}

	/** The layout of the elements (their indices in the table). */
	public WidgetLayout getLayout() {
		return layout;
	}
}

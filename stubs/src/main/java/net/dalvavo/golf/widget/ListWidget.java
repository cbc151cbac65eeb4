/*
 * Stand-in for the host application's widget toolkit: a widget over a list of elements (such as
 * the elements of a table's selected rows, laid out as the table's rows), shown as a list; its
 * selection is the elements.
 */
package net.dalvavo.golf.widget;

import java.util.List;

import javax.swing.JList;

public class ListWidget extends WidgetBase {

	/** The elements, with the layout of the whole table and of the rows they come from. */
	public ListWidget(List<Object> elements, WidgetLayout baseLayout, WidgetLayout layout) {
		super(new JList<>(elements.toArray()), () -> elements);
	}
}

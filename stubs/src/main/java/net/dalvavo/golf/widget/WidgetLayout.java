/*
 * Stand-in for the host application's widget toolkit: the layout of items in a widget, given as
 * their indices (such as the selected columns or rows of a table).
 */
package net.dalvavo.golf.widget;

public class WidgetLayout {
	private final int[] indices;

	public WidgetLayout(int... indices) {
		this.indices = indices.clone();
	}

	public int[] getIndices() {
		return indices.clone();
	}
}

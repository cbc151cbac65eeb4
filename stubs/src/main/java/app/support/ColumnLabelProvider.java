/*
 * Stand-in for the host application's column label provider: the text a table cell shows for its
 * value.
 */
package app.support;

public abstract class ColumnLabelProvider {
	public abstract String getText(Object element);
}

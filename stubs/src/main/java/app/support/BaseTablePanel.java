/*
 * Stand-in for the host application's table tab of the property view: a form tab whose subclasses
 * put a table of the shown element's related objects under the form; a hidden tab lets its table
 * go (focusChanged) and a shown one builds it again.
 */
package app.support;

import javax.swing.JTable;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;
import net.dalvavo.emf.edit.provider.swing.TableBuilder;

public abstract class BaseTablePanel extends PropertyFieldPanel {
	private static final long serialVersionUID = 1L;

	protected JTable table;
	protected DefaultFilterTableModel contentModel;

	/** The table of the previous element goes (as when the tab is hidden) before the new one is built. */
	@Override
	public void refreshView() {
		focusChanged(false);
		super.refreshView();
	}

	/** A hidden tab lets its table go. */
	@Override
	public void focusChanged(boolean hasFocus) {
		super.focusChanged(hasFocus);
		if (!hasFocus && table != null) {
			TableBuilder.dispose(table);
			table = null;
		}
	}
}

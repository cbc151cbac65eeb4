/*
 * Stand-in for the host application's "extended" edition view (not rebuilt): the stand-in is the
 * basic edition, so the tab only says that the view belongs to another edition.
 */
package app.support;

import java.awt.BorderLayout;

import javax.swing.JLabel;

public class ExtendedModeView extends SelectedComponent {
	private static final long serialVersionUID = 1L;

	@Override
	protected void initPanel() {
		add(new JLabel(getMessage("projectview.edition_only.label")), BorderLayout.NORTH);
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.edition.label");
	}
}

/*
 * Stand-in for the host application's diagram tab of the property view: a button that runs the
 * command named by getViewName (through the string launcher).
 */
package app.support;

import java.awt.BorderLayout;

import javax.swing.JButton;

import net.dalvavo.golf.control.ActionDelegate;

public abstract class AbstractPropertyView extends SelectedComponent {
	private static final long serialVersionUID = 1L;

	@Override
	protected void initPanel() {
		if (element == null) {
			return;
		}
		JButton open = new JButton(getMessage("projectview.button.open_diagram.label"));
		open.addActionListener(new ActionDelegate(getViewName()));
		add(open, BorderLayout.NORTH);
	}

	/** The command id "<package>.<Name>[%argument]". */
	protected abstract String getViewName();

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.diagram.label");
	}
}

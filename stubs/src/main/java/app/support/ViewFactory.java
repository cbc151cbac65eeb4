/*
 * Stand-in for the host application's diagram tab of a behavior's property view: a button that
 * runs the command createActivityViewCommand gives (it makes and opens an activity diagram).
 */
package app.support;

import java.awt.BorderLayout;

import javax.swing.JButton;

import net.dalvavo.golf.control.CommandExecutor;
import net.dalvavo.jomt.jcontrol.OpenNewActivityDgmPropertyViewCommand;

public abstract class ViewFactory extends SelectedComponent {
	private static final long serialVersionUID = 1L;

	@Override
	protected void initPanel() {
		if (element == null) {
			return;
		}
		JButton open = new JButton(getMessage("projectview.button.open_diagram.label"));
		open.addActionListener(e -> CommandExecutor.getInstance().execute(createActivityViewCommand()));
		add(open, BorderLayout.NORTH);
	}

	protected abstract OpenNewActivityDgmPropertyViewCommand createActivityViewCommand();

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.diagram.label");
	}
}

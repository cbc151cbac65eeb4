/*
 * Stand-in for the host application's radio-button group: at most one of its buttons is selected.
 */
package net.dalvavo.jomt.jview;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

public class RadioButtonGroup extends ButtonGroup {
	private static final long serialVersionUID = 1L;

	public void addButton(AbstractButton button) {
		add(button);
	}
}

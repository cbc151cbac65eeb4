/*
 * Stand-in for the host application's check box of a diagram's initial-visibility tab.
 */
package app.support;

import javax.swing.JCheckBox;

public class VisibilityCheckBox extends JCheckBox {
	private static final long serialVersionUID = 1L;

	public VisibilityCheckBox(String text) {
		super(text);
	}
}

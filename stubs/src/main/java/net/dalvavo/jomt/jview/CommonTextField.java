/*
 * Stand-in for the host application's text field.
 */
package net.dalvavo.jomt.jview;

import javax.swing.JTextField;

public class CommonTextField extends JTextField {
	private static final long serialVersionUID = 1L;

	public CommonTextField() {
		super(30);
	}
}

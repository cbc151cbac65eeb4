/*
 * Stand-in for the host application's dialog base: a Swing dialog over a frame that is disposed
 * when closed.
 */
package net.dalvavo.jomt.jview;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class BaseDialog extends JDialog {
	private static final long serialVersionUID = 1L;

	public BaseDialog(JFrame owner, boolean modal) {
		super(owner, modal);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}
}

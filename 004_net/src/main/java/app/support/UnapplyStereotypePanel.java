package app.support;

import net.dalvavo.golf.control.ActionDelegate;

/**
 * a panel for unapply sysml stereotype for property view
 */
public class UnapplyStereotypePanel extends StereotypePanel {
	private static final long serialVersionUID = 6080711831571267309L;

	/**
	 * The command is named by class name string, so a rename there is not caught at compile time.
	 */
	protected ActionDelegate createUnapplyCommand() {
		return new ActionDelegate("net.dalvavo.sysml15.sysml.ui.control.UnapplySysMLStereotypeFromPropView");
	}
}

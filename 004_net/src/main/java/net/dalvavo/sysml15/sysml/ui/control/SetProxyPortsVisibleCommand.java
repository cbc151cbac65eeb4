/*
 * Toggles the proxy-ports compartment of block shapes through the two block visibility hooks; the
 * parent class limits targets to BlockPresentation.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.sysml15.sysml.notation.BlockPresentation;

public class SetProxyPortsVisibleCommand extends SetVisibleForBlockCommand {

	@Override
	protected boolean isBlockVisible(BlockPresentation p) {
		return p.isProxyPortsVisible();
	}

	@Override
	protected void setBlockVisible(BlockPresentation p, boolean visible) {
		p.setProxyPortsVisible(visible);
	}
}

/*
 * Toggles the full-ports compartment of block shapes through the two block visibility hooks; the
 * parent class limits targets to BlockPresentation.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.sysml15.sysml.notation.BlockPresentation;

public class SetFullPortsVisibleCommand extends SetVisibleForBlockCommand {

	@Override
	protected boolean isBlockVisible(BlockPresentation p) {
		return p.isFullPortsVisible();
	}

	@Override
	protected void setBlockVisible(BlockPresentation p, boolean visible) {
		p.setFullPortsVisible(visible);
	}
}

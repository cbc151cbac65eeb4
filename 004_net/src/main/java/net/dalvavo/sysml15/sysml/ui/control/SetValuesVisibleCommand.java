/*
 * Toggles the values compartment of block shapes through the two block visibility hooks; the
 * parent class limits targets to BlockPresentation.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.sysml15.sysml.notation.BlockPresentation;

public class SetValuesVisibleCommand extends SetVisibleForBlockCommand {

	@Override
	protected boolean isBlockVisible(BlockPresentation p) {
		return p.isValuesVisible();
	}

	@Override
	protected void setBlockVisible(BlockPresentation p, boolean visible) {
		p.setValuesVisible(visible);
	}
}

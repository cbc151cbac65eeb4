/*
 * Toggles the operation compartment of block shapes through the two block visibility hooks; the
 * parent class limits targets to BlockPresentation shapes.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.sysml15.sysml.notation.BlockPresentation;

public class SetOperationsVisibleCommand extends SetVisibleForBlockCommand {

	@Override
	protected boolean isBlockVisible(BlockPresentation p) {
		return p.isOperationCompartmentVisible();
	}

	@Override
	protected void setBlockVisible(BlockPresentation p, boolean visible) {
		p.setOperationCompartmentVisible(visible);
	}
}

package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.sysml15.sysml.notation.BlockPresentation;

/**
 * Shows or hides the constraint parameters of blocks: they are listed in the values compartment,
 * so this reads and writes the values flag. Block targeting comes from the parent class.
 */
public class SetConstraintParameterVisibleCommand extends SetVisibleForBlockCommand {

	@Override
	protected boolean isBlockVisible(BlockPresentation p) {
		return p.isValuesVisible();
	}

	@Override
	protected void setBlockVisible(BlockPresentation p, boolean visible) {
		p.setValuesVisible(visible);
	}
}

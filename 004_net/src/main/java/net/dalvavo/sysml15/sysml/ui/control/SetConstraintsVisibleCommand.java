/*
 * Toggles the constraint compartment of a block presentation; the inherited
 * SetVisibleForBlockCommand reads and writes that flag through these two hooks.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.sysml15.sysml.notation.BlockPresentation;

public class SetConstraintsVisibleCommand extends SetVisibleForBlockCommand {

    @Override
    protected boolean isBlockVisible(BlockPresentation b) {
        return b.isConstraintCompartmentVisible();
    }

    @Override
    protected void setBlockVisible(BlockPresentation b, boolean isVisible) {
        b.setConstraintCompartmentVisible(isVisible);
    }

}

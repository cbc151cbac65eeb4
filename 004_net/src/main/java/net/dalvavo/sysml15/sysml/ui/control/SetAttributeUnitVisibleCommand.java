/*
 * Toggles whether a block presentation shows attribute units; the inherited
 * SetVisibleForBlockCommand reads and writes that flag through these two hooks.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.sysml15.sysml.notation.BlockPresentation;

public class SetAttributeUnitVisibleCommand extends SetVisibleForBlockCommand {

    @Override
    protected boolean isBlockVisible(BlockPresentation b) {
        return b.isAttributeUnitVisible();
    }

    @Override
    protected void setBlockVisible(BlockPresentation b, boolean isVisible) {
        b.setAttributeUnitVisible(isVisible);
    }

}

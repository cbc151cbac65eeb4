/*
 * Toggles the value-type display of value type shapes, reusing the block visibility forwarding of
 * the parent class.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;

public class SetValueTypeVisibleCommand extends SetVisibleForBlockCommand {

    @Override
    protected boolean isTargetElement(DiagramElement d) {
        return d instanceof ValueTypePresentation;
    }

    @Override
    protected boolean isBlockVisible(BlockPresentation p) {
        return ((ValueTypePresentation) p).isValueTypeVisible();
    }

    @Override
    protected void setBlockVisible(BlockPresentation p, boolean visible) {
        ((ValueTypePresentation) p).setValueTypeVisible(visible);
    }
}

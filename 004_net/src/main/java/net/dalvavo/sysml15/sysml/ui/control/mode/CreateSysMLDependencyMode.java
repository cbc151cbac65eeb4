/*
 * Base class for the SysML dependency tools, adding one filter at two points: when the source is
 * picked and when the finished pair is validated. A presentation for which
 * BlockPresentationUtil.isInternalBlockPresentation is true ends the check with false before the
 * parent rules run; otherwise the parent's result is returned unchanged.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jomt.jcontrol.mode.CreateDependencyMode;

/**
 * Rejects dependencies touching a block shown as the frame of an internal block diagram.
 */
public class CreateSysMLDependencyMode extends CreateDependencyMode {

    @Override
    protected boolean isValid() {
        if (net.dalvavo.jomt.sysml.model.BlockPresentationUtil.isInternalBlockPresentation(selectedPresentations[0])
                || net.dalvavo.jomt.sysml.model.BlockPresentationUtil.isInternalBlockPresentation(selectedPresentations[1])) {
            return false;
        }

        return super.isValid();
    }

    @Override
    public boolean isSourceAllowed(JomtPresentation src) {
        if (net.dalvavo.jomt.sysml.model.BlockPresentationUtil.isInternalBlockPresentation(src)) {
            return false;
        }
        return super.isSourceAllowed(src);
    }

}

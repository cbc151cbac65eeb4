/*
 * Shows or hides the multiplicity of constraint parameter shapes. The base visibility command
 * filters diagram elements through isTargetElement, then reads and sets the flag through the other
 * two hooks.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.jomt.jcontrol.SetVisibleCommand;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;

public class SetMultiplicityVisibleForConstraintParameterCommand extends SetVisibleCommand {

    @Override
    protected boolean isTargetElement(DiagramElement e) {
        // The getter and setter hooks cast without checking, so they must only receive elements
        // accepted here.
        return e instanceof ConstraintParameterPresentation;
    }

    @Override
    protected boolean isElementVisible(DiagramElement e) {
        return ((ConstraintParameterPresentation) e).isMultiplicityVisible();
    }

    @Override
    protected void setElementVisible(DiagramElement e, boolean visible) {
        ((ConstraintParameterPresentation) e).setMultiplicityVisible(visible);
    }
}

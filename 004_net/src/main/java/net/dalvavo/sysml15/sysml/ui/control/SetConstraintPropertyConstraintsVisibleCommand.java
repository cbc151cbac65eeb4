package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.jomt.jcontrol.SetVisibleCommand;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;

/**
 * Applies only to constraint property presentations. The casts in isElementVisible and setElementVisible rely on
 * isTargetElement having filtered the element first.
 */
public class SetConstraintPropertyConstraintsVisibleCommand extends SetVisibleCommand {
    @Override
    protected boolean isTargetElement(DiagramElement de) {
        return de instanceof ConstraintPropertyPresentation;
    }

    @Override
    protected boolean isElementVisible(DiagramElement de) {
        return ((ConstraintPropertyPresentation) de).isConstraintsVisible();
    }

    @Override
    protected void setElementVisible(DiagramElement de, boolean show) {
        ((ConstraintPropertyPresentation)de).setConstraintsVisible(show);        
    }
}

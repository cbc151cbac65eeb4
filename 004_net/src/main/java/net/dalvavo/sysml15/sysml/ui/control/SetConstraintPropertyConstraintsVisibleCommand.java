package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.jomt.jcontrol.SetVisibleCommand;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;

/**
 * Applies only to constraint property presentations. The casts in isVisible and setVisible rely on
 * isApplicable having filtered the element first.
 */
public class SetConstraintPropertyConstraintsVisibleCommand extends SetVisibleCommand {
    @Override
    protected boolean isApplicable(DiagramElement de) {
        return de instanceof ConstraintPropertyPresentation;
    }

    @Override
    protected boolean isVisible(DiagramElement de) {
        return ((ConstraintPropertyPresentation) de).isConstraintsVisible();
    }

    @Override
    protected void setVisible(DiagramElement de, boolean show) {
        ((ConstraintPropertyPresentation)de).setConstraintsVisible(show);        
    }
}

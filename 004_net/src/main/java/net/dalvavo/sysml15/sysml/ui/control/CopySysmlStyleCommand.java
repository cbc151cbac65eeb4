/*
 * Changes style copying so that a source whose presentation is a constraint parameter or part
 * presentation copies nothing. Every other source goes to the inherited copy with the same target
 * and filter.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import java.util.Map;

import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.StyleSource;
import net.dalvavo.jomt.jcontrol.CopyStyleCommand;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;

public class CopySysmlStyleCommand extends CopyStyleCommand {

    /**
     * Only the source's presentation type is checked, so the kind of target presentation does not
     * change the outcome.
     */
    @Override
    protected void copyStyle(StyleSource sourcePresentation,
            Presentation targetPresentation, Map<String, String> filter){
        // Styles of constraint parameters and parts are not copied
        if (sourcePresentation.getPresentation() instanceof ConstraintParameterPresentation
                || sourcePresentation.getPresentation() instanceof PartPresentation) {
            return;
        }

        super.copyStyle(sourcePresentation, targetPresentation, filter);
    }
}

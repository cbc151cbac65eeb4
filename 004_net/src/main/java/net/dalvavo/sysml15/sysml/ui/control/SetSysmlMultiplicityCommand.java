/*
 * Lets the multiplicity command also target constraint parameter shapes, in addition to every
 * shape the base command already accepts.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jcontrol.SetMultiplicityCommand;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;

public class SetSysmlMultiplicityCommand extends SetMultiplicityCommand {

    @Override
    protected boolean isMultiplicityTarget(Presentation p) {
        return super.isMultiplicityTarget(p) || (p instanceof ConstraintParameterPresentation);
    }
}

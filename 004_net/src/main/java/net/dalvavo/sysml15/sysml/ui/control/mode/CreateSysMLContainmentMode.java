/*
 * Containment tool with SysML pairing rules. A requirement source accepts only a requirement
 * target. A test-case source accepts only a test-case target, and only when the source's model is
 * an OpaqueBehavior. Any other source falls back to the generic containment check.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jcontrol.mode.CreateContainmentMode;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.TestCasePresentation;

import org.eclipse.uml2.uml.OpaqueBehavior;

public class CreateSysMLContainmentMode extends CreateContainmentMode {

    @Override
    public boolean isValidContainment(Presentation pFrom, Presentation pTo) {
        if (pFrom instanceof RequirementPresentation) {
            return pTo instanceof RequirementPresentation;
        } else if (pFrom instanceof TestCasePresentation) {
            return pFrom.getModel() instanceof OpaqueBehavior
                    && pTo instanceof TestCasePresentation;
        } else {
            return super.isValidContainment(pFrom, pTo);
        }
    }
}

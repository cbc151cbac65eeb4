/*
 * Tool for placing requirements through the class-creation flow, supplying a requirement
 * presentation, a CreateRequirementCommand and its own mode name. Unlike the enumeration and
 * interface-block modes, the presentation is not passed through PresentationInitializer. Instead
 * it gets a fixed notation type and then its visibility from VisibilityApplier.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jomt.jcontrol.CreateClassifierCommand;
import net.dalvavo.jomt.jcontrol.mode.CreateClassMode;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.ui.control.CreateRequirementCommand;
import net.dalvavo.sysml15.sysml.ui.control.VisibilityApplier;

public class CreateRequirementMode extends CreateClassMode {

    @Override
    protected LabelPresentation createPresentation() {
        RequirementPresentation pres = SysMLNotationFactory.eINSTANCE.createRequirementPresentation();
        pres.setNotationType(2);

        VisibilityApplier.resolveRequirementVisibility(pres);
        return pres;
    }

    @Override
    protected CreateClassifierCommand createCommand() {
        return new CreateRequirementCommand();
    }

    @Override
    protected String modeName() {
        return "CreateRequirement";
    }

}

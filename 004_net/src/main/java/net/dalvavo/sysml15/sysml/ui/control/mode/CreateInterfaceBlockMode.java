/*
 * Tool for placing interface blocks, built on the class-creation mode by overriding its factory
 * hooks to supply a SysML block presentation, a CreateInterfaceBlockCommand and its own mode name.
 * The presentation is initialized generically and then gets interface-block visibility settings
 * derived from the current diagram, which is cast to UMLDiagram.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreateClassifierCommand;
import net.dalvavo.jomt.jcontrol.PresentationInitializer;
import net.dalvavo.jomt.jcontrol.mode.CreateClassMode;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.ui.control.CreateInterfaceBlockCommand;

public class CreateInterfaceBlockMode extends CreateClassMode {

    @Override
    protected LabelPresentation createPresentation() {
        BlockPresentation pres = SysMLNotationFactory.eINSTANCE.createBlockPresentation();
        PresentationInitializer.initialize(pres);
        net.dalvavo.jomt.sysml.model.BlockPresentationUtil.applyInterfaceBlockVisibility(pres, (UMLDiagram) getDiagram());
        return pres;
    }

    @Override
    protected CreateClassifierCommand createCommand() {
        return new CreateInterfaceBlockCommand();
    }

    @Override
    protected String modeName() {
        return "CreateInterfaceBlock";
    }

}

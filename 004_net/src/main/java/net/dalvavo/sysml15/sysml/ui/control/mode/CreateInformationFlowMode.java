package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jmodel.BinaryRelationPresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateInformationFlowCommand;

/**
 * Dependency mode whose command creates an information flow, drawn as a plain binary relation
 * presentation.
 */
public class CreateInformationFlowMode extends CreateSysMLDependencyMode {

    protected CreateRelationCommand createRelationCommand() {
        return new CreateInformationFlowCommand();
    }

    protected BinaryRelationPresentation createRelationPresentation() {
        return JmodelFactory.eINSTANCE.createBinaryRelationPresentation();
    }

}

package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateInformationFlowCommand;

/**
 * Dependency mode whose command creates an information flow, drawn as a plain line.
 */
public class CreateInformationFlowMode extends CreateSysMLDependencyMode {

    protected CreateRelationCommand createRelationCommand() {
        return new CreateInformationFlowCommand();
    }

    protected ConnectorPresentation createConnectorPresentation() {
        return JmodelFactory.eINSTANCE.createLinePresentation();
    }

}

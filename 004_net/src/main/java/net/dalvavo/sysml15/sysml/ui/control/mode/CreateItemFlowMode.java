/*
 * Connector tool that creates item flows. It inherits the SysML connector checks and
 * preference-driven visibility settings, and supplies a CreateItemFlowCommand together with an
 * item-flow presentation for the drawn line.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jomt.jcontrol.CreateConnectorCommand;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.ui.control.CreateItemFlowCommand;

public class CreateItemFlowMode extends CreateSysMLConnectorMode {

    @Override
    protected CreateConnectorCommand createRelationCommand() {
        return new CreateItemFlowCommand();
    }

    @Override
    protected ConnectorPresentation createConnectorPresentation() {
        return SysMLNotationFactory.eINSTANCE.createItemFlowPresentation();
    }
}

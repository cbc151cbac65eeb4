package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ConnectorEndUtil;
import app.sysml.support.StereotypeHelper;

import java.util.stream.Stream;

import net.dalvavo.emf.common.ecore.CrossReferences;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.CreateConnectorCommand;

import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * Connector creation command that also ensures an item flow realized by the connector carries its
 * flow kind.
 */
public class CreateItemFlowCommand extends CreateConnectorCommand {

    @Override
    public Element createElement(ProjectModel model) {
        // An existing Connector is reused; anything else, including null, falls back to creating a
        // new connector through the superclass.
        Element connected = getOwner();
        Connector connector;
        if (connected != null && connected instanceof Connector) {
            connector = (Connector) connected;
        } else {
            connector = (Connector) super.createElement(model);
        }
        Stream<InformationFlow> flows = CrossReferences.INVERSE.findReferencers(connector,
                UMLPackage.Literals.INFORMATION_FLOW__REALIZING_CONNECTOR, InformationFlow.class);
        // If any information flow already realizing this connector is an item flow, the connector
        // is returned unchanged.
        if (flows.anyMatch(StereotypeHelper::isItemFlow)) {
            return connector;
        }
        InformationFlow flow = ConnectorEndUtil.flowOf(connector);
        // Otherwise the flow from ConnectorEndUtil becomes an item flow, its stereotype resolved
        // from its own nearest package.
        StereotypeHelper.applyItemFlow(flow, flow.getNearestPackage());
        return connector;
    }
}

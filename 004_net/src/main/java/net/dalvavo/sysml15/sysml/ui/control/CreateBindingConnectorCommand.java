/*
 * Creates connectors with the inherited logic and then applies the binding connector stereotype to
 * each, in its parent. It also limits where a connection may start. A constraint parameter
 * presentation is accepted only when it sits in a constraint property presentation, and every
 * other source uses the inherited check.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.sysml.support.BlockStereotypes;

import java.util.List;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.CreateConnectorCommand;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.ConnectableElement;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.Property;

public class CreateBindingConnectorCommand extends CreateConnectorCommand {

    @Override
    protected Connector createConnector(final ProjectModel s, final ConnectableElement[] connectableElements,
            final EObject parent, List<Property> memberEnds) {
        Connector connector = super.createConnector(s, connectableElements, parent,
                memberEnds);
        // The stereotype is applied only after the inherited method has built the connector, and
        // that same connector is returned.
        BlockStereotypes.applyBindingConnector(connector, parent);
        return connector;
    }

    @Override
    protected boolean canConnect(RectPresentation source) {
        if (source instanceof ConstraintParameterPresentation) {
            // A constraint parameter whose container is any other presentation, or null, is
            // refused without consulting the inherited check.
            return source.getContainer() instanceof ConstraintPropertyPresentation;
        }
        return super.canConnect(source);
    }
}

/*
 * Stand-in for the host application's connector creation command: connects the elements of the
 * source and target presentations (parts, ports, parameters) with a connector owned by the
 * diagram's context classifier; a port shown on a part gets that part as its end's part with port.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.RectPresentation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.ConnectableElement;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.ConnectorEnd;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.StructuredClassifier;

public class CreateConnectorCommand extends CreateRelationCommand {

	/** The element the command works on when there is one already: the one the tool's presentation shows, if any. */
	public Element getOwner() {
		return presentation != null && presentation.getModel() instanceof Element ? (Element) presentation.getModel() : null;
	}

	@Override
	protected Element createRelation(ProjectModel model) {
		if (!(sourcePresentation instanceof RectPresentation) || !canConnect((RectPresentation) sourcePresentation)
				|| !(getSource() instanceof ConnectableElement) || !(getTarget() instanceof ConnectableElement)
				|| targetDiagram() == null) {
			return null;
		}
		EObject parent = targetDiagram().getContextElement();
		if (!(parent instanceof StructuredClassifier)) {
			return null;
		}
		Connector connector = createConnector(model,
				new ConnectableElement[] { (ConnectableElement) getSource(), (ConnectableElement) getTarget() }, parent,
				new ArrayList<>());
		JomtPresentation[] ends = { sourcePresentation, targetPresentation };
		for (int i = 0; i < ends.length; i++) {
			EObject part = ends[i].getContainer() == null ? null : ends[i].getContainer().getModel();
			if (ends[i].getModel() instanceof Port && part instanceof Property) {
				connector.getEnds().get(i).setPartWithPort((Property) part);
			}
		}
		nameIfUnnamed(connector);
		return connector;
	}

	/** Makes the connector in the parent, one end per element; typed by the association of the member ends when given. */
	protected Connector createConnector(ProjectModel model, ConnectableElement[] connectableElements, EObject parent,
			List<Property> memberEnds) {
		Connector connector = ((StructuredClassifier) parent).createOwnedConnector(null);
		for (ConnectableElement each : connectableElements) {
			ConnectorEnd end = connector.createEnd();
			end.setRole(each);
		}
		if (!memberEnds.isEmpty()) {
			connector.setType(memberEnds.get(0).getAssociation());
		}
		return connector;
	}

	/** Whether a connector may start at the presentation: one of a connectable element. */
	protected boolean canConnect(RectPresentation source) {
		return source.getModel() instanceof ConnectableElement;
	}
}

package app.support;

import net.dalvavo.emf.common.ecore.CrossReferences;

import org.eclipse.uml2.uml.ConnectableElement;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.ConnectorEnd;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * Helpers on connectors and their ends.
 */
public final class ConnectorEndUtil {
	private ConnectorEndUtil() {
	}

	/** The connector the end belongs to. */
	public static Connector getConnector(ConnectorEnd end) {
		return (Connector) end.getOwner();
	}

	/** The other end of the end's (binary) connector, or null. */
	public static ConnectorEnd getOtherEnd(ConnectorEnd end) {
		for (ConnectorEnd each : getConnector(end).getEnds()) {
			if (each != end) {
				return each;
			}
		}
		return null;
	}

	/** The part an end reaches: the part with the port, else the end's role. */
	public static ConnectableElement getEndPart(ConnectorEnd end) {
		return end.getPartWithPort() != null ? end.getPartWithPort() : end.getRole();
	}

	/**
	 * The information flow that the connector realizes: the first one, else a new one from the role
	 * of its first end to the role of its second, in the connector's package.
	 */
	public static InformationFlow flowOf(Connector connector) {
		return CrossReferences.INVERSE
				.findReferencers(connector, UMLPackage.Literals.INFORMATION_FLOW__REALIZING_CONNECTOR, InformationFlow.class)
				.findFirst().orElseGet(() -> {
					InformationFlow flow = InformationFlowFactory.create(connector.getEnds().get(0).getRole(),
							connector.getEnds().get(1).getRole());
					flow.getRealizingConnectors().add(connector);
					return flow;
				});
	}

	/**
	 * A new information flow that the connector realizes, from the role of its second end to the
	 * role of its first when roleAtSecondEnd, else from the first to the second.
	 */
	public static InformationFlow createInformationFlow(Connector connector, boolean roleAtSecondEnd) {
		ConnectableElement first = connector.getEnds().get(0).getRole();
		ConnectableElement second = connector.getEnds().get(1).getRole();
		InformationFlow flow = roleAtSecondEnd ? InformationFlowFactory.create(second, first)
				: InformationFlowFactory.create(first, second);
		flow.getRealizingConnectors().add(connector);
		return flow;
	}
}

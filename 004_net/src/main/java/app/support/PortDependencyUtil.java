package app.support;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Port;

/**
 * The ports that take part in a dependency (a port's realization or usage of an interface).
 */
public final class PortDependencyUtil {
	private PortDependencyUtil() {
	}

	/** The dependency's clients and suppliers that are ports. */
	public static List<Port> getPorts(Dependency dependency) {
		List<Port> ports = new ArrayList<>();
		for (NamedElement end : dependency.getClients()) {
			if (end instanceof Port) {
				ports.add((Port) end);
			}
		}
		for (NamedElement end : dependency.getSuppliers()) {
			if (end instanceof Port && !ports.contains(end)) {
				ports.add((Port) end);
			}
		}
		return ports;
	}
}

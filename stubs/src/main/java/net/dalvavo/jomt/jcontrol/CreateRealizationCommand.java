/*
 * Stand-in for the host application's realization creation command (provided interface): of the
 * two ends, the one that is not the interface (a classifier, or the type of a port: a new class
 * when the port has none) realizes the interface.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.uml2.uml.BehavioredClassifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Port;

public class CreateRealizationCommand extends CreateRelationCommand {

	@Override
	protected Element createRelation(ProjectModel model) {
		Element client = interfaceClient(port -> createPortClass(model, port.getNearestPackage(), port));
		Element supplier = getSource() instanceof Interface ? getSource() : getTarget();
		if (!(supplier instanceof Interface) || !(client instanceof BehavioredClassifier)) {
			return null;
		}
		nameIfUnnamed((BehavioredClassifier) client);
		return ((BehavioredClassifier) client).createInterfaceRealization(null, (Interface) supplier);
	}

	/** Makes the type of an untyped port in the namespace (a package): a plain class; null when the port has a type. */
	protected org.eclipse.uml2.uml.Class createPortClass(ProjectModel model, Namespace space, Port port) {
		if (port == null || port.getType() != null) {
			return null;
		}
		return ((org.eclipse.uml2.uml.Package) space).createOwnedClass(null, false);
	}
}

/*
 * Stand-in for the host application's usage creation command (required interface): of the two
 * ends, the one that is not the interface (a classifier, or the type of a port: a new class when
 * the port has none) uses the interface.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Port;

public class CreateUsageCommand extends CreateRelationCommand {

	@Override
	protected Element createRelation(ProjectModel model) {
		Element client = interfaceClient(port -> createUsageClass(model, port.getNearestPackage(), port));
		Element supplier = getSource() instanceof Interface ? getSource() : getTarget();
		if (!(supplier instanceof Interface) || !(client instanceof NamedElement)) {
			return null;
		}
		nameIfUnnamed((NamedElement) client);
		return ((NamedElement) client).createUsage((Interface) supplier);
	}

	/** Makes the type of an untyped port in the namespace (a package): a plain class; null when the port has a type. */
	protected org.eclipse.uml2.uml.Class createUsageClass(ProjectModel model, Namespace namespace, Port target) {
		if (target == null || target.getType() != null) {
			return null;
		}
		return ((org.eclipse.uml2.uml.Package) namespace).createOwnedClass(null, false);
	}
}

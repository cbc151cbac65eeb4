/*
 * Stand-in for the host application's dependency creation command: a relation creation command
 * that makes a dependency from the source (client) to the target (supplier).
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;

public class CreateDependencyCommand extends CreateRelationCommand {

	@Override
	protected Element createRelation(ProjectModel model) {
		if (!(getSource() instanceof NamedElement) || !(getTarget() instanceof NamedElement)) {
			return null;
		}
		return createDependency((NamedElement) getSource(), (NamedElement) getTarget());
	}

	/** Makes the dependency in the client's package. */
	protected Dependency createDependency(NamedElement client, NamedElement supplier) {
		return client.createDependency(supplier);
	}
}

/*
 * Stand-in for the host application's instance creation command: makes an instance specification
 * in the diagram's package and puts the tool's presentation on the diagram showing it.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.UMLPackage;

public class CreateInstanceCommand extends ModelCreationCommand {

	@Override
	protected EObject create(ProjectModel model) {
		org.eclipse.uml2.uml.Package parent = targetPackage(model);
		if (parent == null) {
			return null;
		}
		InstanceSpecification instance = (InstanceSpecification) parent.createPackagedElement(null,
				UMLPackage.Literals.INSTANCE_SPECIFICATION);
		nameIfUnnamed(instance);
		return instance;
	}
}

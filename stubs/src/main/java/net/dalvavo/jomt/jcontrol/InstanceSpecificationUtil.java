/*
 * Stand-in for the host application's instance specification helper.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.UMLPackage;

public final class InstanceSpecificationUtil {
	private InstanceSpecificationUtil() {
	}

	/**
	 * Makes an instance specification of the class in the owner (a package); null when the owner
	 * is not a package or there is no class.
	 */
	public static InstanceSpecification createInstanceSpecification(ProjectModel model, Namespace owner,
			org.eclipse.uml2.uml.Class umlClass) {
		if (!(owner instanceof org.eclipse.uml2.uml.Package) || umlClass == null) {
			return null;
		}
		InstanceSpecification instance = (InstanceSpecification) ((org.eclipse.uml2.uml.Package) owner)
				.createPackagedElement(null, UMLPackage.Literals.INSTANCE_SPECIFICATION);
		instance.getClassifiers().add(umlClass);
		return instance;
	}
}

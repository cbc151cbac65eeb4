/*
 * Stand-in for the host application's command helpers: a new requirement (a class with the
 * "Requirement" stereotype of the profiles applied to its package).
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.uml2.uml.BehavioredClassifier;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLPackage;

public final class CommandSupport {
	private CommandSupport() {
	}

	/** A new class named so in the namespace's nearest package, with the "Requirement" stereotype applied when a profile gives one. */
	public static BehavioredClassifier createRequirement(ProjectModel model, Namespace namespace, String name) {
		org.eclipse.uml2.uml.Package pkg = namespace.getNearestPackage();
		org.eclipse.uml2.uml.Class requirement = (org.eclipse.uml2.uml.Class) pkg.createPackagedElement(name,
				UMLPackage.Literals.CLASS);
		for (Stereotype stereotype : requirement.getApplicableStereotypes()) {
			if ("Requirement".equals(stereotype.getName())) {
				requirement.applyStereotype(stereotype);
				break;
			}
		}
		return requirement;
	}
}

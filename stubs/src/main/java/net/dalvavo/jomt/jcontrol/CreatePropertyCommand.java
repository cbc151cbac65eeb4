/*
 * Stand-in for the host application's property creation command: makes a property in the
 * classifier of the presentation it is drawn in (else the diagram's context classifier), typed by
 * ownerClass, and puts the tool's presentation on the diagram showing it.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.StructuredClassifier;

public class CreatePropertyCommand extends ModelCreationCommand {
	/** The type of the new property; a subclass may make it on first use. */
	protected org.eclipse.uml2.uml.Class ownerClass;

	@Override
	protected EObject create(ProjectModel model) {
		Classifier owner = targetClassifier();
		if (owner == null) {
			return null;
		}
		Property property = createProperty(model, owner.getNearestPackage(), owner);
		if (property != null) {
			nameIfUnnamed(property);
		}
		return property;
	}

	/** Makes the property in the structured classifier; the namespace holds new types. */
	protected Property createProperty(ProjectModel model, Namespace namespace, Classifier structureClassifier) {
		if (!(structureClassifier instanceof StructuredClassifier)) {
			return null;
		}
		return ((StructuredClassifier) structureClassifier).createOwnedAttribute(null, ownerClass);
	}
}

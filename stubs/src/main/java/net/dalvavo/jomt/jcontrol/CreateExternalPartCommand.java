/*
 * Stand-in for the host application's external part creation command: a property creation command
 * whose property is a plain (non-composite) reference typed by a new type made in the owner's
 * package.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.StructuredClassifier;
import org.eclipse.uml2.uml.Type;

public class CreateExternalPartCommand extends CreatePropertyCommand {
	private Type referenceType;

	@Override
	protected Property createProperty(ProjectModel model, Namespace namespace, Classifier structureClassifier) {
		if (!(structureClassifier instanceof StructuredClassifier)) {
			return null;
		}
		referenceType = createReferenceType(model, namespace);
		if (referenceType == null) {
			return null;
		}
		nameIfUnnamed(referenceType);
		return createProperty(structureClassifier);
	}

	/** Makes the reference's type in the namespace (a package): a plain class here. */
	protected Type createReferenceType(ProjectModel model, Namespace namespace) {
		return ((org.eclipse.uml2.uml.Package) namespace).createOwnedClass(null, false);
	}

	/** Makes the reference: the end, owned by the classifier, of an association to the new type. */
	protected Property createProperty(Classifier classifier) {
		return createOwnedEnd(classifier, referenceType, AggregationKind.NONE_LITERAL);
	}
}

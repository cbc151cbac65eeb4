/*
 * Stand-in for the host application's part creation command: a property creation command whose
 * property is a composite part typed by a new type made in the owner's package.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.StructuredClassifier;
import org.eclipse.uml2.uml.Type;

public class CreatePartCommand extends CreatePropertyCommand {
	/** The type of the new part (made by createPartType). */
	protected Namespace ownerNamespace;

	@Override
	protected Property createProperty(ProjectModel model, Namespace namespace, Classifier structureClassifier) {
		if (!(structureClassifier instanceof StructuredClassifier)) {
			return null;
		}
		Type type = createPartType(model, namespace);
		if (!(type instanceof Classifier)) {
			return null;
		}
		nameIfUnnamed(type);
		ownerNamespace = (Classifier) type;
		return createProperty(structureClassifier);
	}

	/** Makes the part's type in the namespace (a package): a plain class here. */
	protected Type createPartType(ProjectModel model, Namespace namespace) {
		return ((org.eclipse.uml2.uml.Package) namespace).createOwnedClass(null, false);
	}

	/** Makes the part in the classifier. */
	protected Property createProperty(Classifier classifier) {
		return createPartProperty(classifier);
	}

	/** Makes the part: the composite end, owned by the target classifier, of an association to the new type. */
	protected Property createPartProperty(Classifier targetClassifier) {
		return createOwnedEnd(targetClassifier, (Type) ownerNamespace, AggregationKind.COMPOSITE_LITERAL);
	}
}

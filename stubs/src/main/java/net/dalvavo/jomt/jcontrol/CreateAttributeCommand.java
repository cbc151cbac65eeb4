/*
 * Stand-in for the host application's attribute creation command: a feature creation command that
 * makes a plain attribute, next to the reference feature when there is one, in a classifier that
 * takes attributes.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.List;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.uml2.uml.AttributeOwner;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.Property;

public class CreateAttributeCommand extends CreateFeatureCommand {

	@Override
	protected Classifier getOwningClassifier() {
		Classifier classifier = super.getOwningClassifier();
		return classifier != null && isAttributeAllowed(classifier) ? classifier : null;
	}

	/** Whether the classifier takes attributes. */
	protected boolean isAttributeAllowed(Classifier classifier) {
		return classifier instanceof AttributeOwner;
	}

	@Override
	protected Feature createFeature(ProjectModel model, Classifier classifier) {
		List<Property> attributes = ((AttributeOwner) classifier).getOwnedAttributes();
		Property attribute = org.eclipse.uml2.uml.UMLFactory.eINSTANCE.createProperty();
		int index = attributes.indexOf(referenceFeature);
		attributes.add(index < 0 ? attributes.size() : insertBefore ? index : index + 1, attribute);
		return attribute;
	}
}

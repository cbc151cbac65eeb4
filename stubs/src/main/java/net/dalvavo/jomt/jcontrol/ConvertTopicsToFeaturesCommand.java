/*
 * Stand-in for the host application's command that converts mind-map topics into features of a
 * classifier (one with owned attributes): each topic becomes an attribute named after its text, set
 * up by initializeElement (private, as the host makes attributes).
 */
package net.dalvavo.jomt.jcontrol;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.notation.mindmap.MMTopicShape;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.VisibilityKind;

public class ConvertTopicsToFeaturesCommand extends AbstractCommand {
	private List<MMTopicShape> topics = new ArrayList<>();
	private Classifier classifier;

	public void setTopics(List<MMTopicShape> topics) {
		this.topics = topics;
	}

	/** The classifier the features go into. */
	public void setClassifier(Classifier classifier) {
		this.classifier = classifier;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void execute() {
		EStructuralFeature owned = classifier.eClass().getEStructuralFeature("ownedAttribute");
		if (owned == null) {
			return;
		}
		for (MMTopicShape topic : topics) {
			Property attribute = UMLFactory.eINSTANCE.createProperty();
			attribute.setName(topic.getText());
			((List<Property>) classifier.eGet(owned)).add(attribute);
			initializeElement(attribute);
		}
	}

	/** Sets up a converted feature: private. */
	protected void initializeElement(NamedElement element) {
		element.setVisibility(VisibilityKind.PRIVATE_LITERAL);
	}
}

/*
 * Stand-in for the host application's operation creation command: a feature creation command that
 * makes a plain operation in a classifier that takes operations.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.OperationOwner;

public class CreateMethodCommand extends CreateFeatureCommand {

	@Override
	protected Classifier getOwningClassifier() {
		Classifier classifier = super.getOwningClassifier();
		return classifier != null && isOperationAllowed(classifier) ? classifier : null;
	}

	/** Whether the classifier takes operations. */
	protected boolean isOperationAllowed(Classifier classifier) {
		return classifier instanceof OperationOwner;
	}

	@Override
	protected Feature createFeature(ProjectModel model, Classifier classifier) {
		return ((OperationOwner) classifier).createOwnedOperation(null, null, null);
	}
}

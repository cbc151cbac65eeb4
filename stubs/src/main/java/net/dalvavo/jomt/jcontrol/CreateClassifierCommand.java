/*
 * Stand-in for the host application's classifier creation command: makes a classifier in the
 * package of the diagram (or of the package presentation it is drawn in), names it, and puts the
 * tool's presentation on the diagram showing it.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Namespace;

public class CreateClassifierCommand extends ModelCreationCommand {

	@Override
	protected EObject create(ProjectModel model) {
		org.eclipse.uml2.uml.Package parent = targetPackage(model);
		Classifier classifier = parent == null ? null : createClassifier(model, parent);
		if (classifier != null) {
			nameIfUnnamed(classifier);
		}
		return classifier;
	}

	/** Makes the classifier in the parent (a package): a plain class here. */
	protected Classifier createClassifier(ProjectModel model, Namespace parent) {
		return ((org.eclipse.uml2.uml.Package) parent).createOwnedClass(null, false);
	}
}

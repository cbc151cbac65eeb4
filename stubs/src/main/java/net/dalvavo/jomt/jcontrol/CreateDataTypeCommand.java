/*
 * Stand-in for the host application's data type creation command: a classifier creation command
 * whose classifier is a data type.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.UMLPackage;

public class CreateDataTypeCommand extends CreateClassifierCommand {

	@Override
	protected Classifier createClassifier(ProjectModel model, Namespace parent) {
		return (Classifier) ((org.eclipse.uml2.uml.Package) parent).createOwnedType(null, UMLPackage.Literals.DATA_TYPE);
	}
}

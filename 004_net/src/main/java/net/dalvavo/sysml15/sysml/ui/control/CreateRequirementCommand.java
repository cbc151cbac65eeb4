/*
 * Creates a requirement as a plain UML class and applies the requirement stereotype found for the
 * target namespace. The class is added through an ApplyStereotypeCommand run in the model's
 * editing domain.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplyStereotypeCommand;
import app.support.CommandRunner;
import app.sysml.support.RequirementStereotypes;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.CreateClassifierCommand;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;

public class CreateRequirementCommand extends CreateClassifierCommand {

    protected Classifier createClassifier(ProjectModel model, Namespace nameSpace) {

        org.eclipse.uml2.uml.Class classifier = UMLFactory.eINSTANCE.createClass();

        Stereotype stereotype = RequirementStereotypes.getRequirementStereotype(nameSpace);

        ApplyStereotypeCommand cmd = new ApplyStereotypeCommand(model.getDomain(), nameSpace, classifier, stereotype);

        // If the stereotype command does not run, null is returned and the new class is dropped.
        if (!CommandRunner.run(cmd)) {
            return null;
        }

        return classifier;

    }
}

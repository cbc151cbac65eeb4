/*
 * Creates a new UML Class and applies the constraint block stereotype resolved for the parent
 * namespace. This is done through an ApplyStereotypeCommand run in the session's editing domain.
 * The class is returned, or null when that run reports failure.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplyStereotypeCommand;
import app.support.CommandRunner;
import app.sysml.support.ConstraintBlockUtil;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.CreateClassifierCommand;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;

public class CreateConstraintBlockCommand extends CreateClassifierCommand{

    protected Classifier createClassifier(ProjectModel session,
            Namespace parent){
        org.eclipse.uml2.uml.Class blockClass = UMLFactory.eINSTANCE
                .createClass();
        Stereotype stereotype = ConstraintBlockUtil.getConstraintBlockStereotype(parent);
        ApplyStereotypeCommand command = new ApplyStereotypeCommand(session.getDomain(), parent, blockClass, stereotype);
        // A failed run gives null, so no class without the constraint block stereotype is handed
        // back.
        blockClass = CommandRunner.run(command) ? blockClass : null;
        return blockClass;
    }
}

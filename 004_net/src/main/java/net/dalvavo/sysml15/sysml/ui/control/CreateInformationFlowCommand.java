/*
 * Creates an information flow from the command's source to its target through
 * InformationFlowFactory, casting both ends to NamedElement.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.InformationFlowFactory;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;

import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;

public class CreateInformationFlowCommand extends CreateRelationCommand {
    protected Element createRelation(ProjectModel s) {
        return InformationFlowFactory.create((NamedElement) getSource(),
                (NamedElement) getTarget());
    }
}

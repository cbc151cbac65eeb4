/*
 * Creates SysML full ports by adding the new port to the owner's owned attributes and applying the
 * full-port stereotype in the same command.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplyStereotypeCommand;
import app.sysml.support.StereotypeHelper;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.StructuredClassifier;
import org.eclipse.uml2.uml.UMLPackage;

public class CreateSysMLFullPortCommand extends CreateSysMLPortCommand {

    @Override
    protected Command createAddCommand(EditingDomain domain, StructuredClassifier owner, Port port) {
        // The stereotype is looked up relative to the owner, so the owner's context decides which
        // stereotype is applied.
        return new ApplyStereotypeCommand(domain, owner, UMLPackage.Literals.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE, port,
                StereotypeHelper.fullPortStereotype(owner));
    }
}

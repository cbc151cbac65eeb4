package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplyStereotypeCommand;
import app.sysml.support.StereotypeHelper;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.StructuredClassifier;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * A proxy port joins the parent's owned attributes through ApplyStereotypeCommand, with the proxy
 * port stereotype resolved for the parent.
 */
public class CreateSysMLProxyPortCommand extends CreateSysMLPortCommand {
    @Override
    protected Command createAddCommand(EditingDomain domain, StructuredClassifier parent, Port port) {
        return new ApplyStereotypeCommand(domain, parent, UMLPackage.Literals.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE, port,
                StereotypeHelper.proxyPortStereotype(parent));
    }
}

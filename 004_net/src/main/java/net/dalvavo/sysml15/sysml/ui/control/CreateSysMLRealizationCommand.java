package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplyStereotypeCommand;
import app.support.BlockClassifiers;
import app.support.ClassKindChecker;
import app.support.CommandRunner;
import app.support.ProxyPortChecker;

import net.dalvavo.golf.model.Core;
import net.dalvavo.jomt.jcontrol.CreateRealizationCommand;

import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;

public class CreateSysMLRealizationCommand extends CreateRealizationCommand {

    /**
     * Creates a type class only for a non-null port that has no type yet; otherwise returns null.
     */
    protected org.eclipse.uml2.uml.Class createPortClass(Core model, Namespace space,
            Port elem) {
        if (elem == null || elem.getType() != null) {
            return null;
        }

        org.eclipse.uml2.uml.Class c = UMLFactory.eINSTANCE.createClass();

        Stereotype stereotype;
        // A proxy port gets the proxy stereotype for space, and any other port gets the block
        // stereotype. Returns null when the command fails.
        if (ProxyPortChecker.INSTANCE.isProxy(elem)) {
            stereotype = ClassKindChecker.getProxyStereotype(space);
        } else {
            stereotype = BlockClassifiers.getBlockStereotype(space);
        }

        ApplyStereotypeCommand command =
                new ApplyStereotypeCommand(model.getDomain(), space, c, stereotype);
        boolean result = CommandRunner.run(command);
        return result ? c : null;
    }
}

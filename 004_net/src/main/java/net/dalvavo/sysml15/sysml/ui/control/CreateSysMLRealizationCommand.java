/*
 * Creates the class that types an untyped port during realization creation, choosing the
 * stereotype from the port kind.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplyStereotypeCommand;
import app.support.CommandRunner;
import app.sysml.support.BlockStereotypes;
import app.sysml.support.StereotypeHelper;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.CreateRealizationCommand;

import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;

public class CreateSysMLRealizationCommand extends CreateRealizationCommand {

    protected org.eclipse.uml2.uml.Class createPortClass(ProjectModel model, Namespace space,
            Port elem) {
        // No class is created for a null port or for a port that already has a type.
        if (elem == null || elem.getType() != null) {
            return null;
        }

        org.eclipse.uml2.uml.Class c = UMLFactory.eINSTANCE.createClass();

        Stereotype stereotype;
        // A proxy port gets the interface block stereotype for space, and any other port gets the
        // block stereotype. Returns null when the command fails.
        if (StereotypeHelper.isProxyPort(elem)) {
            stereotype = StereotypeHelper.interfaceBlockStereotype(space);
        } else {
            stereotype = BlockStereotypes.blockStereotype(space);
        }

        // The command adds the new class to space and applies the chosen stereotype in one step.
        ApplyStereotypeCommand command =
                new ApplyStereotypeCommand(model.getDomain(), space, c, stereotype);
        boolean result = CommandRunner.run(command);
        return result ? c : null;
    }
}

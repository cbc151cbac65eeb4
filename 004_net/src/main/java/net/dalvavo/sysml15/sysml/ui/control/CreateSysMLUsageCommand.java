/*
 * Supplies the type created for a usage at an untyped port. The type is a new UML class
 * stereotyped as block or interface block, applied through ApplyStereotypeCommand in the given
 * namespace.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplyStereotypeCommand;
import app.support.CommandRunner;
import app.sysml.support.BlockStereotypes;
import app.sysml.support.StereotypeHelper;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.CreateUsageCommand;

import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;

public class CreateSysMLUsageCommand extends CreateUsageCommand {
    @Override
    protected org.eclipse.uml2.uml.Class createUsageClass(ProjectModel m, Namespace namespace, Port target) {
        // Typed ports and a null target get no new class, and null is returned.
        if (target != null && target.getType() == null) {
            org.eclipse.uml2.uml.Class clazz = UMLFactory.eINSTANCE.createClass();
            // Proxy ports get the interface block stereotype and other ports get the block stereotype.
            // Both are looked up from namespace.
            Stereotype stereotype = StereotypeHelper.isProxyPort(target)
                    ? StereotypeHelper.interfaceBlockStereotype(namespace) : BlockStereotypes.blockStereotype(namespace);
                    ApplyStereotypeCommand applyStereotypeCommand = new ApplyStereotypeCommand(m.getDomain(), namespace, clazz, stereotype);
                    // Null is also returned when running the stereotype command reports failure.
                    return CommandRunner.run(applyStereotypeCommand) ? clazz : null;
        }

        return null;
    }
}

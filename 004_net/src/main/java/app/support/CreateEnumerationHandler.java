/*
 * Menu handler that creates a UML Enumeration under a selected package or class. It reuses
 * everything of ValueTypeCommand except the element it builds.
 */
package app.support;

import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.UMLFactory;

@Handler(targets = { org.eclipse.uml2.uml.Package.class, org.eclipse.uml2.uml.Class.class })
@MenuCommand(id = "sysml.CreateEnumeration", category = "create.model.sysml.block")
@MenuItem(path = "CreateModel.Enumeration", label = "%sysml_popupMenu_CreateEnumeration_label", iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.edit/icons/full/obj16/Enumeration.png")
public class CreateEnumerationHandler extends ValueTypeCommand {

    @Override
    protected NamedElement createElement(Namespace owner) {
        // Only the element kind differs from the parent; owner is not used here.
        return UMLFactory.eINSTANCE.createEnumeration();
    }
}

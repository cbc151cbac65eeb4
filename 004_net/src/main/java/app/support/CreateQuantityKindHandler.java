/*
 * Menu handler for creating a QuantityKind in any namespace. It uses UnitCommand's creation steps
 * and supplies the QuantityKind classifier and a type key.
 */
package app.support;

import app.sysml.support.SysmlProfileAccess;

import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.uml2.uml.Namespace;

@Handler(targets = { Namespace.class })
@MenuCommand(id = "sysml.CreateQuantityKind", category = "create.model.sysml.block")
@MenuItem(path = "CreateModel.QuantityKind", label = "%sysml_popupMenu_CreateQuantityKind_label", iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml/icons/full/obj16/QuantityKind.png")
public class CreateQuantityKindHandler extends UnitCommand {

    @Override
    protected org.eclipse.uml2.uml.Class getUnitClassifier() {
        // The classifier is looked up in the editing domain's resource set, so editingDomain must
        // already be set when this runs.
        return SysmlProfileAccess.getQuantityKindClass(editingDomain.getResourceSet());
    }

    @Override
    protected String getTypeKey() {
        return "_UI_QuantityKind_type";
    }

}

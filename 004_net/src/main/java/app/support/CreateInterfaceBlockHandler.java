/*
 * Menu handler that creates an InterfaceBlock under a package or a block. It uses
 * CreateBlockHandler's creation steps and only changes which owners are accepted and which
 * stereotype is applied.
 */
package app.support;

import adapter.StereotypeUtil;
import app.sysml.support.StereotypeHelper;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Stereotype;

@Handler(targets = { org.eclipse.uml2.uml.Package.class, org.eclipse.uml2.uml.Class.class })
@MenuCommand(id = "sysml.CreateInterfaceBlock", category = "create.model.sysml.block")
@MenuItem(path = "CreateModel.InterfaceBlock", label = "%sysml_popupMenu_CreateInterfaceBlock_label", iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.edit/icons/full/obj16/InterfaceBlock.png")
public class CreateInterfaceBlockHandler extends CreateBlockHandler {

    @Override
    protected Namespace findTargetNamespace(WidgetBase widget) {
        Namespace namespace = NamespaceFinder.findNamespace(widget);
        // Classes are rejected unless they are a Block and not a ConstraintBlock. For example, a
        // plain Class returns null and a Block returns itself, while a Package or any other
        // non-class namespace is returned unchanged.
        if (namespace instanceof org.eclipse.uml2.uml.Class
                && (!StereotypeUtil.hasStereotype(namespace, Block.class) || StereotypeUtil.hasStereotype(
                        namespace, ConstraintBlock.class))) {
            return null;
        } else {
            return namespace;
        }
    }

    @Override
    protected Stereotype getBlockStereotype(Namespace namespace) {
        // The stereotype is looked up relative to the chosen namespace.
        return StereotypeHelper.interfaceBlockStereotype(namespace);
    }

}

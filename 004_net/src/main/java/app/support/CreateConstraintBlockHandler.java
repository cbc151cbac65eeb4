/*
 * Variant of the block handler that creates a constraint block. It keeps the parent's class
 * creation and command building. It accepts a class owner only when that class is itself a
 * constraint block, and it applies the constraint-block stereotype instead of the block one.
 */
package app.support;

import adapter.StereotypeUtil;
import app.sysml.support.ConstraintBlockUtil;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Stereotype;

@Handler(targets = { org.eclipse.uml2.uml.Package.class, org.eclipse.uml2.uml.Class.class })
@MenuCommand(id = "sysml.CreateConstraintBlock", category = "create.model.sysml.block")
@MenuItem(path = "CreateModel.ConstraintBlock", label = "%sysml_popupMenu_CreateConstraintBlock_label", iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.edit/icons/full/obj16/ConstraintBlock.png")
public class CreateConstraintBlockHandler extends CreateBlockHandler {

    @Override
    protected Namespace findTargetNamespace(WidgetBase widget) {
        Namespace namespace = NamespaceFinder.findNamespace(widget);
        // Packages pass unchanged. A class without ConstraintBlock yields null, so unlike the
        // parent, a plain Block class is not a valid owner here.
        if (namespace instanceof org.eclipse.uml2.uml.Class && !StereotypeUtil.hasStereotype(namespace, ConstraintBlock.class)) {
            namespace = null;
        }
        return namespace;
    }

    @Override
    protected Stereotype getBlockStereotype(Namespace owner) {
        return ConstraintBlockUtil.getConstraintBlockStereotype(owner);
    }

}

/*
 * Menu handler that creates a new UML Class under a selected package or class and applies a block
 * stereotype to it. findTargetNamespace decides whether the selected owner is acceptable.
 * createElement makes the bare class. createElementCommand wraps the class in an
 * ApplyStereotypeCommand, using the stereotype from getBlockStereotype. Subclasses override
 * getBlockStereotype to apply a different stereotype with the same flow.
 */
package app.support;

import adapter.StereotypeUtil;
import app.sysml.support.BlockStereotypes;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.emf.common.command.Command;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;

@Handler(targets = { org.eclipse.uml2.uml.Package.class, org.eclipse.uml2.uml.Class.class })
@MenuCommand(id = "sysml.CreateBlock", category = "create.model.sysml.block")
@MenuItem(path = "CreateModel.Block", label = "%sysml_popupMenu_CreateBlock_label", iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.edit/icons/full/obj16/Block.png")
public class CreateBlockHandler extends BaseCreateCommandHandler {

    @Override
    protected Namespace findTargetNamespace(WidgetBase widget) {
        Namespace namespace = NamespaceFinder.findNamespace(widget);
        // A class is accepted as owner only if it is a plain block: it must carry Block and
        // neither InterfaceBlock nor ConstraintBlock. Otherwise the result becomes null. Packages
        // and other namespaces are returned unchanged.
        if (namespace instanceof org.eclipse.uml2.uml.Class) {
            if (!StereotypeUtil.hasStereotype(namespace, Block.class)
                    || StereotypeUtil.hasStereotype(namespace, InterfaceBlock.class)
                    || StereotypeUtil.hasStereotype(namespace, ConstraintBlock.class)) {
                namespace = null;
            }
        }
        return namespace;
    }

    @Override
    protected Command createElementCommand(Namespace owner, NamedElement element) {
        Stereotype blockstereotype = getBlockStereotype(owner);
        return new ApplyStereotypeCommand(editingDomain, owner, element, blockstereotype);
    }

    // Extension point: CreateConstraintBlockHandler overrides it to return the constraint-block
    // stereotype for the same owner.
    protected Stereotype getBlockStereotype(Namespace owner) {
        return BlockStereotypes.blockStereotype(owner);
    }

    @Override
    protected NamedElement createElement(Namespace owner) {
        return UMLFactory.eINSTANCE.createClass();
    }

}

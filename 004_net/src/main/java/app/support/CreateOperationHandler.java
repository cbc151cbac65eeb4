/*
 * Menu handler that adds an operation to a suitable owner. findTargetNamespace filters the
 * namespace found for the widget by kind and stereotype, and createElement makes every new
 * operation from the base class public.
 */
package app.support;

import adapter.StereotypeUtil;
import app.sysml.support.BlockStereotypes;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.OperationOwner;
import org.eclipse.uml2.uml.VisibilityKind;

@Handler(targets = OperationOwner.class)
@MenuCommand(id = "sysml.CreateOperation", category = "create.model.sysml")
@MenuItem(path = "CreateModel.operation", baseName = "net.dalvavo.uml2.uml.ui.handler.messages", label = "%uml_popupMenu_CreateMethod_label", iconURI = "platform:/plugin/net.dalvavo.core.app/net/dalvavo/jomt/resource/images/method.png")
public class CreateOperationHandler extends BaseOperationHandler {

    @Override
    protected Namespace findTargetNamespace(WidgetBase widget) {
        Namespace owner = NamespaceFinder.findNamespace(widget);
        // An owner is accepted in three cases: a Class that is a Block but not a ConstraintBlock,
        // a DataType that is a value type, or any Interface. Everything else, including a plain
        // Class or a constraint block, returns null.
        if (owner instanceof org.eclipse.uml2.uml.Class) {
            if (StereotypeUtil.hasStereotype(owner, Block.class)
                    && !StereotypeUtil.hasStereotype(owner, ConstraintBlock.class)) {
                return owner;
            } else {
                return null;
            }
        } else if (owner instanceof DataType) {
            if (BlockStereotypes.isValueType((DataType) owner)) {
                return owner;
            } else {
                return null;
            }
        } else if (owner instanceof Interface) {
            return owner;
        } else {
            return null;
        }
    }

    @Override
    protected NamedElement createElement(Namespace owner) {
        NamedElement result = super.createElement(owner);
        // Visibility is set directly on the new element, before it joins the model, so no command
        // is needed for this step.
        result.setVisibility(VisibilityKind.PUBLIC_LITERAL);
        return result;
    }

}

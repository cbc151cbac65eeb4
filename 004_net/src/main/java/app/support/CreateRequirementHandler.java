/*
 * Creates a requirement, which is a plain UML Class with the Requirement stereotype applied, under
 * a package or under an existing requirement. The only command added for creation is the
 * stereotype application.
 */
package app.support;

import adapter.StereotypeUtil;
import app.sysml.support.RequirementStereotypes;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.emf.common.command.Command;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;

@Handler(targets = { org.eclipse.uml2.uml.Package.class, org.eclipse.uml2.uml.Class.class })
@MenuCommand(id = "sysml.CreateRequirement", category = "create.model.sysml.requirement")
@MenuItem(path = "CreateModel.requirement", label = "%sysml_popupMenu_CreateRequirement_label", iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.edit/icons/full/obj16/Requirement.png")
public class CreateRequirementHandler extends BaseCreateCommandHandler {

    @Override
    protected Namespace findTargetNamespace(WidgetBase widget) {
        Namespace owner = NamespaceFinder.findNamespace(widget);
        // A class owner is only accepted if it already carries Requirement, so requirements can
        // nest. For example, a Block returns null, while a Package or any other non-class
        // namespace is returned unchanged.
        if (owner instanceof org.eclipse.uml2.uml.Class && !StereotypeUtil.hasStereotype(owner, Requirement.class)) {
            return null;
        } else {
            return owner;
        }
    }

    @Override
    protected Command createElementCommand(Namespace owner, NamedElement newElement) {
        // Unlike the block property handlers, the owner itself is used as the stereotype context
        // here, not its enclosing namespace.
        Stereotype stereotype = RequirementStereotypes.getRequirementStereotype(owner);
        return new ApplyStereotypeCommand(editingDomain, owner, newElement, stereotype);
    }

    @Override
    protected NamedElement createElement(Namespace owner) {
        return UMLFactory.eINSTANCE.createClass();
    }

}

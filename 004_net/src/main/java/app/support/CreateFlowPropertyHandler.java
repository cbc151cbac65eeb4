/*
 * Menu handler that creates a flow property inside a selected SysML block. findTargetNamespace
 * chooses the owner, getStereotype supplies the flow-property stereotype for that owner, and
 * appendSettingCommands adds a direction-setting command after the inherited setting commands. No
 * default name key is given, but a default type key is. ElementCommandHandler decides when each
 * hook runs.
 */
package app.support;

import adapter.StereotypeUtil;
import app.sysml.support.StereotypeHelper;

import com.google.common.collect.Iterables;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.portsandflows.FlowProperty;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.util.UMLUtil;

@Handler(targets = org.eclipse.uml2.uml.Class.class)
@MenuCommand(id = "sysml.CreateFlowProperty", category = "create.model.sysml")
@MenuItem(path = "CreateModel.FlowProperty", label = "%sysml_popupMenu_CreateFlowProperty_label", iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.edit/icons/full/obj16/FlowDirection_in.png")
public class CreateFlowPropertyHandler extends ElementCommandHandler {

    @Override
    protected Namespace findTargetNamespace(WidgetBase widget) {
        // Accepts a Class only if one of its stereotype applications is a Block but not a
        // ConstraintBlock. For example, a plain class or a constraint block matches nothing, and
        // getFirst then returns null.
        Iterable<?> selectedClasses = CollectionUtil.select(widget, 1, 1,
                ElementFilters.ofType(org.eclipse.uml2.uml.Class.class)
                        .andThen(ElementFilters.matching(c -> StereotypeUtil.getStereotypeApplications(c).stream()
                                .anyMatch(object -> object instanceof Block && !(object instanceof ConstraintBlock)))));

        return (Namespace) Iterables.getFirst(selectedClasses, null);
    }

    @Override
    protected Stereotype getStereotype(Namespace namespace, NamedElement element) {
        return StereotypeHelper.flowPropertyStereotype(namespace);
    }

    @Override
    protected String getDefaultNameKey() {
        // Null means no default-name key, unlike the type key below.
        return null;
    }

    @Override
    protected String getDefaultTypeKey() {
        return "sysml.flow_properties.default_type";
    }

    @Override
    protected void appendSettingCommands(CompoundCommand command, Namespace owner, NamedElement newElement) {
        super.appendSettingCommands(command, owner, newElement);

        // The FlowProperty application is looked up on the new element while the command is being
        // built, and UMLUtil returns null when that stereotype is not applied. The inherited
        // setting commands are appended first, so the direction command comes after them.
        FlowProperty fp = UMLUtil.getStereotypeApplication(newElement, FlowProperty.class);
        // Only the direction feature is named; the value it gets is chosen inside
        // PropertySetCommand.create.
        command.append(PropertySetCommand.create(editingDomain, fp, PortsAndFlowsPackage.Literals.FLOW_PROPERTY__DIRECTION));
    }

}

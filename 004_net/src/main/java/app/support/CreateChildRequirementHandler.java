/*
 * Requirement-table handler that creates a child requirement. The first selected class itself
 * becomes the owner, so the new requirement is nested inside it.
 */
package app.support;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.uml2.uml.Namespace;

@Handler
@MenuCommand(id = "sysml.CreateChildRequirement", category = "edit.table")
@MenuItem(label = "%sysml_requirementTable_createChildRequirement_label", iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.edit/icons/full/obj16/Requirement.png")
public class CreateChildRequirementHandler extends RequirementHandlerBase {

    @Override
    protected Namespace findNamespace(WidgetBase widget, MenuContext context) {
        // Unlike the sibling handler, the class is returned as is, not its namespace.
        return SelectionFinder.findFirst(widget, ElementFilters.ofType(org.eclipse.uml2.uml.Class.class));
    }

}

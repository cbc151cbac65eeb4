/*
 * Requirement-table handler that creates a sibling requirement. The new requirement goes into the
 * namespace that owns the first selected class, so it sits beside that class rather than inside
 * it.
 */
package app.support;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.uml2.uml.Namespace;

@Handler
@MenuCommand(id = "sysml.CreateBrotherRequirement", category = "edit.table")
@MenuItem(label = "%sysml_requirementTable_createBrotherRequirement_label", iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.edit/icons/full/obj16/Requirement.png")
public class CreateBrotherRequirementHandler extends RequirementHandlerBase {

    @Override
    protected Namespace findNamespace(WidgetBase widget, MenuContext context) {
        // Non-class elements map to null, and so does a class whose namespace is null.
        return SelectionFinder.findFirst(widget, e -> {
            if (e instanceof org.eclipse.uml2.uml.Class) {
                return ((org.eclipse.uml2.uml.Class) e).getNamespace();
            } else {
                return null;
            }
        });
    }

}

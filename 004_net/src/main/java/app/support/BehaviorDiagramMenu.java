/*
 * Declares, through annotations alone, a menu command that offers three diagram-creation entries
 * for a selected Operation: a state machine diagram, an activity diagram and a sequence diagram.
 * The class body is empty. The annotations name SysMLDiagramCommand as the handler.
 */
package app.support;

import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;
import net.dalvavo.ui.menu.annotation.MenuItems;

import org.eclipse.uml2.uml.Operation;

@Handler(targets = { Operation.class }, handlerClass = SysMLDiagramCommand.class)
@MenuCommand(id = "sysml.CreateBehaviorDiagram", category = "create.diagram.sysml.behavior")
@MenuItems({
        // All three items share one menu path. They differ only in the parameters string, the
        // label key and the icon.
        @MenuItem(path = "CreateDiagram.sysml_diagram", parameters = "CreateSysMLStateMachineDiagramFromPrj", label = "%sysml_popupMenu_CreateStatemachineDiagram_label", iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.notation.edit/icons/full/obj16/SysMLStateMachineDiagram.png"),
        @MenuItem(path = "CreateDiagram.sysml_diagram", parameters = "CreateSysMLActivityDiagramFromPrj", label = "%sysml_popupMenu_CreateActivityDiagram_label", iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.notation.edit/icons/full/obj16/SysMLActivityDiagram.png"),
        @MenuItem(path = "CreateDiagram.sysml_diagram", parameters = "CreateSysMLSequenceDiagramFromPrj", label = "%sysml_popupMenu_CreateSequenceDiagram_label", iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.notation.edit/icons/full/obj16/SysMLSequenceDiagram.png")

})
public class BehaviorDiagramMenu {

}

/*
 * Base handler for creating SysML diagrams from the menu. isEnabled decides from the selected
 * namespace, and performAction turns the first menu parameter into a fully qualified control class
 * name and runs it through ActionDelegate with the triggering event. Subclasses override isEnabled
 * to narrow the target and declare their own MenuItem parameters, while reusing performAction.
 */
package app.support;

import java.awt.event.ActionEvent;
import java.util.List;

import net.dalvavo.golf.control.ActionDelegate;
import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;
import net.dalvavo.ui.menu.annotation.MenuItems;

import org.eclipse.e4.core.di.annotations.Evaluate;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.uml2.uml.BehavioredClassifier;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.Namespace;

/**
 * The four entries share this command id and differ only in their parameter, which selects the
 * diagram action at execution time.
 */
@Handler(targets = {org.eclipse.uml2.uml.Package.class, BehavioredClassifier.class, Interface.class})
@MenuCommand(id = "sysml.CreateSysMLDiagram", category = "create.diagram.sysml.uml")
@MenuItems(value = {
        @MenuItem(path = "CreateDiagram.sysml_diagram",
            parameters = "CreateSysMLUsecaseDiagramFromPrj",
            iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.notation.edit/icons/full/obj16/SysMLUseCaseDiagram.png",
            label = "%sysml_popupMenu_CreateUseCaseDiagram_label"),
        @MenuItem(path = "CreateDiagram.sysml_diagram",
            parameters = "CreateSysMLActivityDiagramFromPrj",
            iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.notation.edit/icons/full/obj16/SysMLActivityDiagram.png",
            label = "%sysml_popupMenu_CreateActivityDiagram_label"),
        @MenuItem(path = "CreateDiagram.sysml_diagram",
            parameters = "CreateSysMLStateMachineDiagramFromPrj",
            iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.notation.edit/icons/full/obj16/SysMLStateMachineDiagram.png",
            label = "%sysml_popupMenu_CreateStatemachineDiagram_label"),
        @MenuItem(path = "CreateDiagram.sysml_diagram",
            parameters = "CreateSysMLSequenceDiagramFromPrj",
            iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.notation.edit/icons/full/obj16/SysMLSequenceDiagram.png",
            label = "%sysml_popupMenu_CreateSequenceDiagram_label")
})
public class SysMLDiagramCommand {

	@Evaluate
	public boolean isEnabled(final WidgetBase widget) {
		// Enabled only when a namespace is found and its owner is not a DataType. A namespace
		// without an owner, such as a root model, gets null from getOwner(), which fails the
		// instanceof test and so passes.
		final Namespace namespace = NamespaceFinder.findNamespace(widget);
		if(namespace == null) {
			return false;
		}
		if(namespace.getOwner() instanceof DataType) {
			return false;
		}
		return true;
	}

	@Execute
    public void performAction(ActionEvent event, List<String> parameters) {
        // With no parameters the call does nothing. Only the first parameter is used, and any
        // further ones are ignored.
        if(!(parameters.isEmpty())) {
			// For example, CreateSysMLActivityDiagramFromPrj becomes
			// net.dalvavo.sysml15.sysml.ui.control.CreateSysMLActivityDiagramFromPrj.
			final String className = "net.dalvavo.sysml15.sysml.ui.control." + parameters.get(0);
			new ActionDelegate(className).actionPerformed(event);
        }
    }
}

/*
 * Menu handler for creating an attribute, offered on Interface targets; it inherits creation from
 * BaseAttributeHandler and only decides the owner.
 */
package app.support;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.Namespace;

@Handler(targets = Interface.class)
@MenuCommand(id = "sysml.CreateAttribute", category = "create.model.sysml")
@MenuItem(path = "CreateModel.attribute", baseName = "net.dalvavo.uml2.uml.ui.handler.messages", label = "%uml_popupMenu_CreateAttribute_label", iconURI = "platform:/plugin/net.dalvavo.core.app/net/dalvavo/jomt/resource/images/attr.png")
public class CreateAttributeHandler extends BaseAttributeHandler {

    @Override
    protected Namespace findTargetNamespace(WidgetBase widget) {
        // Whatever namespace NamespaceFinder derives from the widget is accepted, with no
        // stereotype check.
        return NamespaceFinder.findNamespace(widget);
    }

}

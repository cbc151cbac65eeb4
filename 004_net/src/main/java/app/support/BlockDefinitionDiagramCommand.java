/*
 * Enables the block definition diagram menu entry under a package or under a class that carries a
 * plain block stereotype. The diagram is created by the inherited
 * SysMLDiagramCommand.performAction, which turns the entry's parameter into a control class name.
 */
package app.support;

import adapter.StereotypeUtil;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.e4.core.di.annotations.Evaluate;
import org.eclipse.uml2.uml.Namespace;

@Handler(targets = {org.eclipse.uml2.uml.Package.class, org.eclipse.uml2.uml.Class.class})
@MenuCommand(id = "sysml.CreateSysMLBlockDefinitionDiagram", category = "create.diagram.sysml.structure")
@MenuItem(path = "CreateDiagram.sysml_diagram",
    parameters = "CreateSysMLBlockDefinitionDiagramFromPrj",
    iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.notation.edit/icons/full/obj16/SysMLBlockDefinitionDiagram.png",
    label = "%sysml_popupMenu_CreateBlockDefinitionDiagram_label")
public class BlockDefinitionDiagramCommand extends SysMLDiagramCommand {

	@Override
	@Evaluate
	public boolean isEnabled(final WidgetBase widget) {
		// NamespaceFinder.findNamespace resolves the widget's selection to a namespace. A null
		// result means nothing usable is selected and disables the entry.
		final Namespace target = NamespaceFinder.findNamespace(widget);

		// under a class, only a block that is neither an interface block nor a constraint block qualifies
		if (target instanceof org.eclipse.uml2.uml.Class) {
			return StereotypeUtil.getStereotypeApplications(target).stream()
					.anyMatch(ste -> ste instanceof Block && !(ste instanceof InterfaceBlock) && !(ste instanceof ConstraintBlock));
		} else {
			// Any non-class namespace, such as a package, is enabled as long as one was found.
			return target != null;
		}
	}
}

/*
 * Enables the parametric diagram entry only for a selected class whose stereotype applications
 * include a block that is not an interface block. Creation goes through the performAction
 * inherited from SysMLDiagramCommand.
 */
package app.support;

import adapter.StereotypeUtil;

import com.google.common.collect.Iterables;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.e4.core.di.annotations.Evaluate;

@Handler(targets = org.eclipse.uml2.uml.Class.class)
@MenuCommand(id = "sysml.CreateSysMLParametricDiagram", category = "create.diagram.sysml.parametric")
@MenuItem(path = "CreateDiagram.sysml_diagram",
		parameters = "CreateSysMLParametricDiagramFromPrj",
		iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.notation.edit/icons/full/obj16/SysMLParametricDiagram.png",
		label = "%sysml_popupMenu_CreateSysMLParametricDiagram_label")
public class ParametricDiagramCommand extends SysMLDiagramCommand {

	@Override
	@Evaluate
	public boolean isEnabled(final WidgetBase widget) {
		// Unlike the internal block diagram check, constraint blocks are not excluded here, while
		// interface blocks are. getFirst yields null when CollectionUtil.select finds no matching
		// class, which turns the entry off.
		org.eclipse.uml2.uml.Class target = (org.eclipse.uml2.uml.Class) Iterables.getFirst(CollectionUtil.select(widget, 1, 1, ElementFilters.ofType(org.eclipse.uml2.uml.Class.class).andThen(ElementFilters.matching(ss -> StereotypeUtil.getStereotypeApplications(ss).stream().anyMatch(ste -> ste instanceof Block && !(ste instanceof InterfaceBlock))))), null);
		return target != null;
	}

}

/*
 * Enables the internal block diagram entry only for a selected class stereotyped as a block that
 * is not a constraint block. The diagram is created by the performAction inherited from
 * SysMLDiagramCommand.
 */
package app.support;

import adapter.StereotypeUtil;

import com.google.common.collect.Iterables;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.e4.core.di.annotations.Evaluate;

@Handler(targets = org.eclipse.uml2.uml.Class.class)
@MenuCommand(id = "sysml.CreateSysMLInternalBlockDiagram", category = "create.diagram.sysml.structure")
@MenuItem(path = "CreateDiagram.sysml_diagram",
    parameters = "CreateSysMLInternalBlockDiagramFromPrj",
    iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.notation.edit/icons/full/obj16/SysMLInternalBlockDiagram.png",
    label = "%sysml_popupMenu_CreateSysMLInternalBlockDiagram_label")
public class InternalBlockDiagramCommand extends SysMLDiagramCommand {

	@Override
	@Evaluate
	public boolean isEnabled(final WidgetBase widget) {
		// CollectionUtil.select applies the class-and-stereotype filter to the selection, and
		// getFirst returns null when nothing passes, which disables the entry. Interface blocks
		// are allowed here, unlike in BlockDefinitionDiagramCommand.
		org.eclipse.uml2.uml.Class target = (org.eclipse.uml2.uml.Class) Iterables.getFirst(CollectionUtil.select(widget, 1, 1, ElementFilters.ofType(org.eclipse.uml2.uml.Class.class).andThen(ElementFilters.matching(ss -> StereotypeUtil.getStereotypeApplications(ss).stream().anyMatch(ste -> ste instanceof Block && !(ste instanceof ConstraintBlock))))), null);
		return target != null;
	}

}

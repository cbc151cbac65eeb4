/*
 * Supplies the hooks ElementCommandHandler needs to add a value property to a block. The owner
 * must be a selected class whose stereotype applications include a block that is neither an
 * interface block nor a constraint block. No stereotype is applied to the new element, and its
 * name and type defaults come from the two keys returned below.
 */
package app.support;

import adapter.StereotypeUtil;

import com.google.common.collect.Iterables;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Stereotype;

@Handler(targets = org.eclipse.uml2.uml.Class.class)
@MenuCommand(id = "sysml.CreateValueProperty", category = "create.model.sysml")
@MenuItem(path = "CreateModel.ValueProperty",
	 iconURI = "platform:/plugin/net.dalvavo.uml2.uml.edit/icons/dalvavo/Property.png",
	 label = "%sysml_popupMenu_CreateValueProperty_label")
public class ValuePropertyCommand extends ElementCommandHandler {

	@Override
	protected Namespace findTargetNamespace(final WidgetBase widget) {
		// getFirst returns null when CollectionUtil.select finds no matching class. The cast to
		// Namespace holds because every candidate passed the Class type filter.
		Namespace parent = (Namespace) Iterables.getFirst(CollectionUtil.select(widget, 1, 1, ElementFilters.ofType(org.eclipse.uml2.uml.Class.class).andThen(ElementFilters.matching(ss -> StereotypeUtil.getStereotypeApplications(ss).stream()
				.anyMatch(ste -> ste instanceof Block && !(ste instanceof InterfaceBlock) && !(ste instanceof ConstraintBlock))))), null);
		return parent;
	}

	@Override
	protected Stereotype getStereotype(final Namespace target, final NamedElement element) {
		return null;
	}

	@Override
	protected String getDefaultNameKey() {
		return "_UI_ValueProperty_type";
	}

	@Override
	protected String getDefaultTypeKey() {
		return "sysml.values.default_type";
	}
}

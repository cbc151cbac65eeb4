/*
 * Adds a property to a selected value type via the ElementCommandHandler hooks. Only a DataType
 * that BlockStereotypes reports as a value type is a valid owner. No stereotype is applied to the
 * new property, and its name and type defaults come from the keys below.
 */
package app.support;

import app.sysml.support.BlockStereotypes;

import com.google.common.collect.Iterables;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Stereotype;

@Handler(targets = DataType.class)
@MenuCommand(id = "sysml.CreateValueTypeProperty", category = "create.model.sysml")
@MenuItem(path = "CreateModel.ValueTypeProperty",
iconURI = "platform:/plugin/net.dalvavo.uml2.uml.edit/icons/dalvavo/Property.png",
label = "%sysml_popupMenu_CreateValueTypeProperty_label")
public class ValueTypePropertyCommand extends ElementCommandHandler {

	@Override
	protected Namespace findTargetNamespace(final WidgetBase widget) {
		// getFirst returns null when no selected DataType passes isValueType, so plain data types
		// without the value type stereotype are not accepted as owners.
		Namespace parent = (Namespace) Iterables.getFirst(CollectionUtil.select(widget, 1, 1, ElementFilters.ofType(DataType.class).andThen(ElementFilters.matching(BlockStereotypes::isValueType))), null);
		return parent;
	}

	@Override
	protected Stereotype getStereotype(Namespace target, NamedElement element) {
		return null;
	}

	@Override
	protected String getDefaultNameKey() {
		return "_UI_ValueTypeProperty_type";
	}

	@Override
	protected String getDefaultTypeKey() {
		return "sysml.attribute.default_type";
	}
}

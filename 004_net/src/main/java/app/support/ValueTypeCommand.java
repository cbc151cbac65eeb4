/*
 * Creates a value type through CreateBlockHandler. The new element is a UML DataType, and the
 * stereotype applied is the value type stereotype that BlockStereotypes looks up for the target
 * namespace.
 */
package app.support;

import app.sysml.support.BlockStereotypes;

import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;

@Handler(targets = {org.eclipse.uml2.uml.Package.class, org.eclipse.uml2.uml.Class.class}) // Value Type is a DataType
@MenuCommand(id = "sysml.CreateValueType", category = "create.model.sysml.block")
@MenuItem(path = "CreateModel.ValueType",
	 iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.edit/icons/full/obj16/ValueType.png",
	 label = "%sysml_popupMenu_CreateValueType_label")
public class ValueTypeCommand extends CreateBlockHandler {

	@Override
	protected Stereotype getBlockStereotype(Namespace target) {
		return BlockStereotypes.valueTypeStereotype(target);
	}

	@Override
	protected NamedElement createElement(Namespace context) {
		// A DataType rather than a Class is created, and a value type is the kind of owner
		// ValueTypePropertyCommand accepts.
		return UMLFactory.eINSTANCE.createDataType();
	}
}

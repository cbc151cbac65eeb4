/*
 * Maps a named model element to the command that should react to it, returning a command object,
 * Boolean.TRUE or Boolean.FALSE, so callers must test the result type. Properties are sorted by
 * kind. Parts, references and constraint properties give TRUE, and flow properties get a
 * flow-property command. Value properties get a value-or-parameter command whose parameter string
 * depends on whether the owner is a constraint block, value type or block, and value properties
 * whose owner has none of these stereotypes fall through to FALSE. UML constraints get a SysML
 * constraint command, and every other element gives FALSE.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import adapter.StereotypeUtil;
import app.sysml.support.PropertyKind;
import app.sysml.support.StereotypeHelper;

import net.dalvavo.jomt.jcontrol.CreateFeatureCommand;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;

import org.eclipse.uml2.uml.Constraint;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UMLPackage;

class ElementCommandFactory {

	/**
	 * Creates a command for the given element. Returns true if there is
	 * nothing to do and false if the element is not handled here.
	 */
	static Object createCommandForElement(NamedElement element, boolean insertBefore) {
		// The EClass is compared by identity, so only exact Property instances enter here; an
		// element whose EClass merely extends Property, and a null element, fall through to the
		// Constraint test.
		if (element != null && element.eClass() == UMLPackage.Literals.PROPERTY) {
			Property property = (Property) element;
			Element owner = property.getOwner();
			
			// The first matching branch wins, so part, reference and constraint kinds are checked
			// before the flow-property stereotype and before any value-property case.
			if (PropertyKind.PART.isKind(property)
					|| PropertyKind.REFERENCE.isKind(property)
					|| PropertyKind.CONSTRAINT.isKind(property)) {
				// do nothing
				return true;
			} else if (StereotypeHelper.isFlowProperty(property)) {
				CreateFeatureCommand cmd = new CreateFlowPropertyAttributeFromDgmCommand();
				cmd.setFeature(property, insertBefore);
				return cmd;
			} else if (PropertyKind.VALUE.isKind(property)
					&& StereotypeUtil.hasStereotype(owner, ConstraintBlock.class)) {
				// Create a constraint parameter
				CreateFeatureCommand cmd = new CreateValueOrParameterFromDgmCommand();
				cmd.setFeature(property, insertBefore);
				// The constraint-block owner is tested before value type and block, so an owner
				// carrying more than one of these stereotypes gets this parameter string.
				cmd.setParameter("_UI_ConstraintParameter_type,sysml.constraint_parameters.default_type");
				return cmd;
			} else if (PropertyKind.VALUE.isKind(property)
					&& StereotypeUtil.hasStereotype(owner, ValueType.class)) {
				CreateFeatureCommand cmd = new CreateValueOrParameterFromDgmCommand();
				cmd.setFeature(property, insertBefore);
				cmd.setParameter("_UI_ValueTypeProperty_type,sysml.attribute.default_type");
				return cmd;
			} else if (PropertyKind.VALUE.isKind(property)
					&& StereotypeUtil.hasStereotype(owner, Block.class)) {
				CreateFeatureCommand cmd = new CreateValueOrParameterFromDgmCommand();
				cmd.setFeature(property, insertBefore);
				cmd.setParameter("_UI_ValueProperty_type,sysml.values.default_type");
				return cmd;
			}
		} else if (element instanceof Constraint) {
			CreateSysMLConstraintFromDgmCommand cmd = new CreateSysMLConstraintFromDgmCommand();
			cmd.setElement(element, insertBefore);
			return cmd;
		}
		return false;
	}

}

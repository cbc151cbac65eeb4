package app.support;

import net.dalvavo.sysml15.sysml.portsandflows.FlowProperty;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;
import net.dalvavo.uml2.uml.provider.ProviderLiterals;

import org.eclipse.uml2.uml.UMLPackage;

public class PropertyBaseTab extends AbstractSysmlTab {
	private static final long serialVersionUID = 3390083073698397210L;

	/**
	 * Rows appear in this order, and finishRows must run after the last addRow.
	 */
	protected void addBaseFields() {
		//Name
		EditorComponent name = createEditor(UMLPackage.Literals.NAMED_ELEMENT__NAME);
		addRow(formPanel, formConstraints, 
				SysmlMessages.sysml_base_tab_name_label, 
				name.getComponent());
		
		//Type
		EditorComponent type = createEditor(UMLPackage.Literals.TYPED_ELEMENT__TYPE);
		addRow(formPanel, formConstraints, 
			SysmlMessages.sysml_property_base_tab_type_label, 
			type.getComponent());
		
		//direction(flow property)
		FlowProperty flowProperty = (FlowProperty) findApplication(FlowProperty.class);
		// Direction is edited on the FlowProperty stereotype application found for this element,
		// not on the Property.
		EditorComponent direction = createStereotypeEditor(flowProperty,
				PortsAndFlowsPackage.Literals.FLOW_PROPERTY__DIRECTION);
		addRow(formPanel, formConstraints, 
				SysmlMessages.sysml_flowProperty_base_tab_direction_label, 
				direction.getComponent());
		
		//Multiplicity
		EditorComponent multiplicity = createEditor(ProviderLiterals.MULTIPLICITY);
		addRow(formPanel, formConstraints, 
				SysmlMessages.sysml_property_base_tab_multiplicity_label, 
				multiplicity.getComponent());
		
		//ordered
		EditorComponent ordered = createEditor(UMLPackage.Literals.MULTIPLICITY_ELEMENT__IS_ORDERED);
		// The labels for ordered and unique come from the field descriptors instead of message
		// constants.
		FieldDescriptor orderedLabel = ordered.getDescriptor();
		addRow(formPanel, formConstraints, 
				orderedLabel.getDisplayName(), ordered.getComponent());

		//unique
		EditorComponent unique = createEditor(UMLPackage.Literals.MULTIPLICITY_ELEMENT__IS_UNIQUE);
		FieldDescriptor uniqueLabel = unique.getDescriptor();
		addRow(formPanel, formConstraints, 
				uniqueLabel.getDisplayName(), unique.getComponent());

		finishRows();
	}
	
	public String getTabName() {
		return SysmlMessages.sysml_base_tab_title;
	}
}

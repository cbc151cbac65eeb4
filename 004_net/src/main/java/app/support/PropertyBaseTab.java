/*
 * Lays out a property's base tab as labelled editor rows in a fixed order: name, type, flow
 * direction, multiplicity, ordered and unique. finishLayout closes the layout once all rows are
 * added.
 */
package app.support;

import net.dalvavo.sysml15.sysml.portsandflows.FlowProperty;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;
import net.dalvavo.uml2.uml.provider.ExtendedFeatures;

import org.eclipse.uml2.uml.UMLPackage;

public class PropertyBaseTab extends AbstractSysmlTab {
	private static final long serialVersionUID = 3390083073698397210L;

	protected void addFieldRows() {
		//Name
		EditorComponent name = createEditor(UMLPackage.Literals.NAMED_ELEMENT__NAME);
		addRow(panel, constraints, 
				SysmlMessages.sysml_base_tab_name_label, 
				name.getComponent());
		
		//Type
		EditorComponent type = createEditor(UMLPackage.Literals.TYPED_ELEMENT__TYPE);
		addRow(panel, constraints, 
			SysmlMessages.sysml_property_base_tab_type_label, 
			type.getComponent());
		
		//direction(flow property)
		FlowProperty flowProperty = (FlowProperty) getElementAs(FlowProperty.class);
		EditorComponent direction = createEditor(flowProperty,
				PortsAndFlowsPackage.Literals.FLOW_PROPERTY__DIRECTION);
		addRow(panel, constraints, 
				SysmlMessages.sysml_flowProperty_base_tab_direction_label, 
				direction.getComponent());
		
		//Multiplicity
		EditorComponent multiplicity = createEditor(ExtendedFeatures.MULTIPLICITY);
		addRow(panel, constraints, 
				SysmlMessages.sysml_property_base_tab_multiplicity_label, 
				multiplicity.getComponent());
		
		//ordered
		EditorComponent ordered = createEditor(UMLPackage.Literals.MULTIPLICITY_ELEMENT__IS_ORDERED);
		// The ordered and unique rows take their label text from the editor's own label info
		// rather than from a message constant.
		LabelInfo orderedLabel = ordered.getLabelInfo();
		addRow(panel, constraints, 
				orderedLabel.getDisplayName(), ordered.getComponent());

		//unique
		EditorComponent unique = createEditor(UMLPackage.Literals.MULTIPLICITY_ELEMENT__IS_UNIQUE);
		LabelInfo uniqueLabel = unique.getLabelInfo();
		addRow(panel, constraints, 
				uniqueLabel.getDisplayName(), unique.getComponent());

		// Called after every row has been added, so it must remain the last step.
		finishLayout();
	}
	
	public String getTabName() {
		return SysmlMessages.sysml_base_tab_title;
	}
}

/*
 * Shows a block's flow properties in a table with name, type, direction and multiplicity columns.
 * The base class builds the model and filters rows through acceptsProperty. createProperty adds a
 * new flow property to the shown classifier.
 */
package app.support;

import app.sysml.support.StereotypeHelper;

import javax.swing.JTable;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;

import net.dalvavo.emf.edit.provider.swing.TableBuilder;
import net.dalvavo.sysml15.sysml.portsandflows.FlowProperty;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;
import net.dalvavo.sysml15.sysml.ui.control.CreateFlowPropertyAttributeFromDgmCommand;
import net.dalvavo.uml2.uml.provider.ExtendedFeatures;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.util.UMLUtil;

public class FlowPropertyTab extends PropertyTableTab {
	private static final long serialVersionUID = 6193820248917741777L;

	/**
	 * Direction belongs to the FlowProperty stereotype application, not to the UML Property. The
	 * valueSource therefore redirects that column from each Property row to its application, while
	 * the other columns read the Property itself.
	 */
	@Override
	protected JTable buildTable(TransactionalEditingDomain editingDomain,
			AdapterFactory adapterFactory, DefaultFilterTableModel tableModel) {
		JTable table = TableBuilder.create(editingDomain)
			.model(tableModel)
			.column(ColumnBuilder.forFeature(getMessage("projectview.table.header.name.label"), 
					UMLPackage.Literals.NAMED_ELEMENT__NAME))
			.column(ColumnBuilder.forFeature(getMessage("projectview.table.header.type.label"), 
					UMLPackage.Literals.TYPED_ELEMENT__TYPE))
			.column(ColumnBuilder.forFeature(SysmlMessages.sysml_flowProperty_base_tab_direction_label, 
					PortsAndFlowsPackage.Literals.FLOW_PROPERTY__DIRECTION)
					.valueSource(Property.class, property -> UMLUtil
							.getStereotypeApplication(property, FlowProperty.class)))
			.column(ColumnBuilder.forFeature(SysmlMessages.sysml_property_base_tab_multiplicity_label, 
					ExtendedFeatures.MULTIPLICITY))
			.owner(element)
			.build();
		return table;
	}
	
	/**
	 * Only properties that StereotypeHelper recognises as flow properties appear, so a plain value
	 * or part property is not listed here.
	 */
	@Override
	protected boolean acceptsProperty(Property item) {
		return StereotypeHelper.isFlowProperty(item);
	}
	
	public String getTabName() {
		return SysmlMessages.sysml_block_flowProperty_tab_name_label;
	}
	
	/**
	 * The command is specialised so that the new flow property is created in the classifier this
	 * tab shows.
	 */
	protected void createProperty() {
		CreateFlowPropertyAttributeFromDgmCommand createFlowProperty 
			= new CreateFlowPropertyAttributeFromDgmCommand() {
				
				@Override
				protected Classifier getOwningClassifier() {
					return (Classifier) getModel();
				}
			};
		// The command receives two comma-separated keys as one string, and it reads them itself.
		createFlowProperty.setParameter("_UI_ValueProperty_type,sysml.flow_properties.default_type");
		createFlowProperty.execute();
	}
}

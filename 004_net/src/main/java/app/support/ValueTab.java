/*
 * Shows a block's value properties in a table with name, type and initial value columns.
 * acceptsProperty picks out the properties typed by a value type. createProperty adds a new value
 * property to the shown classifier.
 */
package app.support;

import app.sysml.support.BlockStereotypes;
import app.sysml.support.StereotypeHelper;

import javax.swing.JTable;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;

import net.dalvavo.emf.edit.provider.swing.TableBuilder;
import net.dalvavo.sysml15.sysml.ui.control.CreateValueOrParameterFromDgmCommand;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.UMLPackage;

public class ValueTab extends PropertyTableTab {
	private static final long serialVersionUID = 116274496362117968L;

	/**
	 * Rejects ports, association ends and flow properties, then keeps a property only if its type
	 * is a DataType that BlockStereotypes marks as a value type. For example, an unassociated,
	 * non-flow property typed by a plain Class fails the DataType check and is not listed. A
	 * property with no type is also dropped, since null is not a DataType.
	 */
	@Override
	protected boolean acceptsProperty(Property item) {
		if (item instanceof Port) {
			return false;
		}
		if (item.getAssociation() != null) {
			return false;
		}
		
		if (StereotypeHelper.isFlowProperty(item)) {
			return false;
		}
		
		Type type = item.getType();
		if (!(type instanceof DataType)) {
			return false;
		}
		return BlockStereotypes.isValueType((DataType) type);
	}
	
	@Override
	protected JTable buildTable(TransactionalEditingDomain editingDomain,
											 AdapterFactory adapterFactory,
											 DefaultFilterTableModel tableModel) {
		// Has the same three columns as the constraint parameter table.
		JTable table = TableBuilder.create(editingDomain)
					.adapterFactory(adapterFactory)
					.model(tableModel)
				.column(ColumnBuilder.forFeature(getMessage("projectview.table.header.name.label"), 
									UMLPackage.Literals.NAMED_ELEMENT__NAME))
				.column(ColumnBuilder.forFeature(getMessage("projectview.table.header.type.label"), 
									UMLPackage.Literals.TYPED_ELEMENT__TYPE))
				.column(ColumnBuilder.forFeature(getMessage("projectview.table.header.initial_value.label"), 
									UMLPackage.Literals.PROPERTY__DEFAULT))
				.owner(element)
				.build();
		return table;
	}

	public String getTabName() {
		return SysmlMessages.sysml_block_value_tab_name_label;
	}

	/**
	 * The command is specialised to create the value in this tab's classifier and to leave the
	 * selection unchanged afterwards.
	 */
	protected void createProperty() {
		CreateValueOrParameterFromDgmCommand createValue = new CreateValueOrParameterFromDgmCommand() {
			
			@Override
			protected Classifier getOwningClassifier() {
				return (Classifier) getModel();
			}
			
			@Override
			protected void selectObject(EObject property) {
				//no select
			}
		};
		// The command receives two comma-separated keys as one string, and it reads them itself.
		createValue.setParameter("_UI_ValueProperty_type,sysml.values.default_type");
		createValue.execute();
	}
}

/*
 * Shows a constraint block's parameters as a table with name, type and initial value columns. The
 * base class builds the table model and calls acceptsProperty and buildTable. createProperty adds
 * a new parameter to the tab's model through a creation command.
 */
package app.support;

import javax.swing.JTable;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;

import net.dalvavo.emf.edit.provider.swing.TableBuilder;
import net.dalvavo.sysml15.sysml.ui.control.CreateValueOrParameterFromDgmCommand;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * "constraint parameter" tab
 *
 */
public class ConstraintParameterTab extends PropertyTableTab {

	private static final long serialVersionUID = 5004885035413644467L;

	/**
	 * A parameter is any owned property without an association; a property that ends an
	 * association is left out of the table.
	 */
	@Override
	protected boolean acceptsProperty(Property item) {
		return item.getAssociation() == null;
	}
	
	@Override
	protected JTable buildTable(TransactionalEditingDomain editingDomain, 
										AdapterFactory adapterFactory,
										DefaultFilterTableModel tableModel) {
		
		// The table is bound to the editing domain, so cell edits go through it; owner(element)
		// ties the rows to the element this tab shows.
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
		return SysmlMessages.sysml_constraint_block_parameters_tab_name_label;
	}

	protected void createProperty() {
		// The command is specialised so that the new property is created in the classifier this
		// tab shows, not in one taken from a diagram.
		CreateValueOrParameterFromDgmCommand createParameter = new CreateValueOrParameterFromDgmCommand() {
			@Override
			protected Classifier getOwningClassifier() {
				return (Classifier) getModel();
			}
			
			// Overridden with an empty body so that creating a parameter leaves the current
			// selection as it is.
			@Override
			protected void selectObject(EObject property) {
				//no select
			}

		};

		// The command receives two comma-separated keys as one string, and it reads them itself.
		createParameter.setParameter("_UI_ConstraintParameter_type,sysml.constraint_parameters.default_type");
		createParameter.execute();
	}
}

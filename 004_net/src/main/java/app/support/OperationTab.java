/*
 * Shows an element's operations in a single-selection table with name and return type columns.
 * createOperation makes every operation added through this tab public.
 */
package app.support;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;
import net.dalvavo.emf.edit.provider.swing.TableBuilder;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.VisibilityKind;

/**
 * "operation" tab
 *
 */
public class OperationTab extends OperationTabBase {

	private static final long serialVersionUID = -3033395598152995572L;

	/**
	 * @return property table
	 */
	protected JTable createTable() {
		TransactionalEditingDomain domain = TransactionUtil
				.getEditingDomain(element);
		AdapterFactory adapterFactory = AdapterFactoryProvider.getAdapterFactory(domain);

		DefaultFilterTableModel editingModel = createOperationModel(domain,
				adapterFactory);

		table = TableBuilder.create(domain).model(editingModel)
			.column(ColumnBuilder.forFeature(getMessage("projectview.table.header.name.label"),
						UMLPackage.Literals.NAMED_ELEMENT__NAME))
			.column(ColumnBuilder.forFeature(getMessage("projectview.table.header.return_value.label"), 
						UMLPackage.Literals.OPERATION__TYPE))
			.owner(element)
			.build();
		table.setDragEnabled(false);
		table.getTableHeader().setReorderingAllowed(false);
		// Only one row can be selected at a time, so actions on the selection always act on a
		// single operation.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		return table;
	}

	/**
	 * The base creates the operation and its visibility is then set to public, so new operations
	 * start public whatever the base's default is.
	 */
	@Override
	protected Operation createOperation() {
		Operation op = super.createOperation();
		op.setVisibility(VisibilityKind.PUBLIC_LITERAL);
		return op;
	}
}

/*
 * Builds a table owned by the element with name, type and initial-value columns, each bound to a
 * UML feature. The same editing domain backs the table model, its adapter factory and the builder.
 */
package app.support;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;
import net.dalvavo.emf.edit.provider.swing.TableBuilder;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.UMLPackage;

public class PropertyTableView extends PropertyTableBase {
    private static final long serialVersionUID = 4352700865644992976L;

    protected JTable createPropertyTable() {

        // TransactionUtil returns null when the element is not in a transactional editing domain.
        // This one domain is passed to both the model and the builder.
        TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(element);

        DefaultFilterTableModel model = createTableModel(domain, AdapterFactoryProvider.getAdapterFactory(domain));

        // Columns appear in the order of these column calls. The built table is also stored in the
        // table field before being returned.
        table = TableBuilder.create(domain)
            .model(model)
            .column(ColumnBuilder.forFeature(
                getMessage("projectview.table.header.name.label"),
                UMLPackage.Literals.NAMED_ELEMENT__NAME))
            .column(ColumnBuilder.forFeature(
                getMessage("projectview.table.header.type.label"),
                UMLPackage.Literals.TYPED_ELEMENT__TYPE))
            .column(ColumnBuilder.forFeature(
                getMessage("projectview.table.header.initial_value.label"),
                UMLPackage.Literals.PROPERTY__DEFAULT))
            .owner(element)
            .build();

        // Dragging, header reordering and multi-row selection are all turned off, so the column
        // order stays as built and at most one row is selected.
        table.setDragEnabled(false);
        table.getTableHeader().setReorderingAllowed(false);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        return table;
    }
}

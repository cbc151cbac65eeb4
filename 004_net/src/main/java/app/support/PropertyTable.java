/*
 * Builds the Swing table that lists the properties of element, with three columns bound to the
 * name, type and default-value features. It gets the transactional editing domain from element, an
 * adapter factory for that domain and a table model, then passes all of them to TableBuilder.
 */
package app.support;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;

import net.dalvavo.emf.edit.provider.swing.TableBuilder;
import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.UMLPackage;

public class PropertyTable extends PropertyTableBase {

    private static final long serialVersionUID = 6472435820703537740L;

    @Override
    protected JTable createPropertyTable() {
        TransactionalEditingDomain editingDomain = TransactionUtil.getEditingDomain(element);
        AdapterFactory adapterFactory = AdapterFactoryProvider.getAdapterFactory(editingDomain);
        DefaultFilterTableModel propertyAdapter = createTableModel(editingDomain, adapterFactory);
        // The cast through Object lets the result of model(...) be treated as a TableBuilder, so
        // column, owner and build can be chained.
        table = ((TableBuilder) (Object) TableBuilder.create(editingDomain) //
                .model(propertyAdapter)) //
                .column(ColumnBuilder.forFeature(getMessage("projectview.table.header.name.label"), UMLPackage.Literals.NAMED_ELEMENT__NAME)) //
                .column(ColumnBuilder.forFeature(getMessage("projectview.table.header.type.label"), UMLPackage.Literals.TYPED_ELEMENT__TYPE)) //
                .column(ColumnBuilder.forFeature(getMessage("projectview.table.header.initial_value.label"), UMLPackage.Literals.PROPERTY__DEFAULT)) //
                .owner(element)
                .build();
        // Dragging and header reordering are turned off, and only one row can be selected at a
        // time.
        table.setDragEnabled(false);
        JTableHeader tableHeader = table.getTableHeader();
        tableHeader.setReorderingAllowed(false);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        return table;
    }
}

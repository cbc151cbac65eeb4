/*
 * Base for tabs that show a classifier's owned properties in a single-selection table. createTable
 * gets the editing domain and adapter factory from the element, builds a filtered and sorted
 * model, and then asks the subclass for its columns. Subclasses choose which properties to list
 * through acceptsProperty, and may change the source feature through getAttributeFeature.
 */
package app.support;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UMLPackage;

public abstract class PropertyTableTab extends AttributeTabBase {
	
	private static final long serialVersionUID = 8122156513886562115L;

	/**
	 * @return property table
	 */
	protected JTable createTable() {
		TransactionalEditingDomain domain = TransactionUtil
				.getEditingDomain(element);
		AdapterFactory adapterFactory = AdapterFactoryProvider.getAdapterFactory(domain);

		DefaultFilterTableModel tableModel = createTableModel(domain,
				adapterFactory);
		
		// The subclass supplies only the columns, using the model built above.
		table = buildTable(domain, adapterFactory, tableModel);
		table.setDragEnabled(false);
		table.getTableHeader().setReorderingAllowed(false);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		return table;
	}
	
	protected abstract JTable buildTable(TransactionalEditingDomain editingDomain,
											 AdapterFactory adapterFactory,
											 DefaultFilterTableModel tableModel);
	
	protected DefaultFilterTableModel createTableModel(TransactionalEditingDomain domain,
			AdapterFactory adapterFactory) {
		DefaultFilterTableModel editingModel = new DefaultFilterTableModel(domain, adapterFactory);
		
		// The sorter is set before the content, so rows are sorted as soon as they are loaded.
		editingModel.setSorter(tableSorter);

		// Each value of the attribute feature is cast to Property and kept only if the subclass
		// accepts it.
		editingModel.setContent(EditingDomainProvider.contentBuilder()
				.child(null, getAttributeFeature(), 
						v -> acceptsProperty((Property) v)).build());
		return editingModel;
	}
	
	/**
	 * Decides whether one owned property becomes a row.
	 */
	protected abstract boolean acceptsProperty(Property item);
	
	/**
	 * Defaults to owned attributes of a structured classifier; a subclass can return a different
	 * feature.
	 */
	protected EStructuralFeature getAttributeFeature() {
		return UMLPackage.Literals.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE;
	}
}

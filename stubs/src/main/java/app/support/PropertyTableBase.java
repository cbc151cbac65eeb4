/*
 * Stand-in for the host application's attribute table tab: the table createPropertyTable builds
 * over createTableModel (the element's owned attributes).
 */
package app.support;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Property;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;

public abstract class PropertyTableBase extends BaseTablePanel {
	private static final long serialVersionUID = 1L;

	@Override
	protected void initPanel() {
		super.initPanel();
		if (panel == null || element.eClass().getEStructuralFeature("ownedAttribute") == null) {
			return;
		}
		table = createPropertyTable();
		add(new JScrollPane(table), BorderLayout.CENTER);
	}

	protected abstract JTable createPropertyTable();

	/** The element's owned attributes. */
	protected DefaultFilterTableModel createTableModel(TransactionalEditingDomain domain, AdapterFactory adapterFactory) {
		DefaultFilterTableModel model = new DefaultFilterTableModel(domain, adapterFactory);
		EStructuralFeature attributes = element.eClass().getEStructuralFeature("ownedAttribute");
		model.setContent(EditingDomainProvider.contentBuilder().child(null, attributes, Property.class::isInstance).build());
		return model;
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.attributes.visibility.label");
	}
}

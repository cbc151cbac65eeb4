/*
 * Stand-in for the host application's constraint tab: the element's owned rules (name and
 * specification's body).
 */
package app.support;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;

import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Constraint;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.UMLPackage;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;
import net.dalvavo.emf.edit.provider.swing.TableBuilder;

public class ConstraintTab extends BaseTablePanel {
	private static final long serialVersionUID = 1L;

	@Override
	protected void initPanel() {
		if (!(element instanceof Namespace)) {
			return;
		}
		DefaultFilterTableModel model = new DefaultFilterTableModel(TransactionUtil.getEditingDomain(element),
				AdapterFactoryProvider.getAdapterFactory(TransactionUtil.getEditingDomain(element)));
		model.setContent(EditingDomainProvider.contentBuilder()
				.child(null, UMLPackage.Literals.NAMESPACE__OWNED_RULE, Constraint.class::isInstance).build());
		table = TableBuilder.create(TransactionUtil.getEditingDomain(element)).model(model)
				.column(ColumnBuilder.forFeature(getMessage("projectview.table.header.name.label"),
						UMLPackage.Literals.NAMED_ELEMENT__NAME))
				.column(ColumnBuilder.forFeature(getMessage("projectview.tab.constraint.label"),
						UMLPackage.Literals.OPAQUE_EXPRESSION__BODY).valueSource(Constraint.class, Constraint::getSpecification))
				.owner(element).build();
		add(new JScrollPane(table), BorderLayout.CENTER);
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.constraint.label");
	}
}

/*
 * Stand-in for the host application's relation tab: the relationships the element takes part in
 * (as source, target or end), with their kind.
 */
package app.support;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JScrollPane;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Element;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;
import net.dalvavo.emf.edit.provider.swing.LabelValueProvider;
import net.dalvavo.emf.edit.provider.swing.TableBuilder;

public class RelationTab extends BaseTablePanel {
	private static final long serialVersionUID = 1L;

	@Override
	protected void initPanel() {
		if (!(element instanceof Element)) {
			return;
		}
		TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(element);
		AdapterFactory factory = AdapterFactoryProvider.getAdapterFactory(domain);
		DefaultFilterTableModel model = new DefaultFilterTableModel(domain, factory);
		model.setContent(owner -> new ArrayList<>(((Element) owner).getRelationships()));
		table = TableBuilder.create(domain).model(model)
				.column(ColumnBuilder.forProvider(getMessage("projectview.table.header.name.label"),
						new LabelValueProvider(factory, LabelStyle.DEFAULT)))
				.column(ColumnBuilder.forProvider(getMessage("projectview.table.header.model_kind.label"),
						new LabelValueProvider(factory, LabelStyle.DEFAULT)).valueMapper(Element.class,
								TypeTextProvider::getTypeText))
				.owner(element).build();
		add(new JScrollPane(table), BorderLayout.CENTER);
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.relation.label");
	}
}

/*
 * Stand-in for the host application's dependency tab: the dependencies the element is client or
 * supplier of, by name (getDependencyName) and by relation to the element (getRelationshipLabel:
 * the other end's names, after an arrow that tells the direction).
 */
package app.support;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.JScrollPane;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLPackage;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;
import net.dalvavo.emf.edit.provider.swing.TableBuilder;

public class BaseDependencyLabelProvider extends BaseTablePanel {
	private static final long serialVersionUID = 1L;

	@Override
	protected void initPanel() {
		if (!(element instanceof NamedElement)) {
			return;
		}
		EObject shown = element;
		TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(element);
		DefaultFilterTableModel model = new DefaultFilterTableModel(domain, AdapterFactoryProvider.getAdapterFactory(domain));
		model.setContent(owner -> {
			Set<Object> dependencies = new LinkedHashSet<>(((NamedElement) owner).getClientDependencies());
			dependencies.addAll(EditingDomainProvider.referrers(owner, UMLPackage.Literals.DEPENDENCY__SUPPLIER));
			return new ArrayList<>(dependencies);
		});
		table = TableBuilder.create(domain).model(model)
				.column(ColumnBuilder.forProvider(getMessage("projectview.table.header.name.label"), new ColumnLabelProvider() {
					@Override
					public String getText(Object dependency) {
						return getDependencyName((Dependency) dependency);
					}
				}))
				.column(ColumnBuilder.forProvider(getMessage("projectview.tab.relation.label"), new ColumnLabelProvider() {
					@Override
					public String getText(Object dependency) {
						return getRelationshipLabel((Dependency) dependency, shown);
					}
				}))
				.owner(element).build();
		add(new JScrollPane(table), BorderLayout.CENTER);
	}

	protected String getDependencyName(Dependency dependency) {
		String name = dependency.getName();
		return name == null || name.isEmpty() ? dependency.eClass().getName() : name;
	}

	protected String getRelationshipLabel(Dependency dependency, EObject element) {
		boolean outgoing = dependency.getClients().contains(element);
		List<NamedElement> others = outgoing ? dependency.getSuppliers() : dependency.getClients();
		return (outgoing ? "-> " : "<- ") + others.stream().map(NamedElement::getName).collect(Collectors.joining(", "));
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.dependency.label");
	}
}

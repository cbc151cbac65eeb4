/*
 * Lists in a table the «allocate» abstractions in which the shown named element is client or
 * supplier, giving each row's direction and the names of the elements at its other end. initPanel
 * gives a filter table model a content function that calls allocationsOf on the table's owner.
 * Both label providers check whether the row's clients contain the shown element, which decides
 * the direction label and which ends are named. Elements that are not NamedElement get no table.
 */
package app.support;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.JScrollPane;

import app.sysml.support.AllocateStereotypes;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;
import net.dalvavo.emf.edit.provider.swing.TableBuilder;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Abstraction;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * "allocation" tab: the «allocate» abstractions of the element, each with its direction (allocated
 * to the suppliers, or from the clients) and the elements at the other end.
 */
public class AllocationTab extends BaseTablePanel {
	private static final long serialVersionUID = 1L;

	@Override
	protected void initPanel() {
		if (!(element instanceof NamedElement)) {
			return;
		}
		// Kept in an effectively final local so the anonymous label providers below can capture
		// it.
		EObject shown = element;
		TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(element);
		DefaultFilterTableModel model = new DefaultFilterTableModel(domain, AdapterFactoryProvider.getAdapterFactory(domain));
		// The content function gets the owner passed to owner(element) and copies the ordered set
		// into a list, keeping the discovery order as the row order.
		model.setContent(owner -> new ArrayList<>(allocationsOf((NamedElement) owner)));
		table = TableBuilder.create(domain).model(model)
				.column(ColumnBuilder.forProvider(getMessage("projectview.table.header.depend_kind.label"), new ColumnLabelProvider() {
					@Override
					public String getText(Object allocation) {
						// Shown element among the clients gives the "allocated to" label, else
						// "from"; an element that is both client and supplier reads as "to".
						return getMessage(((Abstraction) allocation).getClients().contains(shown)
								? "projectview.allocation.to.label" : "projectview.allocation.from.label");
					}
				}))
				.column(ColumnBuilder.forProvider(getMessage("projectview.table.header.model_name.label"), new ColumnLabelProvider() {
					@Override
					public String getText(Object allocation) {
						Abstraction abstraction = (Abstraction) allocation;
						// The same test picks the suppliers or the clients; their names are
						// joined, so suppliers A and B show as "A, B".
						return (abstraction.getClients().contains(shown) ? abstraction.getSuppliers() : abstraction.getClients())
								.stream().map(NamedElement::getName).collect(Collectors.joining(", "));
					}
				}))
				.owner(element).build();
		add(new JScrollPane(table), BorderLayout.CENTER);
	}

	/** The «allocate» abstractions the element is client or supplier of. */
	static Set<Abstraction> allocationsOf(NamedElement element) {
		// Insertion-ordered sets: client dependencies come first, then dependencies naming the
		// element as supplier, and a dependency found both ways appears once.
		Set<Abstraction> allocations = new LinkedHashSet<>();
		Set<Object> dependencies = new LinkedHashSet<>(element.getClientDependencies());
		dependencies.addAll(EditingDomainProvider.referrers(element, UMLPackage.Literals.DEPENDENCY__SUPPLIER));
		for (Object dependency : dependencies) {
			if (dependency instanceof Abstraction && AllocateStereotypes.isAllocateAbstraction((Abstraction) dependency)) {
				allocations.add((Abstraction) dependency);
			}
		}
		return allocations;
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.allocation.label");
	}
}

/*
 * Shows a classifier's interfaces in a two-column table: initPanel builds the table model from
 * interfacesOf, and isProvided decides each row's kind label. interfacesOf lists the realized
 * interfaces first and the used ones after, each only once.
 */
package app.support;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JScrollPane;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;
import net.dalvavo.emf.edit.provider.swing.LabelValueProvider;
import net.dalvavo.emf.edit.provider.swing.TableBuilder;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.BehavioredClassifier;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.InterfaceRealization;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Usage;

/**
 * "interface" tab: the interfaces the classifier provides (realizes) and requires (uses).
 */
public class InterfaceTab extends BaseTablePanel {
	private static final long serialVersionUID = 1L;

	@Override
	protected void initPanel() {
		// Anything that is not a classifier gets no table, and nothing is added to the panel.
		if (!(element instanceof Classifier)) {
			return;
		}
		TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(element);
		AdapterFactory factory = AdapterFactoryProvider.getAdapterFactory(domain);
		DefaultFilterTableModel model = new DefaultFilterTableModel(domain, factory);
		// The content function receives the table's owner, which is set to element below, and
		// copies the ordered set into a list for the model.
		model.setContent(owner -> new ArrayList<>(interfacesOf((Classifier) owner)));
		// The kind column maps each Interface row to a provided or required label instead of the
		// default label, so an interface that is both realized and used counts as provided.
		table = TableBuilder.create(domain).model(model)
				.column(ColumnBuilder.forProvider(getMessage("projectview.table.header.name.label"),
						new LabelValueProvider(factory, LabelStyle.NAME)))
				.column(ColumnBuilder.forProvider(getMessage("projectview.table.header.depend_kind.label"),
						new LabelValueProvider(factory, LabelStyle.DEFAULT))
						.valueMapper(Interface.class, i -> isProvided((Classifier) element, i)
								? getMessage("projectview.interface.provided.label")
								: getMessage("projectview.interface.required.label")))
				.owner(element).build();
		add(new JScrollPane(table), BorderLayout.CENTER);
	}

	/** The realized interfaces, then the used ones. */
	static Set<Interface> interfacesOf(Classifier classifier) {
		// Insertion order keeps the realized interfaces before the used ones, and the set drops an
		// interface met twice, for example one that is realized and is also the supplier of a
		// Usage.
		Set<Interface> interfaces = new LinkedHashSet<>();
		if (classifier instanceof BehavioredClassifier) {
			for (InterfaceRealization realization : ((BehavioredClassifier) classifier).getInterfaceRealizations()) {
				if (realization.getContract() != null) {
					interfaces.add(realization.getContract());
				}
			}
		}
		for (Dependency dependency : classifier.getClientDependencies()) {
			// Only Usage dependencies count; other client dependencies, and suppliers that are not
			// interfaces, are skipped.
			if (dependency instanceof Usage) {
				List<NamedElement> suppliers = dependency.getSuppliers();
				suppliers.stream().filter(Interface.class::isInstance).map(Interface.class::cast).forEach(interfaces::add);
			}
		}
		return interfaces;
	}

	/**
	 * Contracts are compared by identity, so only the same interface object that was realized
	 * matches.
	 */
	private static boolean isProvided(Classifier classifier, Interface contract) {
		return classifier instanceof BehavioredClassifier
				&& ((BehavioredClassifier) classifier).getInterfaceRealizations().stream()
						.anyMatch(r -> r.getContract() == contract);
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.interface.label");
	}
}

/*
 * Stand-in for the host application's stereotype tab: the stereotypes applied to the element, and
 * an unapply button whose action (createUnapplyCommand) by default unapplies the selected ones
 * through the editing domain.
 */
package app.support;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JScrollPane;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.util.UMLUtil;

public class StereotypePanel extends SelectedComponent {
	private static final long serialVersionUID = 1L;

	protected JList<Stereotype> stereotypes;

	@Override
	protected void initPanel() {
		Element base = element instanceof Element ? (Element) element : UMLUtil.getBaseElement(element);
		if (base == null) {
			return;
		}
		stereotypes = new JList<>(base.getAppliedStereotypes().toArray(new Stereotype[0]));
		// Each stereotype by its name.
		DefaultListCellRenderer names = new DefaultListCellRenderer();
		stereotypes.setCellRenderer((list, value, index, selected, focus) -> names.getListCellRendererComponent(list,
				value.getName(), index, selected, focus));
		add(new JScrollPane(stereotypes), BorderLayout.CENTER);
		JButton unapply = new JButton(getMessage("projectview.button.unapply.label"));
		unapply.addActionListener(createUnapplyCommand());
		add(unapply, BorderLayout.SOUTH);
	}

	/** The selected stereotypes. */
	public List<Stereotype> getSelectedStereotypes() {
		return stereotypes == null ? List.of() : stereotypes.getSelectedValuesList();
	}

	/** The unapply action: unapplies the selected stereotypes, one command. */
	protected ActionListener createUnapplyCommand() {
		return e -> {
			Element base = element instanceof Element ? (Element) element : UMLUtil.getBaseElement(element);
			List<Stereotype> selected = getSelectedStereotypes();
			TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(base);
			if (selected.isEmpty() || domain == null) {
				return;
			}
			domain.getCommandStack().execute(new RecordingCommand(domain) {
				@Override
				protected void doExecute() {
					selected.forEach(base::unapplyStereotype);
				}
			});
			refreshView();
		};
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.stereotype.label");
	}
}

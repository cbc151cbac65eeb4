/*
 * Stand-in for the host application's operation tab: a table of the element's owned operations
 * (createTable, over createOperationModel) with Add (createOperation) and Delete buttons.
 */
package app.support;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.UMLFactory;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;

public abstract class OperationTabBase extends BaseTablePanel {
	private static final long serialVersionUID = 1L;

	private EReference ownedOperations() {
		return (EReference) element.eClass().getEStructuralFeature("ownedOperation");
	}

	@Override
	protected void initPanel() {
		super.initPanel();
		if (panel == null || ownedOperations() == null) {
			return;
		}
		table = createTable();
		JButton add = new JButton(getMessage("projectview.button.add.label"));
		add.addActionListener(e -> createOperation());
		JButton delete = new JButton(getMessage("projectview.button.delete.label"));
		delete.addActionListener(e -> AttributeTabBase.deleteSelected(table));
		JPanel buttons = new JPanel(new GridLayout(1, 0));
		buttons.add(add);
		buttons.add(delete);
		add(new JScrollPane(table), BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	protected abstract JTable createTable();

	/** The element's owned operations. */
	protected DefaultFilterTableModel createOperationModel(TransactionalEditingDomain domain, AdapterFactory adapterFactory) {
		DefaultFilterTableModel model = new DefaultFilterTableModel(domain, adapterFactory);
		model.setContent(EditingDomainProvider.contentBuilder().child(null, ownedOperations(), Operation.class::isInstance)
				.build());
		return model;
	}

	/** Adds an operation to the element, one command, and returns it. */
	protected Operation createOperation() {
		TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(element);
		Operation operation = UMLFactory.eINSTANCE.createOperation();
		operation.setName(getMessage("projectview.item.operation.label").toLowerCase());
		domain.getCommandStack().execute(new RecordingCommand(domain) {
			@Override
			protected void doExecute() {
				@SuppressWarnings("unchecked")
				List<Operation> owned = (List<Operation>) element.eGet(ownedOperations());
				owned.add(operation);
			}
		});
		return operation;
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.operations.visibility.label");
	}
}

/*
 * Stand-in for the host application's operation tab of a message: the operations of the classifier
 * that the message's receiving lifeline represents (when isValidClassifier accepts it), the chosen
 * one set as the message's signature through the editing domain; New adds a public operation
 * (createPublicOperation) to that classifier.
 */
package app.support;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.ConnectableElement;
import org.eclipse.uml2.uml.Lifeline;
import org.eclipse.uml2.uml.Message;
import org.eclipse.uml2.uml.MessageOccurrenceSpecification;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.VisibilityKind;

public class OperationFilterBase extends SelectedComponent {
	private static final long serialVersionUID = 1L;

	/** The classifier that receives the shown message, or null. */
	protected Classifier getReceivingClassifier() {
		if (!(element instanceof Message)
				|| !(((Message) element).getReceiveEvent() instanceof MessageOccurrenceSpecification)) {
			return null;
		}
		MessageOccurrenceSpecification event = (MessageOccurrenceSpecification) ((Message) element).getReceiveEvent();
		for (Lifeline lifeline : event.getCovereds()) {
			ConnectableElement represents = lifeline.getRepresents();
			if (represents != null && represents.getType() instanceof Classifier) {
				return (Classifier) represents.getType();
			}
		}
		return null;
	}

	@Override
	protected void initPanel() {
		Classifier classifier = getReceivingClassifier();
		if (!isValidClassifier(classifier)) {
			return;
		}
		Message message = (Message) element;
		JComboBox<Operation> operations = new JComboBox<>(classifier.getAllOperations().toArray(new Operation[0]));
		operations.setSelectedItem(message.getSignature());
		operations.addActionListener(e -> run(() -> message.setSignature((Operation) operations.getSelectedItem())));
		JButton create = new JButton(getMessage("projectview.button.new.label"));
		create.addActionListener(e -> {
			Operation operation = createPublicOperation();
			run(() -> message.setSignature(operation));
			refreshView();
		});
		add(operations, BorderLayout.NORTH);
		add(create, BorderLayout.SOUTH);
	}

	private void run(Runnable change) {
		TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(element);
		domain.getCommandStack().execute(new RecordingCommand(domain) {
			@Override
			protected void doExecute() {
				change.run();
			}
		});
	}

	/** Whether operations of the classifier are offered: a classifier of an editable model. */
	protected boolean isValidClassifier(Classifier classifier) {
		return classifier != null && classifier.eClass().getEStructuralFeature("ownedOperation") != null
				&& TransactionUtil.getEditingDomain(classifier) != null;
	}

	/** Adds a public operation to the receiving classifier, one command, and returns it. */
	protected Operation createPublicOperation() {
		Classifier classifier = getReceivingClassifier();
		Operation[] created = new Operation[1];
		run(() -> {
			created[0] = UMLFactory.eINSTANCE.createOperation();
			@SuppressWarnings("unchecked")
			List<Operation> owned = (List<Operation>) classifier.eGet(classifier.eClass().getEStructuralFeature("ownedOperation"));
			owned.add(created[0]);
			created[0].setVisibility(VisibilityKind.PUBLIC_LITERAL);
		});
		return created[0];
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.item.operation.label");
	}
}

/*
 * Stand-in for the host application's comment tab: the body of the element's first owned comment,
 * edited through the editing domain (a comment is added on the first edit).
 */
package app.support;

import java.awt.BorderLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Objects;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Comment;
import org.eclipse.uml2.uml.Element;

public class CommentTab extends SelectedComponent {
	private static final long serialVersionUID = 1L;

	@Override
	protected void initPanel() {
		if (!(element instanceof Element)) {
			return;
		}
		Element owner = (Element) element;
		Comment comment = owner.getOwnedComments().isEmpty() ? null : owner.getOwnedComments().get(0);
		JTextArea text = new JTextArea(comment == null || comment.getBody() == null ? "" : comment.getBody(), 8, 30);
		text.setLineWrap(true);
		text.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				String body = text.getText();
				TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(owner);
				if (domain == null || Objects.equals(body, comment == null ? "" : comment.getBody())) {
					return;
				}
				domain.getCommandStack().execute(new RecordingCommand(domain) {
					@Override
					protected void doExecute() {
						Comment target = owner.getOwnedComments().isEmpty() ? owner.createOwnedComment()
								: owner.getOwnedComments().get(0);
						target.setBody(body);
					}
				});
			}
		});
		add(new JScrollPane(text), BorderLayout.CENTER);
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.comment.label");
	}
}

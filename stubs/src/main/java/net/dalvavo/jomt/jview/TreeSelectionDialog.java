/*
 * Stand-in for the host application's tree-selection dialog: a modal dialog with the subclass's
 * content (usually around the model tree) over OK and Cancel buttons, whose action commands
 * ("OK", "CANCEL") go to the subclass's actionPerformed.
 */
package net.dalvavo.jomt.jview;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import app.support.MessageBundles;
import app.support.ModelTreeModel;

public abstract class TreeSelectionDialog extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;

	protected ModelTree modelTree;

	protected ModelTreeModel dialogModel;

	public TreeSelectionDialog(Frame owner) {
		super(owner, true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	/** Lays out the content panel and the buttons. */
	protected void initComponents() {
		JButton ok = new JButton(MessageBundles.getBundle().getString("projectview.button.ok.label"));
		ok.setActionCommand("OK");
		ok.addActionListener(this);
		JButton cancel = new JButton(MessageBundles.getBundle().getString("projectview.button.cancel.label"));
		cancel.setActionCommand("CANCEL");
		cancel.addActionListener(this);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		if (MessageBundles.isCancelButtonFirst()) {
			buttons.add(cancel);
			buttons.add(ok);
		} else {
			buttons.add(ok);
			buttons.add(cancel);
		}
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(createContentPanel(), BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(ok);
	}

	protected abstract JPanel createContentPanel();

	/** The model tree (showing the dialog's model) in a scroll pane. */
	protected JScrollPane createTreeScrollPane() {
		if (dialogModel != null && modelTree.getModel() != dialogModel) {
			modelTree.setModel(dialogModel);
		}
		JScrollPane pane = new JScrollPane(modelTree);
		pane.setPreferredSize(new java.awt.Dimension(360, 320));
		return pane;
	}
}

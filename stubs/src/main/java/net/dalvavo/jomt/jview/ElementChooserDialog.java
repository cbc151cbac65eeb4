/*
 * Stand-in for the host application's element chooser: a modal dialog over a model tree; OK (or a
 * double click) chooses the selected row.
 */
package net.dalvavo.jomt.jview;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import app.support.MessageBundles;
import app.support.ModelTreeModel;

/**
 * Modal dialog over the given tree, which is switched to the given model if it differs; OK or a
 * double click on a selected row records that row and closes, while Cancel leaves null.
 */
public class ElementChooserDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	private final ModelTree tree;

	private Object selectedElement;

	public ElementChooserDialog(Window owner, ModelTree tree, ModelTreeModel model, String title) {
		super(owner, title, ModalityType.APPLICATION_MODAL);
		this.tree = tree;
		if (tree.getModel() != model) {
			tree.setModel(model);
		}
		JButton ok = new JButton(MessageBundles.getBundle().getString("projectview.button.ok.label"));
		ok.addActionListener(e -> choose());
		JButton cancel = new JButton(MessageBundles.getBundle().getString("projectview.button.cancel.label"));
		cancel.addActionListener(e -> dispose());
		tree.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && tree.getLastSelectedPathComponent() != null) {
					choose();
				}
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		getContentPane().add(new JScrollPane(tree), BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(360, 420);
		setLocationRelativeTo(owner);
	}

	private void choose() {
		selectedElement = tree.getLastSelectedPathComponent();
		dispose();
	}

	/** The chosen element, or null when the dialog was cancelled. */
	public Object getSelectedElement() {
		return selectedElement;
	}
}

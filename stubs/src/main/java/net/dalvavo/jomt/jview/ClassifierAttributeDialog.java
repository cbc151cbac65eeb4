/*
 * Stand-in for the host application's feature-visibility dialog of a classifier presentation: the
 * attribute list of the presentation (from createPresenter) over OK and Cancel; after OK the
 * command reads which attributes are to be shown or hidden.
 */
package net.dalvavo.jomt.jview;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.eclipse.uml2.uml.Property;

import app.support.MessageBundles;
import net.dalvavo.jmodel.ClassifierPresentation;

public class ClassifierAttributeDialog extends JDialog {
	private static final long serialVersionUID = 1L;

	protected final ClassifierPresentation presentation;

	private final ClassifierAttributePanel presenter;

	private boolean confirmed;

	public ClassifierAttributeDialog(JFrame parent, ClassifierPresentation p) {
		super(parent, true);
		this.presentation = p;
		this.presenter = createPresenter();
		JButton ok = new JButton(MessageBundles.getBundle().getString("projectview.button.ok.label"));
		ok.addActionListener(e -> {
			confirmed = true;
			dispose();
		});
		JButton cancel = new JButton(MessageBundles.getBundle().getString("projectview.button.cancel.label"));
		cancel.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		getContentPane().add(new JScrollPane(presenter), BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(parent);
	}

	protected ClassifierAttributePanel createPresenter() {
		return new ClassifierAttributePanel(presentation);
	}

	/** Whether the dialog was closed with OK. */
	public boolean isConfirmed() {
		return confirmed;
	}

	/** The attributes to show (ticked). */
	public List<Property> getVisibleAttributes() {
		return presenter.getAttributes(true);
	}

	/** The attributes to hide (not ticked). */
	public List<Property> getHiddenAttributes() {
		return presenter.getAttributes(false);
	}
}

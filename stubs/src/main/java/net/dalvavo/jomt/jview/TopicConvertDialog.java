/*
 * Stand-in for the host application's dialog that converts mind-map topics into model elements:
 * the list of the topics with the kind of element they become; OK confirms.
 */
package net.dalvavo.jomt.jview;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

import app.support.MessageBundles;
import net.dalvavo.notation.mindmap.MMTopicShape;

public class TopicConvertDialog extends JDialog {
	private static final long serialVersionUID = 1L;

	protected TopicConvertList topicList;

	private boolean confirmed;

	public TopicConvertDialog(JFrame mainFrame, List<MMTopicShape> shapes) {
		super(mainFrame, true);
		createTopicList(shapes);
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
		getContentPane().add(topicList, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(mainFrame);
	}

	protected void createTopicList(List<MMTopicShape> shapes) {
		topicList = new TopicConvertList(shapes);
	}

	/** Whether the user confirmed the conversion. */
	public boolean isConfirmed() {
		return confirmed;
	}
}

/*
 * Stand-in for the host application's mind map, as far as the conversion of topics needs one: a
 * list of topics, each typed as "label: text" (the label naming the kind of element it converts
 * to, e.g. "Block: Engine"), from which selected topics are dragged onto a diagram (as
 * DiagramDnDMode.ELEMENTS).
 */
package net.dalvavo.notation.mindmap;

import java.awt.BorderLayout;
import java.awt.datatransfer.Transferable;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.TransferHandler;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

import net.dalvavo.jomt.jcontrol.mode.DiagramDnDMode;

public class MindMapTopics extends JPanel {
	private static final long serialVersionUID = 1L;

	/** A topic: its label (before the first colon, if any) and its text. */
	static final class Topic extends MinimalEObjectImpl.Container implements MMTopicShape {
		private final String label;
		private final String text;

		Topic(String line) {
			int colon = line.indexOf(':');
			label = colon < 0 ? null : line.substring(0, colon).trim();
			text = line.substring(colon + 1).trim();
		}

		@Override
		public String getText() {
			return text;
		}

		@Override
		public String getLabel() {
			return label;
		}

		@Override
		public String toString() {
			return label == null ? text : label + ": " + text;
		}
	}

	public MindMapTopics() {
		super(new BorderLayout());
		DefaultListModel<MMTopicShape> topics = new DefaultListModel<>();
		JList<MMTopicShape> list = new JList<>(topics);
		JTextField entry = new JTextField();
		entry.addActionListener(e -> {
			if (!entry.getText().isBlank()) {
				topics.addElement(new Topic(entry.getText()));
				entry.setText("");
			}
		});
		list.setDragEnabled(true);
		list.setTransferHandler(new TransferHandler() {
			private static final long serialVersionUID = 1L;

			@Override
			public int getSourceActions(JComponent c) {
				return COPY;
			}

			@Override
			protected Transferable createTransferable(JComponent c) {
				List<MMTopicShape> selected = list.getSelectedValuesList();
				return DiagramDnDMode.transferable(selected);
			}
		});
		add(entry, BorderLayout.NORTH);
		add(new JScrollPane(list), BorderLayout.CENTER);
	}
}

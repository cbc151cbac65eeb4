/*
 * Stand-in for the host application's list of mind-map topics to convert, headed by the kind of
 * element they become (a class, unless a subclass names another kind).
 */
package net.dalvavo.jomt.jview;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import app.support.MessageBundles;
import net.dalvavo.notation.mindmap.MMTopicShape;

public class TopicConvertList extends JPanel {
	private static final long serialVersionUID = 1L;

	/** The text of the kind of element the topics become. */
	protected String kind;

	public TopicConvertList(List<MMTopicShape> selectedShapes) {
		super(new BorderLayout());
		updateKind();
		add(new JLabel(kind), BorderLayout.NORTH);
		add(new JScrollPane(new JList<>(selectedShapes.toArray())), BorderLayout.CENTER);
	}

	protected void updateKind() {
		kind = getMessage("ui.mindmap_topic_uml_convert.kind.class");
	}

	protected String getMessage(String key) {
		return MessageBundles.getBundle().getString(key);
	}
}

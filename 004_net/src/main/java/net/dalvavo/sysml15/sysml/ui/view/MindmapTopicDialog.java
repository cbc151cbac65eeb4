/*
 * Topic conversion dialog for mind-map shapes that swaps in MindmapUmlConvertList, whose kind
 * label follows the current SysML diagram type.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import java.util.List;

import javax.swing.JFrame;

import net.dalvavo.jomt.jview.TopicConvertDialog;
import net.dalvavo.notation.mindmap.MMTopicShape;

public class MindmapTopicDialog extends TopicConvertDialog {
	private static final long serialVersionUID = -6186556585760962549L;

	public MindmapTopicDialog(JFrame mainFrame, List<MMTopicShape> shapes) {
		super(mainFrame, shapes);
	}

	protected void createTopicList(List<MMTopicShape> shapes) {
		this.topicList = new MindmapUmlConvertList(shapes);
	}

}

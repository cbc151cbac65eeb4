/*
 * Topic conversion list whose kind label is chosen from the type of the diagram shown in the
 * current diagram view.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.ApplicationContext;

import java.util.List;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jomt.jview.TopicConvertList;
import net.dalvavo.notation.mindmap.MMTopicShape;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementDiagram;

public class MindmapUmlConvertList extends TopicConvertList {
	private static final long serialVersionUID = 4939108944204080259L;

	public MindmapUmlConvertList(List<MMTopicShape> selectedShapes) {
		super(selectedShapes);
	}
	
	
	@Override
	protected void updateKind() {
		// Assumes a current diagram view exists. Block definition, requirement and internal block
		// diagrams are checked in that order, the first match wins, and any other diagram falls
		// back to the inherited kind.
		Diagram d = ApplicationContext.instance.getCurrentDiagramView().getDiagram();	
		if (d instanceof SysMLBlockDefinitionDiagram) {
			this.kind = getMessage("ui.mindmap_topic_uml_convert.kind.block_definition");
        }
        else if (d instanceof SysMLRequirementDiagram) {
        	this.kind = getMessage("ui.mindmap_topic_uml_convert.kind.requirement");
        }
        else if (d instanceof SysMLInternalBlockDiagram) {
        	this.kind = getMessage("ui.mindmap_topic_uml_convert.kind.internal_block");
        }
        else {
        	super.updateKind();
        }
	}

}

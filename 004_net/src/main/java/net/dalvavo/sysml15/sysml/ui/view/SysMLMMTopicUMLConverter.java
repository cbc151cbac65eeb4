/*
 * Picks the message key naming the conversion kind from the type of the diagram in the current
 * diagram view. Requirement, block definition and internal block diagrams each get their own key,
 * and any other diagram falls back to the superclass key.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.ApplicationContext;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jomt.jview.TopicUMLConverter;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementDiagram;

public class SysMLMMTopicUMLConverter extends TopicUMLConverter {

	@Override
	public String getKindKey() {
		Diagram diagram = ApplicationContext.instance.getCurrentDiagramView().getDiagram();
		// The type checks run in order and the first match wins; the current diagram view must
		// exist, as it is dereferenced directly.
		if (diagram instanceof SysMLRequirementDiagram) {
			return "ui.mindmap_topic_uml_convert.kind.requirement";
		} else if (diagram instanceof SysMLBlockDefinitionDiagram) {
			return "ui.mindmap_topic_uml_convert.kind.block_definition";
		} else if (diagram instanceof SysMLInternalBlockDiagram) {
			return "ui.mindmap_topic_uml_convert.kind.internal_block";
		}

		return super.getKindKey();
	}

}

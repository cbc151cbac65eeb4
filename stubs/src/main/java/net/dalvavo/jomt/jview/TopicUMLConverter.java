/*
 * Stand-in for the host application's converter of mind-map topics into UML elements: the bundle
 * key of the kind of element a topic becomes (a class).
 */
package net.dalvavo.jomt.jview;

public class TopicUMLConverter {

	public String getKindKey() {
		return "ui.mindmap_topic_uml_convert.kind.class";
	}
}

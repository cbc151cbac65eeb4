/*
 * Stand-in for the host application's mind-map topic shape (a topic of a mind-map diagram): its text,
 * and the label that names the kind of model element it converts to.
 */
package net.dalvavo.notation.mindmap;

import net.dalvavo.dd.di.DiagramElement;

public interface MMTopicShape extends DiagramElement {

	String getText();

	/** The label (marker) of the topic, naming the kind of element it converts to; null when it has none. */
	String getLabel();
}

/*
 * Stand-in for the host application's sequence diagram.
 */
package net.dalvavo.jmodel;

import org.eclipse.uml2.uml.Interaction;

public interface UMLSequenceDiagram extends UMLInteractionDiagram {

	/** Shows the interaction: the diagram's context element. */
	default void setInteraction(Interaction interaction) {
		setContextElement(interaction);
	}
}

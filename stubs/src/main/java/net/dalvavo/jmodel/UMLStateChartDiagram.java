/*
 * Stand-in for the host application's state machine diagram.
 */
package net.dalvavo.jmodel;

import org.eclipse.uml2.uml.StateMachine;

public interface UMLStateChartDiagram extends UMLDiagram {

	/** Shows the state machine: the diagram's context element. */
	default void setStateMachine(StateMachine stateMachine) {
		setContextElement(stateMachine);
	}
}

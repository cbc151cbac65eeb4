package app.support;

import org.eclipse.uml2.uml.StateMachine;
import org.eclipse.uml2.uml.UMLFactory;

/**
 * Makes state machines.
 */
public final class StateMachineFactory {
	private StateMachineFactory() {
	}

	/** A new state machine, not yet owned, with the one region that its states go into. */
	public static StateMachine createStateMachine() {
		StateMachine stateMachine = UMLFactory.eINSTANCE.createStateMachine();
		stateMachine.createRegion("");
		return stateMachine;
	}
}

/*
 * Stand-in for the host application's command that makes the state selected on a state machine
 * diagram a submachine state: a new state machine beside the diagram's state machine, with its
 * diagram (made by the plug-in's state machine diagram command and opened), becomes the state's
 * submachine.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.control.AbstractCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.State;
import org.eclipse.uml2.uml.StateMachine;

public abstract class CreateSubmachineStateFromDgmCommand extends AbstractCommand {

	/** The command that makes the submachine's state machine and diagram. */
	protected abstract CreateStateChartDiagramFromPrjCommand createStateMachineCommand();

	@Override
	public void execute() {
		EObject selected = SelectionManager.getInstance().getSelectedElement();
		if (!(selected instanceof State) || ((State) selected).containingStateMachine() == null) {
			return;
		}
		State state = (State) selected;
		Namespace owner = (Namespace) state.containingStateMachine().getOwner();
		CreateStateChartDiagramFromPrjCommand command = createStateMachineCommand();
		command.setNamespace(owner);
		executeSubCommand(command);
		if (command.getCreatedDiagram() != null) {
			state.setSubmachine((StateMachine) net.dalvavo.jomt.jutil.DiagramUtil.ownerOf(command.getCreatedDiagram()));
		}
	}
}

/*
 * Stand-in for the host application's command that makes a state machine diagram from the project
 * view: for a selected state machine, a diagram of it; for another owner, a new state machine
 * (with one region) in the owner with its diagram.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.UMLStateChartDiagram;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.StateMachine;
import org.eclipse.uml2.uml.UMLFactory;

public abstract class CreateStateChartDiagramFromPrjCommand extends CreateUMLDiagramFromPrjCommand {

	/** Makes the state machine diagram under the owner. */
	protected abstract UMLStateChartDiagram createStateChartDiagram(ProjectModel model, NamedElement owner);

	@Override
	protected Diagram createDiagram(ProjectModel model, EObject owner) {
		UMLStateChartDiagram diagram = createStateChartDiagram(model, (NamedElement) owner);
		StateMachine stateMachine;
		if (owner instanceof StateMachine) {
			stateMachine = (StateMachine) owner;
		} else {
			stateMachine = UMLFactory.eINSTANCE.createStateMachine();
			addBehavior((NamedElement) owner, stateMachine);
		}
		if (stateMachine.getRegions().isEmpty()) {
			stateMachine.createRegion("");
		}
		diagram.setStateMachine(stateMachine);
		return diagram;
	}
}

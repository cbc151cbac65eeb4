/*
 * Stand-in for the host application's command that opens the diagram nested in the selected
 * element: the behavior that a call behavior action calls or an interaction use refers to (or a
 * selected behavior). It opens the behavior's diagrams; a behavior without one gets a new diagram
 * through the plug-in's activity or sequence diagram command. For a part (a typed property) or
 * another classifier it opens the diagrams of the part's type (of the classifier), but the one shown.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.List;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jomt.jview.DiagramView;
import app.support.ApplicationContext;
import net.dalvavo.jomt.jutil.DiagramUtil;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Activity;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.CallBehaviorAction;
import org.eclipse.uml2.uml.Interaction;
import org.eclipse.uml2.uml.InteractionUse;

public abstract class OpenNestedDiagramCommand extends AbstractCommand {

	/** The command that makes a new activity diagram. */
	protected abstract OpenNewActivityDgmPropertyViewCommand createActivityDiagramCommand();

	/** The command that makes a new sequence diagram. */
	protected abstract OpenNewDiagramSequencePropertyViewCommand createSequenceDiagramCommand();

	@Override
	public void execute() {
		EObject selected = SelectionManager.getInstance().getSelectedElement();
		Behavior behavior = selected instanceof CallBehaviorAction ? ((CallBehaviorAction) selected).getBehavior()
				: selected instanceof InteractionUse ? ((InteractionUse) selected).getRefersTo()
				: selected instanceof Behavior ? (Behavior) selected : null;
		if (behavior == null) {
			EObject nested = selected instanceof Property ? ((Property) selected).getType() : selected;
			if (nested instanceof Classifier) {
				DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
				DiagramUtil.<Diagram>getDiagrams(nested).stream().filter(d -> view == null || d != view.getDiagram())
						.forEach(app.sysml.edit.DiagramUtil::openDiagram);
			}
			return;
		}
		List<UMLDiagram> diagrams = DiagramUtil.getDiagrams(behavior);
		if (!diagrams.isEmpty()) {
			diagrams.forEach(app.sysml.edit.DiagramUtil::openDiagram);
			return;
		}
		CreateUMLDiagramFromPrjCommand command = behavior instanceof Activity ? createActivityDiagramCommand()
				: behavior instanceof Interaction ? createSequenceDiagramCommand() : null;
		if (command != null) {
			command.setNamespace(behavior);
			executeSubCommand(command);
		}
	}
}

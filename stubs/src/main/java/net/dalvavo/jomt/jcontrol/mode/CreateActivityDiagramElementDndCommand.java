/*
 * Stand-in for the host application's activity diagram drop command: the dropped elements that an
 * activity diagram can show (behaviors, activity nodes, classes) get presentations at the drop
 * point, in one undoable step.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.ActivityNode;
import org.eclipse.uml2.uml.Behavior;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreateModelPresentationCommand;

public class CreateActivityDiagramElementDndCommand extends AbstractCommand {
	private Set<EObject> elements;
	private UMLDiagram diagram;
	private Point2D location;

	public void setElements(Set<EObject> elements) {
		this.elements = elements;
	}

	public void setDiagram(UMLDiagram diagram) {
		this.diagram = diagram;
	}

	public void setLocation(Point2D location) {
		this.location = location;
	}

	@Override
	public void execute() {
		List<EObject> droppable = new ArrayList<>();
		for (EObject element : elements) {
			if (isDroppable(element)) {
				droppable.add(element);
			}
		}
		if (droppable.isEmpty()) {
			return;
		}
		CreateModelPresentationCommand command = new CreateModelPresentationCommand();
		command.setModels(droppable);
		command.setDiagram(diagram);
		command.setLocation(location);
		executeSubCommand(command);
	}

	protected boolean isDroppable(EObject cc) {
		return cc instanceof Behavior || cc instanceof ActivityNode || cc instanceof org.eclipse.uml2.uml.Class;
	}
}

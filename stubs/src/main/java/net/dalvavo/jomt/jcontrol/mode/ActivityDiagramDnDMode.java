/*
 * Stand-in for the host application's drag-and-drop mode of activity diagrams: the drop runs the
 * activity drop command, which keeps the elements an activity diagram can show.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.dnd.DropTargetDropEvent;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

import net.dalvavo.golf.control.CommandEvent;

public class ActivityDiagramDnDMode extends DiagramDnDMode {
	@Override
	protected void dropElements(DropTargetDropEvent dtde, Set<EObject> elements) {
		CreateActivityDiagramElementDndCommand command = createElementDndCommand();
		command.setElements(elements);
		command.setDiagram(getDiagram());
		command.setLocation(getDropPoint(dtde));
		dispatch(new CommandEvent(editor.getComponent(), 0, "CreateActivityDiagramElementDnd", command, 0));
	}

	protected CreateActivityDiagramElementDndCommand createElementDndCommand() {
		return new CreateActivityDiagramElementDndCommand();
	}
}

/*
 * Use case diagram drop mode that registers a ModelDropTool. It ignores empty drops, as well as
 * drops on use case diagrams that isHandledElsewhere claims. Every other drop goes to
 * SysMLDiagramDnDMode.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import java.awt.dnd.DropTargetDropEvent;
import java.util.Set;

import net.dalvavo.jmodel.UMLUseCaseDiagram;
import net.dalvavo.jomt.jcontrol.mode.ModelDropTool;

import org.eclipse.emf.ecore.EObject;

public class SysMLUseCaseDiagramDnDMode extends SysMLDiagramDnDMode {

	public SysMLUseCaseDiagramDnDMode() {
		tools.add(new ModelDropTool());
	}

	@Override
	protected void handleDrop(DropTargetDropEvent dtde, Set<EObject> elements) {
		if (elements.isEmpty()) {
			return;
		}
		if (getDiagram() instanceof UMLUseCaseDiagram
				&& isHandledElsewhere(elements)) {
			return;
		}
		super.handleDrop(dtde, elements);
	}

}

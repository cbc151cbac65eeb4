/*
 * Stand-in for the host application's diagram drop handler: a drop of diagrams (from the project
 * tree) is not placed on the diagram; the diagrams are left as they are and the drop ends here.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.util.Set;

import org.eclipse.emf.ecore.EObject;

import net.dalvavo.dd.di.Diagram;

public class DiagramDropHandler extends DropTool {
	@Override
	public boolean drop(DiagramDnDMode mode, Set<EObject> elements) {
		return !elements.isEmpty() && elements.stream().allMatch(Diagram.class::isInstance);
	}
}

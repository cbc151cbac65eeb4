/*
 * Stand-in for the host application's drop tool: a piece of a drag-and-drop mode that may take a
 * drop (doing the work itself) before the mode places presentations.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.util.Set;

import org.eclipse.emf.ecore.EObject;

public abstract class DropTool {
	/** Takes the drop if it is one for this tool; true when it did. */
	public abstract boolean drop(DiagramDnDMode mode, Set<EObject> elements);
}

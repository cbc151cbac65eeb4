/*
 * Stand-in for the host application's presentation target mode: a drop tool for drops onto a
 * kind of presentation that the plug-in names; the host's own takes no drop.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.util.Set;

import org.eclipse.emf.ecore.EObject;

public class PresentationTargetMode extends DropTool {
	@Override
	public boolean drop(DiagramDnDMode mode, Set<EObject> elements) {
		return false;
	}
}

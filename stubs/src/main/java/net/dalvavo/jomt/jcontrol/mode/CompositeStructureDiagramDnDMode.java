/*
 * Stand-in for the host application's drag-and-drop mode of composite structure diagrams: drops
 * of parts already shown in a shape select them there first (PartDropTool).
 */
package net.dalvavo.jomt.jcontrol.mode;

public class CompositeStructureDiagramDnDMode extends DiagramDnDMode {
	public CompositeStructureDiagramDnDMode() {
		tools.add(new PartDropTool());
	}
}

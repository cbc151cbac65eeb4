/*
 * Stand-in for the host application's command that opens a diagram in the editor area.
 */
package net.dalvavo.jomt.jcontrol;

import app.sysml.edit.DiagramUtil;

import net.dalvavo.golf.control.ControlCommand;
import net.dalvavo.jmodel.DiagramReference;

public class OpenDiagramEditorCommand implements ControlCommand {
	private DiagramReference reference;

	public void setDiagramReference(DiagramReference reference) {
		this.reference = reference;
	}

	@Override
	public void execute() {
		if (reference != null && reference.getDiagram() != null) {
			DiagramUtil.openDiagram(reference.getDiagram());
		}
	}
}

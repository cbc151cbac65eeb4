/*
 * Stand-in for the host application's command that opens a table (a diagram not drawn as shapes)
 * in the editor area.
 */
package net.dalvavo.jomt.jcontrol;

import app.sysml.edit.DiagramUtil;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.ControlCommand;

public class OpenTableEditorCommand implements ControlCommand {
	private Diagram model;

	public void setModel(Diagram model) {
		this.model = model;
	}

	@Override
	public void execute() {
		if (model != null) {
			DiagramUtil.openDiagram(model);
		}
	}
}

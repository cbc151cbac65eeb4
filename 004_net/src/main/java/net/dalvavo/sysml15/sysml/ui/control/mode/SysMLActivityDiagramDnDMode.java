/*
 * Activity-diagram drop mode whose only change is creating the SysML element drop command.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jomt.jcontrol.mode.ActivityDiagramDnDMode;
import net.dalvavo.jomt.jcontrol.mode.CreateActivityDiagramElementDndCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLActivityDiagramElementDndCommand;

public class SysMLActivityDiagramDnDMode extends ActivityDiagramDnDMode {

	protected CreateActivityDiagramElementDndCommand createElementDndCommand() {
		return new CreateSysMLActivityDiagramElementDndCommand();
	}

}

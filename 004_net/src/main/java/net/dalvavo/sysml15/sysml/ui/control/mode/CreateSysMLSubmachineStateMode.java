package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jomt.jcontrol.CreateSubmachineStateFromDgmCommand;
import net.dalvavo.jomt.jcontrol.mode.CreateSubmachineStateMode;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLSubmachineStateFromDgmCommand;

/**
 * Submachine state creation as in the parent mode, but built with the SysML command.
 */
public class CreateSysMLSubmachineStateMode extends CreateSubmachineStateMode {

    @Override
    protected CreateSubmachineStateFromDgmCommand createSubmachineStateCommand() {
        return new CreateSysMLSubmachineStateFromDgmCommand();
    }
}

/*
 * Port tool for full ports. It keeps the SysML port targeting and visibility rules and only builds
 * a CreateSysMLFullPortCommand instead.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jomt.jcontrol.CreatePortCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLFullPortCommand;

public class CreateSysMLFullPortMode extends CreateSysMLPortMode {

    @Override
    protected CreatePortCommand createPortCommand() {
        return new CreateSysMLFullPortCommand();
    }
}

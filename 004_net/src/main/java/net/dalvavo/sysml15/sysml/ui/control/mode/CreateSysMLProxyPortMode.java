/*
 * Port-creation mode that differs from the SysML port mode only in building a proxy-port command.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jomt.jcontrol.CreatePortCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLProxyPortCommand;

public class CreateSysMLProxyPortMode extends CreateSysMLPortMode {

    @Override
    protected CreatePortCommand createPortCommand() {
        return new CreateSysMLProxyPortCommand();
    }
}

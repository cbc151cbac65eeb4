/*
 * Instance-creation mode that builds a unit through CreateUnitCommand and reports its mode name as
 * CreateUnit.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jomt.jcontrol.CreateInstanceCommand;
import net.dalvavo.jomt.jcontrol.mode.CreateObjectMode;
import net.dalvavo.sysml15.sysml.ui.control.CreateUnitCommand;

public class CreateUnitMode extends CreateObjectMode {

    @Override
    protected CreateInstanceCommand createInstanceCommand() {
        return new CreateUnitCommand();
    }

    @Override
    protected String modeName() {
        return "CreateUnit";
    }
}

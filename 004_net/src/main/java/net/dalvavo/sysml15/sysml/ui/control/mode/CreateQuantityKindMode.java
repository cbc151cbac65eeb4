/*
 * Instance-creation tool that places quantity kinds. It reuses the object mode and overrides only
 * the command it builds and the mode name it reports.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jomt.jcontrol.CreateInstanceCommand;
import net.dalvavo.jomt.jcontrol.mode.CreateObjectMode;
import net.dalvavo.sysml15.sysml.ui.control.CreateQuantityKindCommand;

public class CreateQuantityKindMode extends CreateObjectMode {

    @Override
    protected CreateInstanceCommand createInstanceCommand() {
        return new CreateQuantityKindCommand();
    }

    @Override
    protected String modeName() {
        return "CreateQuantityKind";
    }

}

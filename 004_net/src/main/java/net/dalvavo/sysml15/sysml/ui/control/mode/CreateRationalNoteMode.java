/*
 * Note tool that differs from the plain note mode only in the command it builds, a
 * CreateRationalNoteCommand.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jomt.jcontrol.CreateNoteCommand;
import net.dalvavo.jomt.jcontrol.mode.CreateNoteMode;
import net.dalvavo.sysml15.sysml.ui.control.CreateRationalNoteCommand;

public class CreateRationalNoteMode extends CreateNoteMode {

    @Override
    protected CreateNoteCommand createNoteCommand() {
        return new CreateRationalNoteCommand();
    }

}

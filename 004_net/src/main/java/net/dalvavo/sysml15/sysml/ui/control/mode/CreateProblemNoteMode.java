/*
 * Note tool that differs from the plain note mode only in the command it builds, a
 * CreateProblemNoteCommand.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jomt.jcontrol.CreateNoteCommand;
import net.dalvavo.jomt.jcontrol.mode.CreateNoteMode;
import net.dalvavo.sysml15.sysml.ui.control.CreateProblemNoteCommand;

public class CreateProblemNoteMode extends CreateNoteMode {

    @Override
    protected CreateNoteCommand createNoteCommand() {
        return new CreateProblemNoteCommand();
    }

}

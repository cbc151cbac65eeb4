package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jomt.jcontrol.CreateStateChartDiagramFromPrjCommand;
import net.dalvavo.jomt.jcontrol.CreateSubmachineStateFromDgmCommand;

/**
 * To change state chart diagram to sysml state chart diagram.
 */
public class CreateSysMLSubmachineStateFromDgmCommand extends CreateSubmachineStateFromDgmCommand {

    /**
     * Returns the SysML command, so submachine states get SysML state machine diagrams.
     */
    @Override
    protected CreateStateChartDiagramFromPrjCommand createStateMachineCommand() {
        return new CreateSysMLStateMachineDiagramFromPrjCommand();
    }
}

/*
 * Makes the inherited nested-diagram command create SysML activity and sequence diagrams by
 * handing it this package's SysML command subclasses instead of the base ones.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jomt.jcontrol.OpenNestedDiagramCommand;
import net.dalvavo.jomt.jcontrol.OpenNewActivityDgmPropertyViewCommand;
import net.dalvavo.jomt.jcontrol.OpenNewDiagramSequencePropertyViewCommand;

public class OpenNestedSysMLDiagramCommand extends OpenNestedDiagramCommand {
    /**
     * A new command is returned on each call.
     */
    protected OpenNewActivityDgmPropertyViewCommand createActivityDiagramCommand() {
        return new OpenNewSysMLActivityDgmPropertyViewCommand();
    }

    @Override
    protected OpenNewDiagramSequencePropertyViewCommand createSequenceDiagramCommand() {
        return new OpenNewSysMLDiagramSequencePropertyViewCommand();
    }
}

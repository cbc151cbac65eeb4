/*
 * Adds no behaviour; OpenNestedSysMLDiagramCommand creates it as its sequence diagram command.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jomt.jcontrol.OpenNewDiagramSequencePropertyViewCommand;

public class OpenNewSysMLDiagramSequencePropertyViewCommand extends
        OpenNewDiagramSequencePropertyViewCommand {

}

package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.UMLStateChartDiagram;

/**
 * A representation of the model object '<em><b>State Machine Diagram</b></em>'.
 */
public interface SysMLStateMachineDiagram extends UMLStateChartDiagram, SysMLBehaviorDiagram {
} // SysMLStateMachineDiagram

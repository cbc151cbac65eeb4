package net.dalvavo.sysml15.sysml.notation;

/**
 * A representation of the model object '<em><b>Behavior Diagram</b></em>'.
 */
public interface SysMLBehaviorDiagram extends SysMLDiagram {
} // SysMLBehaviorDiagram

package net.dalvavo.sysml15.sysml.notation;

/**
 * A representation of the model object '<em><b>Parametric Diagram</b></em>'.
 */
public interface SysMLParametricDiagram extends SysMLInternalBlockDiagram {
} // SysMLParametricDiagram

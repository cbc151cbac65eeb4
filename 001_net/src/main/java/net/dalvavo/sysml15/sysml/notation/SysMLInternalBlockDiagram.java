package net.dalvavo.sysml15.sysml.notation;

/**
 * A representation of the model object '<em><b>Internal Block Diagram</b></em>'.
 */
public interface SysMLInternalBlockDiagram extends SysMLStructureDiagram {
} // SysMLInternalBlockDiagram

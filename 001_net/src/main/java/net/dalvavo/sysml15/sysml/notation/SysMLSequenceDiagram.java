package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.UMLSequenceDiagram;

/**
 * A representation of the model object '<em><b>Sequence Diagram</b></em>'.
 */
public interface SysMLSequenceDiagram extends UMLSequenceDiagram, SysMLInteractionDiagram {
} // SysMLSequenceDiagram

package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.UMLInteractionDiagram;

/**
 * A representation of the model object '<em><b>Interaction Diagram</b></em>'.
 */
public interface SysMLInteractionDiagram extends UMLInteractionDiagram, SysMLBehaviorDiagram {
} // SysMLInteractionDiagram

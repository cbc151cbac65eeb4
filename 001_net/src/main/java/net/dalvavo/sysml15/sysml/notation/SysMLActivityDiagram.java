package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.UMLActivityDiagram;

/**
 * A representation of the model object '<em><b>Activity Diagram</b></em>'.
 */
public interface SysMLActivityDiagram extends UMLActivityDiagram, SysMLBehaviorDiagram {
} // SysMLActivityDiagram

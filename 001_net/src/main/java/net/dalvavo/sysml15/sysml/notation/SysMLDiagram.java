package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.UMLDiagram;

/**
 * A representation of the model object '<em><b>Diagram</b></em>'.
 */
public interface SysMLDiagram extends UMLDiagram {
} // SysMLDiagram

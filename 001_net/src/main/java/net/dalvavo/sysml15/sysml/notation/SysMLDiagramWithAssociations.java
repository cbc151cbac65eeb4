package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.UMLDiagramWithAssociations;

/**
 * A representation of the model object '<em><b>Diagram With Associations</b></em>'.
 */
public interface SysMLDiagramWithAssociations extends UMLDiagramWithAssociations, SysMLDiagram {
} // SysMLDiagramWithAssociations

package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.UMLClassDiagram;

/**
 * A representation of the model object '<em><b>Block Definition Diagram</b></em>'.
 * Block Definition Diagram (bdd) allows the definition of system hierarchies with Blocks.
 */
public interface SysMLBlockDefinitionDiagram extends UMLClassDiagram, SysMLStructureDiagram {
} // SysMLBlockDefinitionDiagram

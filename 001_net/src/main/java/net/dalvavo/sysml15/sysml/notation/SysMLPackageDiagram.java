package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.UMLPackageDiagram;

/**
 * A representation of the model object '<em><b>Package Diagram</b></em>'.
 */
public interface SysMLPackageDiagram extends UMLPackageDiagram, SysMLStructureDiagram {
} // SysMLPackageDiagram

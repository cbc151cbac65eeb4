/*
 * Adds two flags to structure diagrams for the diagram frame: whether the frame shows the model
 * element's type, and whether it shows the diagram's name.
 */
package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.UMLStructureDiagram;

/**
 * A representation of the model object '<em><b>Structure Diagram</b></em>'.
 */
public interface SysMLStructureDiagram extends UMLStructureDiagram, SysMLDiagramWithAssociations {

    boolean isModelElementTypeVisibleInFrame();

    void setModelElementTypeVisibleInFrame(boolean value);

    boolean isDiagramNameVisibleInFrame();

    void setDiagramNameVisibleInFrame(boolean value);

} // SysMLStructureDiagram

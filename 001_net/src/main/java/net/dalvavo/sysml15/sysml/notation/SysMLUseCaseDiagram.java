package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.UMLUseCaseDiagram;

/**
 * A representation of the model object '<em><b>Use Case Diagram</b></em>'.
 * Extends the use case diagram with the properties shared by the SysML structure diagrams.
 */
public interface SysMLUseCaseDiagram extends UMLUseCaseDiagram, SysMLBehaviorDiagram {

    /**
     * Redeclared from the structure diagram, because this type extends the behavior diagram
     * instead.
     */
    boolean isStereotypeVisible();

    void setStereotypeVisible(boolean value);

    boolean isDiagramTitleVisible();

    void setDiagramTitleVisible(boolean aShowDiagramTitle);

} // SysMLUseCaseDiagram

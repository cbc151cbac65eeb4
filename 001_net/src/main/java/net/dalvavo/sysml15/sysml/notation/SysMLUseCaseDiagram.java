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
    boolean isModelElementTypeVisibleInFrame();

    void setModelElementTypeVisibleInFrame(boolean value);

    boolean isDiagramNameVisibleInFrame();

    void setDiagramNameVisibleInFrame(boolean value);

} // SysMLUseCaseDiagram

/*
 * Stand-in for the host application's use case diagram.
 */
package net.dalvavo.jmodel;

public interface UMLUseCaseDiagram extends UMLDiagram {
}

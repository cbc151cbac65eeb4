/*
 * Stand-in for the host application's interaction diagram.
 */
package net.dalvavo.jmodel;

public interface UMLInteractionDiagram extends UMLDiagram {
}

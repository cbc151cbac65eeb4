/*
 * Stand-in for the host application's sequence diagram.
 */
package net.dalvavo.jmodel;

public interface UMLSequenceDiagram extends UMLInteractionDiagram {
}

/*
 * Stand-in for the host application's class diagram.
 */
package net.dalvavo.jmodel;

public interface UMLClassDiagram extends UMLStructureDiagram {
}

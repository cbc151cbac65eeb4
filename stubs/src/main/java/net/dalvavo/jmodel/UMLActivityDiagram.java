/*
 * Stand-in for the host application's activity diagram.
 */
package net.dalvavo.jmodel;

public interface UMLActivityDiagram extends UMLDiagram {
}

/*
 * Stand-in for the host application's state machine diagram.
 */
package net.dalvavo.jmodel;

public interface UMLStateChartDiagram extends UMLDiagram {
}

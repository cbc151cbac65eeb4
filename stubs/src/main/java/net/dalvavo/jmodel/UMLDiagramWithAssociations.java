/*
 * Stand-in for the host application's diagram that shows associations.
 */
package net.dalvavo.jmodel;

public interface UMLDiagramWithAssociations extends UMLDiagram {
}

/*
 * Stand-in for the host application's composite structure diagram.
 */
package net.dalvavo.jmodel;

public interface UMLCompositeStructureDiagram extends UMLStructureDiagram {
}

/*
 * Stand-in for the host application's package diagram.
 */
package net.dalvavo.jmodel;

public interface UMLPackageDiagram extends UMLStructureDiagram {
}

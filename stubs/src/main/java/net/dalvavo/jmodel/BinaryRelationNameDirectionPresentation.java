/*
 * Stand-in for the host application's presentation of a relation with a name direction.
 */
package net.dalvavo.jmodel;

public interface BinaryRelationNameDirectionPresentation extends BinaryRelationPresentation {
}

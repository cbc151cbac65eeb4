/*
 * Stand-in for the host application's presentation of an association.
 */
package net.dalvavo.jmodel;

public interface AssociationPresentation extends BinaryRelationPresentation {
}

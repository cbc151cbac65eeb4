/*
 * Stand-in for the host application's presentation of an association.
 */
package net.dalvavo.jmodel;

public interface AssociationPresentation extends BinaryRelationPresentation {

	/** Shows or hides the association name's direction arrow. */
	void setNameDirectionVisible(boolean visible);
}

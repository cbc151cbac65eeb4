/*
 * Stand-in for the host application's port presentation: a small square on its owner's border.
 */
package net.dalvavo.jmodel;

public interface PortPresentation extends LabelPresentation {

	void setStereotypeVisible(boolean value);

	void setNameVisible(boolean value);

	void setTypeVisible(boolean value);

	void setMultiplicityVisible(boolean value);
}

/*
 * Stand-in for the host application's instance specification presentation: a box with the
 * instance name, its type and its slots, each part shown or hidden.
 */
package net.dalvavo.jmodel;

public interface InstanceSpecificationPresentation extends ClassifierPresentation {

	/** The width a new presentation of this kind gets. */
	double getDefaultWidth();

	void setInstanceNameVisible(boolean value);

	void setTypeNameVisible(boolean value);

	void setSlotNameVisible(boolean value);

	void setSlotValueVisible(boolean value);

	void setSlotNoValueVisible(boolean value);
}

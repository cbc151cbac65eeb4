/*
 * Stand-in for the host application's part presentation: a property shown as a box inside its
 * owner's box, with its name, type, multiplicity and initial value shown or hidden.
 */
package net.dalvavo.jmodel;

public interface PartPresentation extends PresentationContainer, LabelPresentation {

	/** Marks the part composite (drawn with a solid border). */
	void setComposite(boolean value);

	boolean isNestable();

	void setStereotypeVisible(boolean value);

	boolean isNameVisible();

	void setNameVisible(boolean value);

	boolean isTypeVisible();

	void setTypeVisible(boolean value);

	void setMultiplicityVisible(boolean value);

	void setInitialValueVisible(boolean value);

	boolean isConstraintsVisible();

	void setConstraintsVisible(boolean value);

	/** The height of the text wrapped to the part's width. */
	double getTextHeight(String text);
}

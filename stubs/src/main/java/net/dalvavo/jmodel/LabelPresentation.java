/*
 * Stand-in for the host application's label presentation: a rectangular node that shows a text
 * in its font and sizes itself to it.
 */
package net.dalvavo.jmodel;

import java.awt.Font;
import java.util.List;

import net.dalvavo.golf.geom2D.Point2D;

public interface LabelPresentation extends RectPresentation {

	String getLabel();

	void setLabel(String value);

	/** The name the label shows: its text, or "" when it has none. */
	String getName();

	Font getFont();

	/** The height of one line of the label's text. */
	double getLabelHeight();

	double getPreferredWidth();

	double getPreferredHeight();

	/** Sets the size to the preferred size of the label's text. */
	void updateSize();

	/** Brings a new presentation up to date with its element and sizes it to its text. */
	void initialize();

	/** Adds the presentation to its container's diagram. */
	void attach();

	/** Whether the shape keeps its size fitted to its text (off once the user sizes it). */
	void setAutoResize(boolean value);

	/** The lines of the diagram that start or end at this shape. */
	List<BinaryRelationPresentation> getRelationPresentations();

	/** Shows or hides the shape's name. */
	void setNameVisible(boolean visible);

	/** Moves the shape by the delta. */
	void move(Point2D delta);

	/** The edges of the shape with the shapes attached to it (ports, labels ...). */
	double getOuterLeft();

	double getOuterRight();

	double getOuterTop();

	double getOuterBottom();
}

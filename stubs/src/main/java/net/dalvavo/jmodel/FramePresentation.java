/*
 * Stand-in for the host application's diagram frame: the box around a diagram with its title.
 */
package net.dalvavo.jmodel;

public interface FramePresentation extends LabelPresentation {

	/** The width of the frame's title text. */
	double getTitleWidth();
}

/*
 * Resizes constraint parameter presentations with their own positioning rule and hands every other
 * label presentation to the base ResizeCommand.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jomt.jcontrol.ResizeCommand;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.impl.ConstraintParameterPresentationImpl;

public class SysMLResizeCommand extends ResizeCommand {

	@Override
	protected void resize(LabelPresentation presentation, double width, double height, Point2D delta) {

		if (presentation instanceof ConstraintParameterPresentation) {
			
			presentation.setAutoResize(false);
			
			// The position of constraint parameter needs to be adjusted when resized.
			Point2D location = presentation.getLocation();
			// The x shifts by half the width change, so a delta.x of 10 moves the parameter right
			// by 5.
			double locationX = location.x + (delta.x / 2.0);
			double locationY = location.y;
			// The y moves by delta.y only when delta.y and the height change have opposite signs;
			// for example, height 14 to 20 with delta.y -6 moves y up by 6.
			if ((delta.y < 0.0d && presentation.getHeight() < height) 
					|| (0.0d < delta.y && height < presentation.getHeight())) {
				locationY += delta.y;
			}
			presentation.setLocation(new Point2D(locationX, locationY));
			
			presentation.setWidth(width);
			presentation.setHeight(height);
			
			// The cast assumes every ConstraintParameterPresentation is this implementation; any
			// other implementation would throw ClassCastException here.
			ConstraintParameterPresentationImpl impl = (ConstraintParameterPresentationImpl) presentation;
			impl.updateLabelLayout();
		} else {
			super.resize(presentation, width, height, delta);
		}
	}
}

/*
 * Stand-in for the host application's link presentation: a line from a source presentation to a
 * target presentation.
 */
package net.dalvavo.jmodel;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.golf.geom2D.Point2D;

public interface ConnectorPresentation extends JomtPresentation {

	JomtPresentation getSourcePresentation();

	void setSourcePresentation(JomtPresentation value);

	JomtPresentation getTargetPresentation();

	void setTargetPresentation(JomtPresentation value);

	/** The shape of the line's name: a label at the middle of the line. */
	LabelPresentation getNameLabel();

	/** Lays the line out again after its ends or its element changed. */
	void refresh();

	/** The name of the line's model element, or "" when it has none. */
	String getName();

	/** Shows or hides the direction arrow of the line's name. */
	void setDirectionVisible(boolean visible);

	void setStereotypeVisible(boolean visible);

	void setConstraintVisible(boolean visible);

	/** Shows or hides the multiplicities at the ends. */
	void setMultiplicityVisible(boolean visible);

	/** Shows or hides the role names at the ends. */
	void setRoleNameVisible(boolean visible);

	/** The line's points: the centres of its two ends (a line is drawn straight between them). */
	default List<Point2D> getPoints() {
		List<Point2D> points = new ArrayList<>();
		for (JomtPresentation end : new JomtPresentation[] { getSourcePresentation(), getTargetPresentation() }) {
			if (end instanceof RectPresentation && end.getLocation() != null) {
				RectPresentation rect = (RectPresentation) end;
				points.add(new Point2D(rect.getLocation().x + rect.getWidth() / 2, rect.getLocation().y + rect.getHeight() / 2));
			}
		}
		return points;
	}
}

/*
 * Stand-in for the host application's port presentation implementation: a small square node on
 * its owner's border, its options kept in its properties.
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.PortPresentation;

import org.eclipse.emf.ecore.EClass;

public class PortPresentationImpl extends NodePresentationImpl implements PortPresentation {

	protected PortPresentationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.PORT_PRESENTATION;
	}

	@Override
	public void setStereotypeVisible(boolean value) {
		setFlag("stereotype.visibility", value);
	}

	@Override
	public void setNameVisible(boolean value) {
		setFlag("name.visibility", value);
	}

	@Override
	public void setTypeVisible(boolean value) {
		setFlag("type.visibility", value);
	}

	@Override
	public void setMultiplicityVisible(boolean value) {
		setFlag("multiplicity.visibility", value);
	}

	@Override
	public void adjustLocation(Rect2D from, Rect2D to) {
		// Moved with the owner, then the centre is brought onto the nearest edge of the new bounds.
		double cx = Math.max(to.getMinX(), Math.min(to.getMaxX(), getLocation().x - from.getMinX() + to.getMinX() + getWidth() / 2));
		double cy = Math.max(to.getMinY(), Math.min(to.getMaxY(), getLocation().y - from.getMinY() + to.getMinY() + getHeight() / 2));
		double left = cx - to.getMinX();
		double right = to.getMaxX() - cx;
		double top = cy - to.getMinY();
		double bottom = to.getMaxY() - cy;
		double nearest = Math.min(Math.min(left, right), Math.min(top, bottom));
		if (nearest == left) {
			cx = to.getMinX();
		} else if (nearest == right) {
			cx = to.getMaxX();
		} else if (nearest == top) {
			cy = to.getMinY();
		} else {
			cy = to.getMaxY();
		}
		setLocation(new Point2D(cx - getWidth() / 2, cy - getHeight() / 2));
	}
}

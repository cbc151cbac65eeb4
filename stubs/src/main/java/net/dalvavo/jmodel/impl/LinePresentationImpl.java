/*
 * Stand-in for the host application's link presentation implementation: a straight line between
 * the centres of its source and target presentations.
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.BinaryRelationPresentation;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.RectPresentation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.uml2.uml.NamedElement;

public class LinePresentationImpl extends PresentationImpl implements BinaryRelationPresentation {

	/** A line longer than this is long. */
	private static final double LONG_LINE = 200.0;

	protected JomtPresentation sourcePresentation;

	protected JomtPresentation targetPresentation;

	protected LinePresentationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.LINK_PRESENTATION;
	}

	@Override
	public JomtPresentation getSourcePresentation() {
		return sourcePresentation;
	}

	@Override
	public void setSourcePresentation(JomtPresentation newSource) {
		JomtPresentation oldSource = sourcePresentation;
		sourcePresentation = newSource;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JmodelPackage.LINK_PRESENTATION__SOURCE_PRESENTATION,
					oldSource, sourcePresentation));
		}
	}

	@Override
	public JomtPresentation getTargetPresentation() {
		return targetPresentation;
	}

	@Override
	public void setTargetPresentation(JomtPresentation newTarget) {
		JomtPresentation oldTarget = targetPresentation;
		targetPresentation = newTarget;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JmodelPackage.LINK_PRESENTATION__TARGET_PRESENTATION,
					oldTarget, targetPresentation));
		}
	}

	private static Point2D centre(JomtPresentation p) {
		if (p instanceof RectPresentation) {
			return new Point2D(((RectPresentation) p).getCenterX(), ((RectPresentation) p).getCenterY());
		}
		return p.getLocation();
	}

	/** The point at the given ratio (0 source, 1 target) of the line, or null without both ends. */
	public Point2D getPointAt(double ratio) {
		if (sourcePresentation == null || targetPresentation == null) {
			return null;
		}
		Point2D s = centre(sourcePresentation);
		Point2D t = centre(targetPresentation);
		return new Point2D(s.x + (t.x - s.x) * ratio, s.y + (t.y - s.y) * ratio);
	}

	/** The line starts at its source. */
	@Override
	public Point2D getLocation() {
		return getPointAt(0.0);
	}

	/** A line lies where its ends are; it cannot be moved on its own. */
	@Override
	public void setLocation(Point2D location) {
		throw new UnsupportedOperationException("a link is moved by its ends");
	}

	public boolean isLongLine() {
		Point2D s = getPointAt(0.0);
		return s != null && getPointAt(1.0).distance(s.x, s.y) > LONG_LINE;
	}

	/** Whether the line still joins two presentations and shows an element. */
	protected boolean isConsistent() {
		return sourcePresentation != null && targetPresentation != null && getModel() != null;
	}

	/** Brings the line's depth above its ends; subclasses also lay out their labels. */
	@Override
	public String getName() {
		EObject element = getModel();
		return element instanceof NamedElement && ((NamedElement) element).getName() != null
				? ((NamedElement) element).getName() : "";
	}

	/**
	 * The line's name as a label at the middle of the line, sized to the name; whether it shows is
	 * kept with the line ("name.visibility").
	 */
	@Override
	public LabelPresentation getNameLabel() {
		NodePresentationImpl label = new NodePresentationImpl() {
			@Override
			public void setVisible(boolean visible) {
				super.setVisible(visible);
				LinePresentationImpl.this.setFlag("name.visibility", visible);
			}

			@Override
			public void setNameVisible(boolean visible) {
				setVisible(visible);
			}
		};
		label.setLabel(getName());
		label.visible = getFlag("name.visibility", true);
		label.updateSize();
		Point2D middle = getPointAt(0.5);
		if (middle != null) {
			label.setLocation(new Point2D(middle.x - label.getWidth() / 2, middle.y - label.getHeight()));
		}
		return label;
	}

	@Override
	public void setDirectionVisible(boolean visible) {
		setFlag("direction.visibility", visible);
	}

	@Override
	public void setStereotypeVisible(boolean visible) {
		setFlag("stereotype.visibility", visible);
	}

	@Override
	public void setConstraintVisible(boolean visible) {
		setFlag("constraint.visibility", visible);
	}

	@Override
	public void setMultiplicityVisible(boolean visible) {
		setFlag("multiplicity.visibility", visible);
	}

	@Override
	public void setRoleNameVisible(boolean visible) {
		setFlag("role_name.visibility", visible);
	}

	@Override
	public void refresh() {
		if (isConsistent()) {
			setDepth(Math.max(sourcePresentation.getDepth(), targetPresentation.getDepth()) + 1);
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case JmodelPackage.LINK_PRESENTATION__SOURCE_PRESENTATION:
			return getSourcePresentation();
		case JmodelPackage.LINK_PRESENTATION__TARGET_PRESENTATION:
			return getTargetPresentation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case JmodelPackage.LINK_PRESENTATION__SOURCE_PRESENTATION:
			setSourcePresentation((JomtPresentation) newValue);
			return;
		case JmodelPackage.LINK_PRESENTATION__TARGET_PRESENTATION:
			setTargetPresentation((JomtPresentation) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case JmodelPackage.LINK_PRESENTATION__SOURCE_PRESENTATION:
			setSourcePresentation(null);
			return;
		case JmodelPackage.LINK_PRESENTATION__TARGET_PRESENTATION:
			setTargetPresentation(null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case JmodelPackage.LINK_PRESENTATION__SOURCE_PRESENTATION:
			return sourcePresentation != null;
		case JmodelPackage.LINK_PRESENTATION__TARGET_PRESENTATION:
			return targetPresentation != null;
		}
		return super.eIsSet(featureID);
	}
}

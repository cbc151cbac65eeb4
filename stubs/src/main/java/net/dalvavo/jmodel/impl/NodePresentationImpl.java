/*
 * Stand-in for the host application's node (label) presentation implementation: a rectangle with
 * a text label, sized to the label with java.awt font metrics.
 */
package net.dalvavo.jmodel.impl;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import net.dalvavo.golf.geom2D.Dimension2D;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.BinaryRelationPresentation;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.PresentationStyles;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jutil.FontUtil;
import net.dalvavo.jomt.jutil.TextMeasure;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.uml2.uml.NamedElement;

public class NodePresentationImpl extends PresentationImpl implements LabelPresentation, PresentationContainer {

	protected static final double X_EDEFAULT = 0.0;

	protected double x = X_EDEFAULT;

	protected static final double Y_EDEFAULT = 0.0;

	protected double y = Y_EDEFAULT;

	protected static final double WIDTH_EDEFAULT = 0.0;

	protected double width = WIDTH_EDEFAULT;

	protected static final double HEIGHT_EDEFAULT = 0.0;

	protected double height = HEIGHT_EDEFAULT;

	protected static final String LABEL_EDEFAULT = null;

	protected String label = LABEL_EDEFAULT;

	protected NodePresentationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.LABEL_PRESENTATION;
	}

	@Override
	public Point2D getLocation() {
		return new Point2D(x, y);
	}

	@Override
	public void setLocation(Point2D location) {
		setPositionX(location.x);
		setPositionY(location.y);
	}

	public double getPositionX() {
		return x;
	}

	public void setPositionX(double newX) {
		double oldX = x;
		x = newX;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JmodelPackage.LABEL_PRESENTATION__X, oldX, x));
		}
	}

	public double getPositionY() {
		return y;
	}

	public void setPositionY(double newY) {
		double oldY = y;
		y = newY;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JmodelPackage.LABEL_PRESENTATION__Y, oldY, y));
		}
	}

	@Override
	public double getWidth() {
		return width;
	}

	@Override
	public void setWidth(double newWidth) {
		double oldWidth = width;
		width = newWidth;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JmodelPackage.LABEL_PRESENTATION__WIDTH, oldWidth,
					width));
		}
	}

	@Override
	public double getHeight() {
		return height;
	}

	@Override
	public void setSize(double newWidth, double newHeight) {
		setWidth(newWidth);
		setHeight(newHeight);
	}

	@Override
	public void setHeight(double newHeight) {
		double oldHeight = height;
		height = newHeight;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JmodelPackage.LABEL_PRESENTATION__HEIGHT, oldHeight,
					height));
		}
	}

	@Override
	public void setAutoResize(boolean value) {
		setFlag("auto_resize", value);
	}

	@Override
	public List<BinaryRelationPresentation> getRelationPresentations() {
		List<BinaryRelationPresentation> lines = new ArrayList<>();
		UMLDiagram diagram = getDiagram();
		if (diagram != null) {
			for (Presentation p : diagram.getPresentations()) {
				if (p instanceof BinaryRelationPresentation && (((BinaryRelationPresentation) p).getSourcePresentation() == this
						|| ((BinaryRelationPresentation) p).getTargetPresentation() == this)) {
					lines.add((BinaryRelationPresentation) p);
				}
			}
		}
		return lines;
	}

	@Override
	public void setNameVisible(boolean visible) {
		setFlag("name.visibility", visible);
	}

	@Override
	public void move(Point2D delta) {
		setLocation(new Point2D(x + delta.x, y + delta.y));
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public void setLabel(String newLabel) {
		String oldLabel = label;
		label = newLabel;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JmodelPackage.LABEL_PRESENTATION__LABEL, oldLabel,
					label));
		}
	}

	@Override
	public String getName() {
		return label == null ? "" : label;
	}

	@Override
	public void initialize() {
		if (getModel() != null) {
			modelChanged(getModel(), null);
		}
		updateSize();
	}

	@Override
	public void attach() {
		UMLDiagram diagram = getContainer() == null ? null : getContainer().getDiagram();
		if (diagram != null && !diagram.getPresentations().contains(this)) {
			diagram.getPresentations().add(this);
		}
	}

	/** Sets the size. */
	public void resize(Dimension2D dimension) {
		setWidth(dimension.width);
		setHeight(dimension.height);
	}

	/** The label shows the model element's name. */
	@Override
	public void modelChanged(Notifier source, Object label) {
		if (label != null) {
			setLabel(label.toString());
		} else if (getModel() instanceof NamedElement) {
			setLabel(((NamedElement) getModel()).getName());
		}
	}

	@Override
	public Font getFont() {
		return FontUtil.createFont(PresentationStyles.getFontStyleMap(this));
	}

	@Override
	public double getLabelHeight() {
		return TextMeasure.measureHeight(getFont(), "X");
	}

	@Override
	public double getPreferredWidth() {
		return TextMeasure.measureLineWidth(getFont(), label == null ? "" : label);
	}

	@Override
	public double getPreferredHeight() {
		return label == null || label.isEmpty() ? getLabelHeight() : TextMeasure.measureHeight(getFont(), label);
	}

	/** The smallest width the node can take. */
	public double getMinimumWidth() {
		return getPreferredWidth();
	}

	/** The smallest height the node can take. */
	public double getMinimumHeight() {
		return getPreferredHeight();
	}

	@Override
	public void updateSize() {
		setWidth(Math.max(getPreferredWidth(), getMinimumWidth()));
		setHeight(Math.max(getPreferredHeight(), getMinimumHeight()));
	}

	@Override
	public Rect2D getBounds() {
		return new Rect2D(x, y, width, height);
	}

	@Override
	public double getLeft() {
		return x;
	}

	@Override
	public double getRight() {
		return x + width;
	}

	@Override
	public double getTop() {
		return y;
	}

	@Override
	public double getBottom() {
		return y + height;
	}

	@Override
	public double getOuterLeft() {
		return outerBounds().getMinX();
	}

	@Override
	public double getOuterRight() {
		return outerBounds().getMaxX();
	}

	@Override
	public double getOuterTop() {
		return outerBounds().getMinY();
	}

	@Override
	public double getOuterBottom() {
		return outerBounds().getMaxY();
	}

	/** The bounds of the shape joined with those of the shapes whose container it is. */
	private Rect2D outerBounds() {
		Rect2D bounds = getBounds();
		for (JomtPresentation child : getChildren()) {
			if (child instanceof RectPresentation && child.isVisible()) {
				bounds = bounds.union(((RectPresentation) child).getBounds());
			}
		}
		return bounds;
	}

	@Override
	public double getCenterX() {
		return x + width / 2;
	}

	@Override
	public double getCenterY() {
		return y + height / 2;
	}

	public double getBottomY() {
		return getBottom();
	}

	@Override
	public double getMinX() {
		return getLeft();
	}

	@Override
	public double getMaxX() {
		return getRight();
	}

	@Override
	public double getMinY() {
		return getTop();
	}

	@Override
	public double getMaxY() {
		return getBottom();
	}

	/** What follows the type in a label (nothing for a plain node). */
	public String getTypeModifier() {
		return "";
	}

	@Override
	public List<JomtPresentation> getNestedPresentations() {
		List<JomtPresentation> nested = new ArrayList<>();
		for (JomtPresentation child : getChildren()) {
			if (child instanceof PartPresentation || child instanceof ClassifierPresentation) {
				nested.add(child);
			}
		}
		return nested;
	}

	@Override
	public List<JomtPresentation> getAttachedPresentations() {
		List<JomtPresentation> attached = new ArrayList<>(getChildren());
		attached.removeAll(getNestedPresentations());
		return attached;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case JmodelPackage.LABEL_PRESENTATION__X:
			return getPositionX();
		case JmodelPackage.LABEL_PRESENTATION__Y:
			return getPositionY();
		case JmodelPackage.LABEL_PRESENTATION__WIDTH:
			return getWidth();
		case JmodelPackage.LABEL_PRESENTATION__HEIGHT:
			return getHeight();
		case JmodelPackage.LABEL_PRESENTATION__LABEL:
			return getLabel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case JmodelPackage.LABEL_PRESENTATION__X:
			setPositionX((Double) newValue);
			return;
		case JmodelPackage.LABEL_PRESENTATION__Y:
			setPositionY((Double) newValue);
			return;
		case JmodelPackage.LABEL_PRESENTATION__WIDTH:
			setWidth((Double) newValue);
			return;
		case JmodelPackage.LABEL_PRESENTATION__HEIGHT:
			setHeight((Double) newValue);
			return;
		case JmodelPackage.LABEL_PRESENTATION__LABEL:
			setLabel((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case JmodelPackage.LABEL_PRESENTATION__X:
			setPositionX(X_EDEFAULT);
			return;
		case JmodelPackage.LABEL_PRESENTATION__Y:
			setPositionY(Y_EDEFAULT);
			return;
		case JmodelPackage.LABEL_PRESENTATION__WIDTH:
			setWidth(WIDTH_EDEFAULT);
			return;
		case JmodelPackage.LABEL_PRESENTATION__HEIGHT:
			setHeight(HEIGHT_EDEFAULT);
			return;
		case JmodelPackage.LABEL_PRESENTATION__LABEL:
			setLabel(LABEL_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case JmodelPackage.LABEL_PRESENTATION__X:
			return x != X_EDEFAULT;
		case JmodelPackage.LABEL_PRESENTATION__Y:
			return y != Y_EDEFAULT;
		case JmodelPackage.LABEL_PRESENTATION__WIDTH:
			return width != WIDTH_EDEFAULT;
		case JmodelPackage.LABEL_PRESENTATION__HEIGHT:
			return height != HEIGHT_EDEFAULT;
		case JmodelPackage.LABEL_PRESENTATION__LABEL:
			return label != null;
		}
		return super.eIsSet(featureID);
	}
}

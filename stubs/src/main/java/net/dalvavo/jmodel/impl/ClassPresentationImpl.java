/*
 * Stand-in for the host application's class presentation implementation: a classifier box with
 * attribute and operation compartments, border labels (ports) and nested parts.
 */
package net.dalvavo.jmodel.impl;

import java.util.Comparator;
import java.util.List;
import java.util.stream.StreamSupport;

import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.BoundsProvider;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.OperationLabel;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jutil.TextMeasure;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Property;

public class ClassPresentationImpl extends ClassifierPresentationImpl {

	/** Whether the attribute compartment takes part in the layout. */
	protected boolean showsAttributes = true;

	/** Whether the operation compartment takes part in the layout. */
	protected boolean showsOperations = true;

	protected ClassPresentationImpl() {
		super();
	}

	/** Whether the presentation may be attached to this box. */
	protected boolean acceptsPresentation(JomtPresentation pt) {
		return pt instanceof PortPresentation || pt instanceof PartPresentation;
	}

	/** The formatter that lays out the operation lines. */
	public BoundsProvider createBoundsProvider() {
		return new OperationLabel();
	}

	/** 0 shows every feature, 1 none, 2 only those a filter selects. */
	public int getCompartmentMode() {
		String mode = getProperty("compartment.mode");
		return mode == null ? 0 : Integer.parseInt(mode);
	}

	public boolean isFilterApplied() {
		return getFlag("filter.applied", false);
	}

	public boolean isCompartmentVisible() {
		return isAttributeCompartmentVisible() || isOperationCompartmentVisible() || isConstraintCompartmentVisible();
	}

	public boolean hasFixedWidth() {
		return getProperty("fixed.width") != null;
	}

	public double getFixedWidth() {
		return hasFixedWidth() ? Double.parseDouble(getProperty("fixed.width")) : getWidth();
	}

	/** Compact notation shows the name only. */
	public boolean isCompact() {
		return getNotationType() == 1;
	}

	public int getHeaderWidth() {
		return (int) Math.ceil(Math.max(getNameWidth(), getStereotypeWidth()));
	}

	/** The width of the widest feature line. */
	protected double getContentWidth() {
		double width = 0.0;
		if (getModel() instanceof Classifier) {
			for (Property p : ((Classifier) getModel()).getAttributes()) {
				width = Math.max(width, TextMeasure.measureLineWidth(getFont(), getPropertyLabel().getPropertyLabel(p)));
			}
		}
		return width;
	}

	/** The height of a compartment that lists the given properties, one line each. */
	public double getCompartmentSize(int compartment, List<Property> items) {
		double size = 0.0;
		for (Property p : items) {
			size += TextMeasure.measureHeight(getFont(), getPropertyLabel().getPropertyLabel(p));
		}
		return compartment < 0 ? 0.0 : size;
	}

	/** Where the element is drawn inside this box. */
	public Rect2D getElementLocation(Element element) {
		return getBounds();
	}

	public RectPresentation getLeftmost(Iterable<LabelPresentation> labels) {
		return StreamSupport.stream(labels.spliterator(), false).min(Comparator.comparingDouble(RectPresentation::getLeft))
				.orElse(null);
	}

	public RectPresentation getRightmost(Iterable<LabelPresentation> labels) {
		return StreamSupport.stream(labels.spliterator(), false).max(Comparator.comparingDouble(RectPresentation::getRight))
				.orElse(null);
	}

	public RectPresentation getTopmost(Iterable<LabelPresentation> labels) {
		return StreamSupport.stream(labels.spliterator(), false).min(Comparator.comparingDouble(RectPresentation::getTop))
				.orElse(null);
	}

	public RectPresentation getBottommost(Iterable<LabelPresentation> labels) {
		return StreamSupport.stream(labels.spliterator(), false)
				.max(Comparator.comparingDouble(RectPresentation::getBottom)).orElse(null);
	}

	/** The bounds holding all the given presentations (this box's bounds when there are none). */
	public Rect2D getUnionBounds(List<JomtPresentation> presentations) {
		Rect2D union = null;
		for (JomtPresentation p : presentations) {
			if (p instanceof RectPresentation) {
				Rect2D b = ((RectPresentation) p).getBounds();
				union = union == null ? b : union.union(b);
			}
		}
		return union == null ? getBounds() : union;
	}

	/** Moves the children with the box when its bounds change from oldBounds to newBounds. */
	public void translateParts(Rect2D oldBounds, Rect2D newBounds) {
		double dx = newBounds.x - oldBounds.x;
		double dy = newBounds.y - oldBounds.y;
		for (JomtPresentation child : getChildren()) {
			child.setLocation(new net.dalvavo.golf.geom2D.Point2D(child.getLocation().x + dx,
					child.getLocation().y + dy));
		}
	}
}

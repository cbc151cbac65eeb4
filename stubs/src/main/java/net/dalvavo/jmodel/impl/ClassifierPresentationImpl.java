/*
 * Stand-in for the host application's classifier presentation implementation: a box with a name
 * compartment and feature compartments. Its style options (compartments and parts of the name
 * compartment shown or hidden) are kept in the presentation's properties; its sizes come from the
 * text it shows, measured with java.awt font metrics.
 */
package net.dalvavo.jmodel.impl;

import java.awt.Font;
import java.util.Collection;
import java.util.stream.Collectors;

import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.LabelFormatter;
import net.dalvavo.jmodel.PropertyLabel;
import net.dalvavo.jomt.jutil.TextMeasure;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;

public class ClassifierPresentationImpl extends NodePresentationImpl implements ClassifierPresentation {

	/** Space around the texts of the name compartment. */
	protected static final double PADDING = 10.0;

	protected ClassifierPresentationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.CLASSIFIER_PRESENTATION;
	}

	@Override
	public boolean canSetModel(EObject newValue) {
		return newValue instanceof Classifier;
	}

	@Override
	public boolean showsVisibility() {
		return getFlag("visibility.visibility", true);
	}

	@Override
	public boolean showsMultiplicity() {
		return getFlag("multiplicity.visibility", true);
	}

	@Override
	public boolean showsInitialValue() {
		return getFlag("initial_value.visibility", true);
	}

	@Override
	public boolean showsConstraints() {
		return getFlag("constraints.visibility", false);
	}

	@Override
	public boolean isStereotypeVisible() {
		return getFlag("stereotype.visibility", true);
	}

	@Override
	public void setStereotypeVisible(boolean value) {
		setFlag("stereotype.visibility", value);
	}

	@Override
	public void setStereotypeVisibility(String stereotype, boolean value) {
		setFlag("stereotype.visibility." + stereotype, value);
	}

	@Override
	public void setTaggedValueVisible(boolean value) {
		setFlag("taggedvalue.visibility", value);
	}

	/** Shows or hides the details (tagged values and notes) of the name compartment. */
	@Override
	public void setDetailsVisible(boolean value) {
		setFlag("details.visibility", value);
	}

	@Override
	public boolean isAttributeCompartmentVisible() {
		return getFlag("attribute.compartment.visibility", true);
	}

	@Override
	public void setAttributeCompartmentVisible(boolean value) {
		setFlag("attribute.compartment.visibility", value);
	}

	@Override
	public boolean isOperationCompartmentVisible() {
		return getFlag("operation.compartment.visibility", true);
	}

	@Override
	public void setOperationCompartmentVisible(boolean value) {
		setFlag("operation.compartment.visibility", value);
	}

	@Override
	public boolean isConstraintCompartmentVisible() {
		return getFlag("constraint.compartment.visibility", false);
	}

	@Override
	public void setConstraintCompartmentVisible(boolean value) {
		setFlag("constraint.compartment.visibility", value);
	}

	@Override
	public void setReceptionCompartmentVisible(boolean value) {
		setFlag("reception.compartment.visibility", value);
	}

	@Override
	public boolean isAutoResize() {
		return getFlag("auto_resize", true);
	}

	@Override
	public boolean isTitleHidden() {
		return getFlag("title.hidden", false);
	}

	/** Whether the element's icon is drawn in the name compartment. */
	public boolean isIconVisible() {
		return getFlag("icon.visibility", false);
	}

	/** Whether the user gave the element an icon image of its own. */
	public boolean hasCustomIcon() {
		return getProperty("custom.icon") != null;
	}

	public double getCustomIconWidth() {
		return hasCustomIcon() ? getIconWidth() * 2 : 0.0;
	}

	public double getCustomIconHeight() {
		return hasCustomIcon() ? getIconHeight() * 2 : 0.0;
	}

	public double getIconWidth() {
		return 16.0;
	}

	public double getIconHeight() {
		return 16.0;
	}

	@Override
	public Font getTitleFont() {
		return getFont().deriveFont(Font.BOLD);
	}

	public double getNameWidth() {
		return TextMeasure.measureWidth(getTitleFont(), getName());
	}

	public double getNameHeight() {
		return getTitleHeight();
	}

	@Override
	public double getTitleHeight() {
		return TextMeasure.measureHeight(getTitleFont(), getName().isEmpty() ? "X" : getName());
	}

	/** The stereotype line of the name compartment: «a, b». */
	protected String getStereotypeText() {
		if (!isStereotypeVisible() || !(getModel() instanceof Element)) {
			return "";
		}
		String names = ((Element) getModel()).getAppliedStereotypes().stream()
				.filter(s -> getFlag("stereotype.visibility." + s.getQualifiedName(), true))
				.map(Stereotype::getName).collect(Collectors.joining(", "));
		return names.isEmpty() ? "" : "\u00ab" + names + "\u00bb";
	}

	@Override
	public double getStereotypeHeight() {
		String text = getStereotypeText();
		return text.isEmpty() ? 0.0 : TextMeasure.measureHeight(getFont(), text);
	}

	@Override
	public double getStereotypeWidth() {
		return TextMeasure.measureWidth(getFont(), getStereotypeText());
	}

	/** The tagged-value lines of the name compartment: {name=value} for each set stereotype property. */
	protected String getTaggedValueText() {
		if (!getFlag("taggedvalue.visibility", false) || !(getModel() instanceof Element)) {
			return "";
		}
		Element element = (Element) getModel();
		StringBuilder sb = new StringBuilder();
		for (Stereotype stereotype : element.getAppliedStereotypes()) {
			for (Property attribute : stereotype.getAllAttributes()) {
				String name = attribute.getName();
				Object value = name == null || name.startsWith("base_") ? null : element.getValue(stereotype, name);
				if (value != null && !(value instanceof Collection && ((Collection<?>) value).isEmpty())) {
					sb.append(sb.length() == 0 ? "" : "\n").append('{').append(name).append('=')
							.append(value instanceof NamedElement ? ((NamedElement) value).getName() : value).append('}');
				}
			}
		}
		return sb.toString();
	}

	@Override
	public double getTaggedValueHeight() {
		String text = getTaggedValueText();
		return text.isEmpty() ? 0.0 : TextMeasure.measureHeight(getFont(), text);
	}

	@Override
	public double getTaggedValueWidth() {
		return TextMeasure.measureLineWidth(getFont(), getTaggedValueText());
	}

	@Override
	public double getMinWidth() {
		return 40.0;
	}

	@Override
	public double getMinHeight() {
		return 40.0;
	}

	/** The height of one line of a compartment. */
	@Override
	public double getPropertyHeight() {
		return getLabelHeight();
	}

	/** The height a new presentation of this kind gets. */
	@Override
	public double getDefaultHeight() {
		return getMinHeight();
	}

	/** The width of the name compartment's texts with their padding. */
	protected double getNameCompartmentWidth() {
		return PADDING + Math.max(getNameWidth(), getStereotypeWidth()) + PADDING;
	}

	/** The height of the name compartment. */
	protected double getNameCompartmentHeight() {
		return 4.0 + getStereotypeHeight() + getTitleHeight() + getTaggedValueHeight() + 4.0;
	}

	@Override
	public double getPreferredWidth() {
		return Math.max(getMinimumWidth(), getNameCompartmentWidth());
	}

	@Override
	public double getPreferredHeight() {
		return Math.max(getMinimumHeight(), getNameCompartmentHeight());
	}

	@Override
	public double getMinimumWidth() {
		return Math.max(getMinWidth(), getNameCompartmentWidth());
	}

	@Override
	public double getMinimumHeight() {
		return Math.max(getMinHeight(), getNameCompartmentHeight());
	}

	public double getLeftMargin() {
		return PADDING;
	}

	public double getTopMargin() {
		return PADDING;
	}

	public double getRightMargin() {
		return PADDING;
	}

	public double getBottomMargin() {
		return PADDING;
	}

	/** The shape's rectangle (a subclass's getBounds may be defined by it). */
	public net.dalvavo.golf.geom2D.Rect2D getShapeBounds() {
		return super.getBounds();
	}

	@Override
	public LabelFormatter getLabelFormatter() {
		return new LabelFormatter();
	}

	@Override
	public PropertyLabel getPropertyLabel() {
		return new PropertyLabel();
	}

	/** Whether the element is shown where it belongs in this box. */
	public boolean isVisibleFor(Element element) {
		return true;
	}

	/** Whether the user hid the element in this box. */
	public boolean isHiddenFor(Element element) {
		return element instanceof Feature && getFlag("hidden." + ((Feature) element).getName(), false);
	}

	@Override
	public boolean isVisible(Feature feature) {
		return isVisibleFor(feature) && !isHiddenFor(feature);
	}

	@Override
	public void modelChanged(org.eclipse.emf.common.notify.Notifier source, Object label) {
		super.modelChanged(source, label);
		if (isAutoResize()) {
			updateSize();
		}
	}
}

/*
 * Stand-in for the host application's classifier presentation: a box with a name compartment
 * (stereotype, name, tagged values) and feature compartments, each shown or hidden by a style
 * option kept in the presentation's properties.
 */
package net.dalvavo.jmodel;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import net.dalvavo.golf.model.IStyleMapOwner;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.Property;

public interface ClassifierPresentation extends PresentationContainer, IStyleMapOwner, LabelPresentation {

	boolean showsVisibility();

	boolean showsMultiplicity();

	boolean showsInitialValue();

	boolean showsConstraints();

	boolean isStereotypeVisible();

	void setStereotypeVisible(boolean value);

	/** Shows or hides one stereotype (by qualified name) in the name compartment. */
	void setStereotypeVisibility(String stereotype, boolean visible);

	void setTaggedValueVisible(boolean value);

	boolean isAttributeCompartmentVisible();

	void setAttributeCompartmentVisible(boolean value);

	boolean isOperationCompartmentVisible();

	void setOperationCompartmentVisible(boolean value);

	boolean isConstraintCompartmentVisible();

	void setConstraintCompartmentVisible(boolean value);

	void setReceptionCompartmentVisible(boolean value);

	boolean isAutoResize();

	boolean isTitleHidden();

	Font getTitleFont();

	double getTitleHeight();

	double getStereotypeHeight();

	double getStereotypeWidth();

	double getTaggedValueHeight();

	double getTaggedValueWidth();

	/** Shows or hides the details (tagged values and notes) of the name compartment. */
	void setDetailsVisible(boolean value);

	/** The height of one line of a compartment. */
	double getPropertyHeight();

	/** The height a new presentation of this kind gets. */
	double getDefaultHeight();

	double getMinWidth();

	double getMinHeight();

	LabelFormatter getLabelFormatter();

	PropertyLabel getPropertyLabel();

	/** Whether the feature is shown in its compartment. */
	boolean isVisible(Feature feature);

	/** The attributes that the classifier (or a property's type) owns; a new list. */
	default List<Property> getOwnedProperties(Element element) {
		Classifier classifier = classifierOf(element);
		return classifier == null ? new ArrayList<>() : new ArrayList<>(classifier.getAttributes());
	}

	/** The attributes that the classifier (or a property's type) inherits; a new list. */
	default List<Property> getInheritedProperties(Element element) {
		Classifier classifier = classifierOf(element);
		List<Property> inherited = classifier == null ? new ArrayList<>() : new ArrayList<>(classifier.getAllAttributes());
		if (classifier != null) {
			inherited.removeAll(classifier.getAttributes());
		}
		return inherited;
	}

	private static Classifier classifierOf(Element element) {
		if (element instanceof Property && ((Property) element).getType() instanceof Classifier) {
			return (Classifier) ((Property) element).getType();
		}
		return element instanceof Classifier ? (Classifier) element : null;
	}
}

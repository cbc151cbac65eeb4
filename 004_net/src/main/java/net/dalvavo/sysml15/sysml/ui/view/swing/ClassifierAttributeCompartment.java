/*
 * Chooses the attributes that a classifier's attribute panel shows. It sorts the classifier's
 * attributes, inherited ones included, into SysML groups and joins the groups in a fixed order.
 */
package net.dalvavo.sysml15.sysml.ui.view.swing;

import app.sysml.support.PropertyKind;
import app.sysml.support.StereotypeHelper;
import app.sysml.support.SysmlPredicates;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jomt.jview.ClassifierAttributePanel;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;

public class ClassifierAttributeCompartment extends ClassifierAttributePanel {

	private static final long serialVersionUID = -6336386078111606641L;

	public ClassifierAttributeCompartment(ClassifierPresentation p) {
		super(p);
	}

	/**
	 * Each group is its own pass over allAttributes(), and the groups can overlap. Only the part
	 * group removes members of other groups, so a property that matches several filters, such as a
	 * port that is both behavior and conjugated, is listed once for each group it matches.
	 */
	protected List<Property> listDisplayedAttributes(Classifier classifier) {
		
		List<Property> flowProperties = classifier.allAttributes().stream()
				.filter(p -> StereotypeHelper.isFlowProperty(p))
				.collect(Collectors.toList());
		
		List<Property> valueProperties = classifier.allAttributes().stream()
				.filter(p -> SysmlPredicates.isValueProperty(p) && !StereotypeHelper.isFlowProperty(p))
				.collect(Collectors.toList());
		
		// Part properties already listed as flow or value properties are dropped, using
		// List.contains equality.
		List<Property> part = classifier.allAttributes().stream()
				.filter(p -> SysmlPredicates.isPartProperty(p))
				.filter(p -> !flowProperties.contains(p))
				.filter(p -> !valueProperties.contains(p))
				.collect(Collectors.toList());
		
		List<Property> reference = classifier.allAttributes().stream()
				.filter(p -> p instanceof Property)
				.filter(p -> PropertyKind.REFERENCE.isKind(p))
				.collect(Collectors.toList());
		
		List<Property> value = classifier.allAttributes().stream()
				.filter(p -> p instanceof Property)
				.filter(p -> PropertyKind.VALUE.isKind(p))
				.collect(Collectors.toList());
		
		// Ports are Properties, so after the instanceof check they collect into a Property list.
		List<Property> proxy = classifier.allAttributes().stream()
				.filter(p -> p instanceof Port)
				.filter(p -> StereotypeHelper.isProxyPort((Port)p))
				.collect(Collectors.toList());
		
		List<Property> behavior = classifier.allAttributes().stream()
				.filter(p -> p instanceof Port)
				.filter(p -> ((Port)p).isBehavior())
				.collect(Collectors.toList());
		
		List<Property> conjugated = classifier.allAttributes().stream()
				.filter(p -> p instanceof Port)
				.filter(p -> ((Port)p).isConjugated())
				.collect(Collectors.toList());

		// Display order is flow, reference, value kind, value properties, proxy ports, behavior
		// ports, conjugated ports, and last the parts.
		List<Property> attributes = new ArrayList<Property>();
		attributes.addAll(flowProperties);
		attributes.addAll(reference);
		attributes.addAll(value);
		attributes.addAll(valueProperties);
		attributes.addAll(proxy);
		attributes.addAll(behavior);
		attributes.addAll(conjugated);
		attributes.addAll(part);
		
		return attributes;
	}

}

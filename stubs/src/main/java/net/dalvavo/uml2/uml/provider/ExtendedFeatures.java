/*
 * Stand-in for the host application's extended UML features: values that the property view shows
 * and edits like features, computed from real ones. MULTIPLICITY is a multiplicity element's
 * bounds as text ("1", "0..*", "2..5"), set through the editing domain; INFORMATION_FLOW__DIRECTION
 * is an information flow's sources and targets as text (read-only).
 */
package net.dalvavo.uml2.uml.provider;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.LiteralInteger;
import org.eclipse.uml2.uml.LiteralUnlimitedNatural;
import org.eclipse.uml2.uml.MultiplicityElement;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;

public final class ExtendedFeatures {
	private ExtendedFeatures() {
	}

	public static final EAttribute MULTIPLICITY = attribute("multiplicity");

	public static final EAttribute INFORMATION_FLOW__DIRECTION = attribute("direction");

	private static EAttribute attribute(String name) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(EcorePackage.Literals.ESTRING);
		return attribute;
	}

	/** Whether the feature is an extended feature that applies to the object. */
	public static boolean appliesTo(EObject object, EStructuralFeature feature) {
		return feature == MULTIPLICITY && object instanceof MultiplicityElement
				|| feature == INFORMATION_FLOW__DIRECTION && object instanceof InformationFlow;
	}

	/** Whether the extended feature can be set on the object. */
	public static boolean isSettable(EObject object, EStructuralFeature feature) {
		return feature == MULTIPLICITY && AdapterFactoryEditingDomain.getEditingDomainFor(object) != null;
	}

	/** The value of the extended feature as text. */
	public static String getValue(EObject object, EStructuralFeature feature) {
		if (feature == MULTIPLICITY) {
			MultiplicityElement element = (MultiplicityElement) object;
			int lower = element.getLower();
			int upper = element.getUpper();
			String upperText = upper < 0 ? "*" : String.valueOf(upper);
			return lower == upper ? upperText : lower + ".." + upperText;
		}
		InformationFlow flow = (InformationFlow) object;
		return names(flow.getInformationSources()) + " -> " + names(flow.getInformationTargets());
	}

	private static String names(List<? extends NamedElement> elements) {
		return elements.stream().map(NamedElement::getName).collect(Collectors.joining(", "));
	}

	/** Sets the multiplicity from its text ("n", "n..m", "n..*", "*"), one command on the domain. */
	public static void setValue(EObject object, EStructuralFeature feature, String text) {
		String[] bounds = text.trim().split("\\.\\.");
		int lower = bounds[0].equals("*") ? 0 : Integer.parseInt(bounds[0].trim());
		String upperText = bounds[bounds.length - 1].trim();
		int upper = upperText.equals("*") ? LiteralUnlimitedNatural.UNLIMITED : Integer.parseInt(upperText);
		LiteralInteger lowerValue = UMLFactory.eINSTANCE.createLiteralInteger();
		lowerValue.setValue(lower);
		LiteralUnlimitedNatural upperValue = UMLFactory.eINSTANCE.createLiteralUnlimitedNatural();
		upperValue.setValue(upper);
		EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(object);
		CompoundCommand command = new CompoundCommand();
		command.append(SetCommand.create(domain, object, UMLPackage.Literals.MULTIPLICITY_ELEMENT__LOWER_VALUE, lowerValue));
		command.append(SetCommand.create(domain, object, UMLPackage.Literals.MULTIPLICITY_ELEMENT__UPPER_VALUE, upperValue));
		domain.getCommandStack().execute(command);
	}
}

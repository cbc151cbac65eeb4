/*
 * Stand-in for the host application's extended UML features: values that the property view shows
 * and edits like features, computed from real ones. MULTIPLICITY is a multiplicity element's
 * bounds as text ("1", "0..*", "2..5"), set through the editing domain; INFORMATION_FLOW__DIRECTION
 * is an information flow's sources and targets as text (read-only); FRAME_VISIBLE is whether a
 * diagram's frame shows (its frame presentation's visibility), set through the editing domain.
 */
package net.dalvavo.uml2.uml.provider;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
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

import net.dalvavo.jmodel.FramePresentation;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;

public final class ExtendedFeatures {
	private ExtendedFeatures() {
	}

	public static final EAttribute MULTIPLICITY = attribute("multiplicity", EcorePackage.Literals.ESTRING);

	public static final EAttribute INFORMATION_FLOW__DIRECTION = attribute("direction", EcorePackage.Literals.ESTRING);

	public static final EAttribute FRAME_VISIBLE = attribute("frameVisible", EcorePackage.Literals.EBOOLEAN);

	private static EAttribute attribute(String name, EDataType type) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		return attribute;
	}

	/** The frame presentation of the diagram, or null. */
	private static FramePresentation frameOf(EObject diagram) {
		for (Presentation presentation : ((UMLDiagram) diagram).getPresentations()) {
			if (presentation instanceof FramePresentation) {
				return (FramePresentation) presentation;
			}
		}
		return null;
	}

	/** Whether the feature is an extended feature that applies to the object. */
	public static boolean appliesTo(EObject object, EStructuralFeature feature) {
		return feature == MULTIPLICITY && object instanceof MultiplicityElement
				|| feature == INFORMATION_FLOW__DIRECTION && object instanceof InformationFlow
				|| feature == FRAME_VISIBLE && object instanceof UMLDiagram && frameOf(object) != null;
	}

	/** Whether the extended feature can be set on the object. */
	public static boolean isSettable(EObject object, EStructuralFeature feature) {
		return feature != INFORMATION_FLOW__DIRECTION && AdapterFactoryEditingDomain.getEditingDomainFor(object) != null;
	}

	/** The value of the extended feature (a text; a boolean for FRAME_VISIBLE). */
	public static Object getValue(EObject object, EStructuralFeature feature) {
		if (feature == FRAME_VISIBLE) {
			return frameOf(object).isVisible();
		}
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

	/**
	 * Sets the value, one command on the domain: the frame's visibility, or the multiplicity from its
	 * text ("n", "n..m", "n..*", "*"); other text is refused (nothing is set).
	 */
	public static void setValue(EObject object, EStructuralFeature feature, Object value) {
		EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(object);
		if (feature == FRAME_VISIBLE) {
			domain.getCommandStack().execute(SetCommand.create(domain, frameOf(object),
					JmodelPackage.Literals.PRESENTATION__VISIBLE, value));
			return;
		}
		String text = (String) value;
		if (!text.matches("\\s*(\\d+|\\*)\\s*(\\.\\.\\s*(\\d+|\\*)\\s*)?")) {
			return;
		}
		String[] bounds = text.trim().split("\\.\\.");
		int lower = bounds[0].equals("*") ? 0 : Integer.parseInt(bounds[0].trim());
		String upperText = bounds[bounds.length - 1].trim();
		int upper = upperText.equals("*") ? LiteralUnlimitedNatural.UNLIMITED : Integer.parseInt(upperText);
		LiteralInteger lowerValue = UMLFactory.eINSTANCE.createLiteralInteger();
		lowerValue.setValue(lower);
		LiteralUnlimitedNatural upperValue = UMLFactory.eINSTANCE.createLiteralUnlimitedNatural();
		upperValue.setValue(upper);
		CompoundCommand command = new CompoundCommand();
		command.append(SetCommand.create(domain, object, UMLPackage.Literals.MULTIPLICITY_ELEMENT__LOWER_VALUE, lowerValue));
		command.append(SetCommand.create(domain, object, UMLPackage.Literals.MULTIPLICITY_ELEMENT__UPPER_VALUE, upperValue));
		domain.getCommandStack().execute(command);
	}
}

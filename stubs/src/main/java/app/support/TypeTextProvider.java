/*
 * Stand-in for the host application's type and name texts of the property view: an element's kind
 * is its first applied stereotype's name, else its metaclass name.
 */
package app.support;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Stereotype;

public final class TypeTextProvider {
	private TypeTextProvider() {
	}

	public static String getTypeText(Object object) {
		if (object instanceof Element && !((Element) object).getAppliedStereotypes().isEmpty()) {
			return getLabel(((Element) object).getAppliedStereotypes().get(0));
		}
		return object instanceof EObject ? ((EObject) object).eClass().getName() : "";
	}

	public static String getNameText(Element element) {
		String name = element instanceof NamedElement ? ((NamedElement) element).getName() : null;
		return name == null ? "" : name;
	}

	public static String getLabel(Stereotype stereotype) {
		return stereotype.getName();
	}
}

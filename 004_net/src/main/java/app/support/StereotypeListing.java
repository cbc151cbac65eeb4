package app.support;

import java.util.List;

import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Stereotype;

/**
 * The stereotype an element is listed under in the property view.
 */
public final class StereotypeListing {
	private StereotypeListing() {
	}

	/** The stereotypes applied to the element, in the order the property view lists them. */
	public static List<Stereotype> getStereotypes(Element element) {
		return element.getAppliedStereotypes();
	}

	/** The first stereotype applied to the element, or null when it has none. */
	public static Stereotype getStereotype(Element element) {
		return element.getAppliedStereotypes().isEmpty() ? null : element.getAppliedStereotypes().get(0);
	}
}

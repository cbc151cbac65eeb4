package app.support;

import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Stereotype;

/**
 * The stereotype an element is listed under in the property view.
 */
public final class StereotypeListing {
	private StereotypeListing() {
	}

	/** The first stereotype applied to the element, or null when it has none. */
	public static Stereotype getStereotype(Element element) {
		return element.getAppliedStereotypes().isEmpty() ? null : element.getAppliedStereotypes().get(0);
	}
}

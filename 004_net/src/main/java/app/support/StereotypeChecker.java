package app.support;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.util.UMLUtil;

/**
 * Tests on the SysML stereotypes applied to a model element.
 */
public final class StereotypeChecker {
	private StereotypeChecker() {
	}

	/** Whether the element carries an application of the stereotype whose generated interface is given. */
	public static boolean hasStereotype(EObject element, Class<? extends EObject> stereotypeType) {
		return element instanceof Element
				&& UMLUtil.getStereotypeApplication((Element) element, stereotypeType) != null;
	}
}

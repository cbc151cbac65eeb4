package app.support;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Dependency;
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

	/** The stereotype applications on the element. */
	public static List<EObject> getStereotypes(Element element) {
		return element.getStereotypeApplications();
	}

	/** Whether the stereotype application gives its base element a kind of dependency (its base is a dependency). */
	public static boolean isDependencyKind(EObject stereotypeApplication) {
		return UMLUtil.getBaseElement(stereotypeApplication) instanceof Dependency;
	}
}

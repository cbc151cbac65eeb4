package adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.util.UMLUtil;

/**
 * Tests on the stereotype applications of model elements.
 */
public class StereotypeUtil {

	/** The stereotype applications of the element (none for other objects). */
	public static List<EObject> getStereotypeApplications(Object element) {
		return element instanceof Element ? ((Element) element).getStereotypeApplications() : Collections.emptyList();
	}

	/** Whether a stereotype application of the type is applied to the element. */
	public static boolean hasStereotype(EObject element, Class<?> type) {
		return getStereotypeApplications(element).stream().anyMatch(type::isInstance);
	}

	/** The stereotype applications of the classifier and of all its generals. */
	public static List<EObject> getGeneralizations(EObject element) {
		List<EObject> applications = new ArrayList<>(getStereotypeApplications(element));
		if (element instanceof Classifier) {
			for (Classifier general : ((Classifier) element).allParents()) {
				applications.addAll(general.getStereotypeApplications());
			}
		}
		return applications;
	}

	/** Whether the element or one of its generals has a stereotype application of the type. */
	public static boolean isKindOf(EObject element, Class<?> type) {
		return getGeneralizations(element).stream().anyMatch(type::isInstance);
	}

	/** Whether the stereotype application gives its base element a kind of dependency (its base is a dependency). */
	public static boolean isDependencyKind(EObject stereotypeApplication) {
		return UMLUtil.getBaseElement(stereotypeApplication) instanceof Dependency;
	}
}

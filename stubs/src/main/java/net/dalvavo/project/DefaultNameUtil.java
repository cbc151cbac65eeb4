/*
 * Stand-in for the host application's default names: a new element is named by a label and the
 * first number that no sibling of the same kind uses yet for the named feature ("Unit0", "Unit1"...).
 */
package net.dalvavo.project;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class DefaultNameUtil {
	private DefaultNameUtil() {
	}

	/**
	 * A name made of the label and a number unique among the element's siblings (the contents of
	 * its container). The scope and key name the preference the host reads the label from; the
	 * caller hands the label in, localized.
	 */
	public static String createDefaultName(EObject element, String scope, String key, String label,
			EStructuralFeature feature) {
		Set<Object> used = new HashSet<>();
		List<EObject> siblings = element.eContainer() == null ? List.of() : element.eContainer().eContents();
		for (EObject sibling : siblings) {
			if (sibling != element && sibling.eClass().getEAllStructuralFeatures().contains(feature)) {
				used.add(sibling.eGet(feature));
			}
		}
		int n = 0;
		while (used.contains(label + n)) {
			n++;
		}
		return label + n;
	}
}

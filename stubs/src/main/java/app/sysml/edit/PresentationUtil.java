/*
 * Stand-in for the host application's presentation refresh: a presentation that shows a class
 * keeps only the nested presentations whose model elements are still the class's attributes.
 */
package app.sysml.edit;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PresentationContainer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.uml2.uml.Property;

public final class PresentationUtil {
	private PresentationUtil() {
	}

	/** Refreshes the presentation from the class that it shows (nothing to do without one). */
	public static void refresh(PresentationContainer presentation, org.eclipse.uml2.uml.Class ownerClass) {
		if (ownerClass == null) {
			return;
		}
		for (JomtPresentation nested : presentation.getNestedPresentations().toArray(new JomtPresentation[0])) {
			EObject model = nested.getModel();
			if (model instanceof Property && !ownerClass.getAllAttributes().contains(model)) {
				EcoreUtil.delete(nested);
			}
		}
	}
}

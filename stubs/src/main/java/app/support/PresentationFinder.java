/*
 * Stand-in for the host application's presentation finder: goes between presentations and the
 * model elements they show.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationUtil;
import net.dalvavo.jmodel.UMLDiagram;

import org.eclipse.emf.ecore.EObject;

public final class PresentationFinder {
	private PresentationFinder() {
	}

	/** The model element that the presentation (or the diagram: its context element) shows, when it is of the type; else null. */
	public static <T> T findElement(Object presentation, Class<T> type) {
		Object model = presentation instanceof Presentation ? ((Presentation) presentation).getModel()
				: presentation instanceof UMLDiagram ? ((UMLDiagram) presentation).getContextElement() : null;
		return type.isInstance(model) ? type.cast(model) : null;
	}

	/** Whether the presentation shows a model element of the type. */
	public static boolean isModelOfType(Object presentation, Class<?> type) {
		return findElement(presentation, type) != null;
	}

	/** The presentations of the type that show the element. */
	public static <T> List<T> findPresentations(EObject element, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Presentation presentation : PresentationUtil.getPresentations(element)) {
			if (type.isInstance(presentation)) {
				found.add(type.cast(presentation));
			}
		}
		return found;
	}
}

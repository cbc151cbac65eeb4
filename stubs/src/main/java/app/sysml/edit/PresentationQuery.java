/*
 * Stand-in for the host application's presentation look-up: the presentations that show a model
 * element, and the model element of a presentation.
 */
package app.sysml.edit;

import java.util.List;
import java.util.stream.Collectors;

import net.dalvavo.emf.common.ecore.CrossReferences;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.Presentation;

import org.eclipse.emf.ecore.EObject;

public final class PresentationQuery {
	private PresentationQuery() {
	}

	/** The presentations of the given type that show the element. */
	public static <T> List<T> findPresentations(EObject element, Class<T> type) {
		return CrossReferences.INVERSE.findReferencers(element, JmodelPackage.Literals.PRESENTATION__MODEL, type)
				.collect(Collectors.toList());
	}

	/** The presentation's model element when it is of the type, else null. */
	public static <T> T getModel(Presentation presentation, Class<T> type) {
		EObject model = presentation.getModel();
		return type.isInstance(model) ? type.cast(model) : null;
	}
}

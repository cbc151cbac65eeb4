/*
 * Stand-in for the host application's kind marks: records the notation kind of an element (a
 * property of a presentation, an annotation of a model element), which is saved with it.
 */
package net.dalvavo.jomt.jutil;

import net.dalvavo.jmodel.Presentation;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

public final class ElementKinds {
	/** The key (presentation property, annotation source and detail) the kind is recorded under. */
	private static final String KIND = "net.dalvavo.jomt.kind";

	private ElementKinds() {
	}

	/** Records the kind on the presentation or model element; nothing for other objects. */
	public static void setKind(EObject element, String kind) {
		if (element instanceof Presentation) {
			((Presentation) element).setProperty(KIND, kind);
		} else if (element instanceof EModelElement) {
			EModelElement modelElement = (EModelElement) element;
			EAnnotation annotation = modelElement.getEAnnotation(KIND);
			if (annotation == null) {
				annotation = org.eclipse.emf.ecore.EcoreFactory.eINSTANCE.createEAnnotation();
				annotation.setSource(KIND);
				modelElement.getEAnnotations().add(annotation);
			}
			annotation.getDetails().put(KIND, kind);
		}
	}
}

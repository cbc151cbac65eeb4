/*
 * Stand-in for the host application's presentation helpers: finds the presentations that show a
 * model element, and brings those of one kind up to date with it.
 */
package net.dalvavo.jmodel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class PresentationUtil {

	/** The presentations, in the element's resource set, whose model is the element. */
	public static List<Presentation> getPresentations(EObject element) {
		List<Presentation> found = new ArrayList<>();
		Resource resource = element.eResource();
		if (resource == null) {
			return found;
		}
		Object scope = resource.getResourceSet() != null ? resource.getResourceSet() : resource;
		for (EStructuralFeature.Setting s : scope instanceof Resource
				? EcoreUtil.UsageCrossReferencer.find(element, (Resource) scope)
				: EcoreUtil.UsageCrossReferencer.find(element, (org.eclipse.emf.ecore.resource.ResourceSet) scope)) {
			if (s.getEObject() instanceof Presentation && s.getEStructuralFeature() == JmodelPackage.Literals.PRESENTATION__MODEL) {
				found.add((Presentation) s.getEObject());
			}
		}
		return found;
	}

	/** The first presentation of the type that shows the element, or null when none does. */
	public static Presentation getPresentation(EObject element, Class<? extends Presentation> type) {
		for (Presentation presentation : getPresentations(element)) {
			if (type.isInstance(presentation)) {
				return presentation;
			}
		}
		return null;
	}

	/** Resizes each presentation of the kind that shows the element to its current content. */
	public static void refreshPresentations(EObject element, EClass kind) {
		for (Presentation presentation : getPresentations(element)) {
			if (kind.isInstance(presentation) && presentation instanceof LabelPresentation) {
				((LabelPresentation) presentation).updateSize();
			}
		}
	}
}

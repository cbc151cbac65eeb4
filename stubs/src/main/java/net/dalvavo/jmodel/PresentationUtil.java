/*
 * Stand-in for the host application's presentation helpers: finds the presentations that show a
 * model element, and brings those of one kind up to date with it.
 */
package net.dalvavo.jmodel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.dalvavo.golf.model.PresentationLinker;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class PresentationUtil {

	/** The presentations among the objects (a selection), in their order. */
	public static List<Presentation> getPresentations(Collection<?> objects) {
		List<Presentation> presentations = new ArrayList<>();
		for (Object each : objects) {
			if (each instanceof Presentation) {
				presentations.add((Presentation) each);
			}
		}
		return presentations;
	}

	/** The presentations, in the element's resource set, whose model is the element, and those linked to it. */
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
		for (Presentation linked : PresentationLinker.getLinked(element)) {
			if (!found.contains(linked)) {
				found.add(linked);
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

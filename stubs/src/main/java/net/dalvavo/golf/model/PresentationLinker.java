/*
 * Stand-in for the host application's presentation linker: links a presentation to a further
 * model element that it stands for (a part shape to each property on its path), so that the
 * element's presentations (PresentationUtil.getPresentations) include it.
 */
package net.dalvavo.golf.model;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.jmodel.Presentation;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class PresentationLinker {
	private PresentationLinker() {
	}

	/** Links the presentation to the element. */
	public static void link(EObject element, Presentation presentation) {
		Links links = (Links) EcoreUtil.getExistingAdapter(element, Links.class);
		if (links == null) {
			links = new Links();
			element.eAdapters().add(links);
		}
		if (!links.presentations.contains(presentation)) {
			links.presentations.add(presentation);
		}
	}

	/** The presentations linked to the element that are still on a diagram. */
	public static List<Presentation> getLinked(EObject element) {
		Links links = (Links) EcoreUtil.getExistingAdapter(element, Links.class);
		List<Presentation> linked = new ArrayList<>();
		if (links != null) {
			links.presentations.removeIf(p -> p.getDiagram() == null);
			linked.addAll(links.presentations);
		}
		return linked;
	}

	private static final class Links extends AdapterImpl {
		final List<Presentation> presentations = new ArrayList<>();

		@Override
		public boolean isAdapterForType(Object type) {
			return type == Links.class;
		}
	}
}

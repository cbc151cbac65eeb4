/*
 * Stand-in for the host application's element linker: puts a new element into the model tree beside
 * another, or makes a presentation show a model element on a diagram.
 */
package app.support;

import java.util.List;

import net.dalvavo.jmodel.ModelNodes;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public final class ElementLinker {
	private ElementLinker() {
	}

	/** Puts the element into the model tree beside the node's element: same owner, same containing feature. */
	@SuppressWarnings("unchecked")
	public static void link(EObject element, ModelNodes node) {
		EObject sibling = node.getElement();
		EReference feature = sibling.eContainmentFeature();
		if (feature != null && feature.isMany() && feature.getEReferenceType().isInstance(element)) {
			((List<EObject>) sibling.eContainer().eGet(feature)).add(element);
		}
	}

	/** Sets the element as the presentation's model and puts the presentation on the diagram. */
	public static void link(EObject element, Presentation presentation, UMLDiagram diagram) {
		if (!diagram.getPresentations().contains(presentation)) {
			diagram.getPresentations().add(presentation);
		}
		presentation.setModel(element);
	}
}

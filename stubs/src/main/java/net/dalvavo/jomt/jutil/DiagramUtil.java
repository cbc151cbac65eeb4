/*
 * Stand-in for the host application's diagram look-up: the diagrams that an element owns (a UML
 * diagram's context element, a table's owner), found in the element's resource set.
 */
package net.dalvavo.jomt.jutil;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.UMLDiagram;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

public final class DiagramUtil {
	private DiagramUtil() {
	}

	/** The diagrams at the roots of the element's resource set whose owner is the element. */
	@SuppressWarnings("unchecked")
	public static <D extends Diagram> List<D> getDiagrams(EObject element) {
		List<D> diagrams = new ArrayList<>();
		Resource resource = element == null ? null : element.eResource();
		if (resource == null) {
			return diagrams;
		}
		List<Resource> resources = resource.getResourceSet() == null ? List.of(resource) : resource.getResourceSet().getResources();
		for (Resource each : resources) {
			for (EObject root : each.getContents()) {
				if (root instanceof Diagram && ownerOf((Diagram) root) == element) {
					diagrams.add((D) root);
				}
			}
		}
		return diagrams;
	}

	/** The owner of a diagram: a UML diagram's context element, else its "owner" feature. */
	public static EObject ownerOf(Diagram diagram) {
		if (diagram instanceof UMLDiagram) {
			return ((UMLDiagram) diagram).getContextElement();
		}
		EStructuralFeature owner = diagram.eClass().getEStructuralFeature("owner");
		return owner == null ? null : (EObject) diagram.eGet(owner);
	}
}

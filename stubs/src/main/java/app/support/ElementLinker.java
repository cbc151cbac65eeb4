/*
 * Stand-in for the host application's element linker: puts a new element into the model tree beside
 * another (with a default name), or makes a presentation show a model element on a diagram.
 */
package app.support;

import java.util.List;

import net.dalvavo.jmodel.ModelNodes;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.project.DefaultNameUtil;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLPackage;

public final class ElementLinker {
	private ElementLinker() {
	}

	/**
	 * Puts the element into the model tree beside the node's element (same owner, same containing
	 * feature); an unnamed element gets a default name there (its kind, numbered).
	 */
	@SuppressWarnings("unchecked")
	public static void link(EObject element, ModelNodes node) {
		EObject sibling = node.getElement();
		EReference feature = sibling.eContainmentFeature();
		if (feature != null && feature.isMany() && feature.getEReferenceType().isInstance(element)) {
			((List<EObject>) sibling.eContainer().eGet(feature)).add(element);
			if (element instanceof NamedElement && ((NamedElement) element).getName() == null) {
				((NamedElement) element).setName(DefaultNameUtil.createDefaultName(element, null, null,
						element.eClass().getName(), UMLPackage.Literals.NAMED_ELEMENT__NAME));
			}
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

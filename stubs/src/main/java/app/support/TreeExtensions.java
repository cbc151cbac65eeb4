/*
 * Stand-in for the host application's registry of model-tree kinds, by id:
 * - "net.dalvavo.StructureTree": an element's model elements, then the diagrams and tables that it
 *   owns (the project tree);
 * - "net.dalvavo.uml.NamespaceTree": an element's namespaces.
 * A diagram's owner is a UML diagram's context element, or the value of a table's "owner" feature.
 */
package app.support;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.ProfileApplication;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.UMLDiagram;

public final class TreeExtensions {

	private TreeExtensions() {
	}

	/** The children of a row of one tree kind. */
	public interface TreeProvider {
		List<?> getChildren(Object parent);
	}

	public interface Registry {
		enum Holder {
			Instance;

			public final Map<String, TreeProvider> TREE_PROVIDERS = new HashMap<>();

			Holder() {
				TREE_PROVIDERS.put("net.dalvavo.StructureTree", structure());
				TREE_PROVIDERS.put("net.dalvavo.uml.NamespaceTree", parent -> {
					List<Object> namespaces = new ArrayList<>();
					for (Object child : structure().getChildren(parent)) {
						if (child instanceof Namespace) {
							namespaces.add(child);
						}
					}
					return namespaces;
				});
			}
		}
	}

	/** The project tree's children: model elements, then the diagrams and tables the parent owns. */
	static TreeProvider structure() {
		return parent -> {
			List<Object> children = new ArrayList<>();
			if (!(parent instanceof EObject)) {
				return children;
			}
			EObject owner = (EObject) parent;
			for (EObject child : owner.eContents()) {
				if (child instanceof Element && !(child instanceof ProfileApplication)) {
					children.add(child);
				}
			}
			Resource resource = owner.eResource();
			if (resource != null && resource.getResourceSet() != null) {
				for (Resource each : resource.getResourceSet().getResources()) {
					for (EObject root : each.getContents()) {
						if (root instanceof Diagram && ownerOf(root) == owner) {
							children.add(root);
						}
					}
				}
			}
			return children;
		};
	}

	/** A diagram's owner, else the object's container. */
	static EObject ownerOf(EObject object) {
		if (object instanceof UMLDiagram) {
			return ((UMLDiagram) object).getContextElement();
		}
		EStructuralFeature owner = object.eClass().getEStructuralFeature("owner");
		if (object instanceof Diagram && owner != null && !owner.isMany() && object.eGet(owner) instanceof EObject) {
			return (EObject) object.eGet(owner);
		}
		return object.eContainer();
	}
}

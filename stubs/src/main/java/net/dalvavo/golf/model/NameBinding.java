/*
 * Stand-in for the host application's name binding: what the host calls to give a model element
 * the name that the user typed. A plug-in registers its binding for a kind of element; a name
 * typed for an element of a kind with no binding is set as it is.
 */
package net.dalvavo.golf.model;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.NamedElement;

public interface NameBinding {

	Map<EClass, NameBinding> REGISTRY = new LinkedHashMap<>();

	/** Gives the element the name. */
	void bindName(EObject element, String name);

	/** Gives the element the typed name through the binding registered for its kind. */
	static void setName(EObject element, String name) {
		for (Map.Entry<EClass, NameBinding> entry : REGISTRY.entrySet()) {
			if (entry.getKey().isSuperTypeOf(element.eClass())) {
				entry.getValue().bindName(element, name);
				return;
			}
		}
		if (element instanceof NamedElement named) {
			named.setName(name);
		}
	}
}

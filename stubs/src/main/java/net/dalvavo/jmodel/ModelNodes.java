/*
 * Stand-in for the host application's model-tree node: an element of the model as the project tree
 * shows it, under the node of its owner.
 */
package net.dalvavo.jmodel;

import org.eclipse.emf.ecore.EObject;

public final class ModelNodes {
	private final EObject element;

	private ModelNodes(EObject element) {
		this.element = element;
	}

	/** The node of the element. */
	public static ModelNodes of(EObject element) {
		return new ModelNodes(element);
	}

	public EObject getElement() {
		return element;
	}

	/** The node of the element's owner, or null at the root. */
	public ModelNodes getParent() {
		return element.eContainer() == null ? null : new ModelNodes(element.eContainer());
	}
}

/*
 * Stand-in for the host application's model-to-presentation bookkeeping.
 */
package net.dalvavo.golf.model;

import net.dalvavo.jmodel.Presentation;

import org.eclipse.emf.ecore.EObject;

public class ModelPresentations {

	/** Stops the presentation from showing the element. */
	public static void remove(EObject element, Presentation presentation) {
		if (presentation.getModel() == element) {
			presentation.setModel(null);
		}
	}
}

package app.support;

import org.eclipse.uml2.uml.Interaction;
import org.eclipse.uml2.uml.UMLFactory;

/**
 * Makes interactions.
 */
public final class InteractionFactory {
	private InteractionFactory() {
	}

	/** A new interaction, not yet owned. */
	public static Interaction createInteraction() {
		return UMLFactory.eINSTANCE.createInteraction();
	}
}

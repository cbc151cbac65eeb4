/*
 * Stand-in for the host application's connector end model: one end (its role element) of a
 * connector shown by a presentation.
 */
package net.dalvavo.jmodel;

import org.eclipse.emf.ecore.EObject;

public class ConnectorEndModel {
	private final EObject element;
	private final Presentation presentation;

	public ConnectorEndModel(EObject element, Presentation presentation) {
		this.element = element;
		this.presentation = presentation;
	}

	/** The end's role element. */
	public EObject getElement() {
		return element;
	}

	/** The connector's presentation. */
	public Presentation getPresentation() {
		return presentation;
	}
}

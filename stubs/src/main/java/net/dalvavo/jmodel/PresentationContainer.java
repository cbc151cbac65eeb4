/*
 * Stand-in for the host application's presentation container: a presentation that holds others
 * (nested parts, attached ports and labels).
 */
package net.dalvavo.jmodel;

import java.util.List;

public interface PresentationContainer extends RectPresentation {

	/** The children that are nested inside (parts and classifiers). */
	List<JomtPresentation> getNestedPresentations();

	/** The children attached to the border or inside (ports, parameters, labels). */
	List<JomtPresentation> getAttachedPresentations();
}

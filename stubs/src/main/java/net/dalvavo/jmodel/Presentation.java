/*
 * Stand-in for the host application's presentation: a shown element of a diagram. It refers to
 * its model element, sits in its diagram's presentation list, may have a containing presentation
 * and keeps its depth, visibility, notation type and string properties (style options).
 */
package net.dalvavo.jmodel;

import java.util.Map;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.model.IStyleMapOwner;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Presentation extends DiagramElement, IStyleMapOwner {

	EObject getModel();

	void setModel(EObject value);

	PresentationContainer getContainer();

	void setContainer(PresentationContainer value);

	int getDepth();

	void setDepth(int value);

	boolean isVisible();

	void setVisible(boolean value);

	/** The notation type: 0 text, 1 compact, 2 icon. */
	int getNotationType();

	void setNotationType(int value);

	/** The string properties (style options), as a live map. */
	Map<String, String> getProperties();

	/** The presentation's property, or null. */
	String getProperty(String key);

	void setProperty(String key, String value);

	/** The diagram that holds this presentation, or null. */
	UMLDiagram getDiagram();

	/** The presentations whose container this presentation is. */
	EList<JomtPresentation> getChildren();

	void copyStyle(Presentation presentation);

	boolean hasSameStyle(Presentation presentation);

	/** The element a diagram editor selects for this presentation: the presentation itself. */
	default DiagramElement getViewElement() {
		return this;
	}
}

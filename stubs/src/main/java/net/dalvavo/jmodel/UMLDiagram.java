/*
 * Stand-in for the host application's UML diagram: a named diagram of a context element (its
 * owner in the project tree), holding its presentations and its string properties (the diagram's
 * style options).
 */
package net.dalvavo.jmodel;

import java.util.Map;

import net.dalvavo.dd.di.Diagram;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface UMLDiagram extends Diagram {

	EObject getContextElement();

	void setContextElement(EObject value);

	EList<Presentation> getPresentations();

	/** The string properties (style options), as a live map. */
	Map<String, String> getProperties();

	void setProperty(String key, String value);

	/** The diagram's visibility settings (its properties, as a live map): what its presentations start with. */
	Map<String, String> getVisibilityMap();

	/** The diagram's frame title, built with the given style options. */
	String describeWith(Map<String, String> options);
}

/*
 * Stand-in for the host application's activity diagram.
 */
package net.dalvavo.jmodel;

import org.eclipse.uml2.uml.Activity;

public interface UMLActivityDiagram extends UMLDiagram {

	/** Shows the activity: the diagram's context element. */
	default void setActivity(Activity activity) {
		setContextElement(activity);
	}
}

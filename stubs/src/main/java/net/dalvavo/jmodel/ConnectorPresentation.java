/*
 * Stand-in for the host application's link presentation: a line from a source presentation to a
 * target presentation.
 */
package net.dalvavo.jmodel;

public interface ConnectorPresentation extends JomtPresentation {

	JomtPresentation getSourcePresentation();

	void setSourcePresentation(JomtPresentation value);

	JomtPresentation getTargetPresentation();

	void setTargetPresentation(JomtPresentation value);

	/** Lays the line out again after its ends or its element changed. */
	void refresh();

	/** The name of the line's model element, or "" when it has none. */
	String getName();
}

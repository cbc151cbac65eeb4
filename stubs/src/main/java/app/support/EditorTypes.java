/*
 * Stand-in for the host application's kinds of special field editors.
 */
package app.support;

public enum EditorTypes {
	/** The namespace that owns the element (a diagram's context element), shown read-only. */
	NAMESPACE
}

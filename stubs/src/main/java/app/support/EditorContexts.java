/*
 * Stand-in for the host application's editor contexts.
 */
package app.support;

import net.dalvavo.golf.widget.EditorContext;

public enum EditorContexts {
	DEFAULT;

	public EditorContext createContext() {
		return new EditorContext();
	}
}

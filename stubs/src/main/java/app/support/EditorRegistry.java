/*
 * Stand-in for the host application's per-tab registry of field-editor factories, by feature.
 */
package app.support;

import java.util.HashMap;
import java.util.Map;

public class EditorRegistry {
	private final Map<Object, EditorFactories.Factory> factories = new HashMap<>();

	public Map<Object, EditorFactories.Factory> getEditorFactories() {
		return factories;
	}
}

/*
 * Stand-in for the host application's component registry: the main window's parts (project tree
 * pane, views) by type, and the menu contexts of the loaded plug-ins by id. The start fills it.
 */
package net.dalvavo.ui.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComponentRegistry {
	public static final ComponentRegistry instance = new ComponentRegistry();

	private final Map<Class<?>, Object> components = new HashMap<>();
	private final List<AContext> contexts = new ArrayList<>();

	/** The registered component of the type, or null when there is none. */
	public <T> T get(Class<T> type) {
		return type.cast(components.get(type));
	}

	public <T> void register(Class<T> type, T component) {
		components.put(type, component);
	}

	/** Adds a plug-in's menu contexts (each once, however often the plug-in is registered). */
	public void addContexts(List<AContext> added) {
		for (AContext each : added) {
			if (!contexts.contains(each)) {
				contexts.add(each);
			}
		}
	}

	/** The menu contexts declared for the view or editor id. */
	public List<AContext> getContexts(String id) {
		List<AContext> result = new ArrayList<>();
		for (AContext each : contexts) {
			if (each.getId().equals(id)) {
				result.add(each);
			}
		}
		return result;
	}
}

/*
 * Stand-in for the host application's menu framework: makes a menu context from each class's
 * Context annotation (classes without one are skipped).
 */
package net.dalvavo.ui.model;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.ui.menu.annotation.Context;

public class ContextBuilder {

	public List<AContext> createContexts(Class<?>[] classes) {
		List<AContext> contexts = new ArrayList<>();
		for (Class<?> each : classes) {
			Context context = each.getAnnotation(Context.class);
			if (context != null) {
				contexts.add(new AContext(context.id(), context.baseName(), context.classes()));
			}
		}
		return contexts;
	}
}

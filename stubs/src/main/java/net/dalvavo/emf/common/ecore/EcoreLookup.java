/*
 * Stand-in for the host application's EMF look-up helper: the nearest container of a type.
 */
package net.dalvavo.emf.common.ecore;

import org.eclipse.emf.ecore.EObject;

public final class EcoreLookup {
	private EcoreLookup() {
	}

	/** The object itself or its nearest container that is of the type, or null. */
	public static <T> T findContainer(Class<T> type, EObject object) {
		for (EObject each = object; each != null; each = each.eContainer()) {
			if (type.isInstance(each)) {
				return type.cast(each);
			}
		}
		return null;
	}
}

/*
 * Stand-in for the host application's object helpers: views an object as a type.
 */
package net.dalvavo.emf.common.ecore;

public final class EObjects {

	private EObjects() {
	}

	/** The object as the type, or null when it is not of that type. */
	public static <T> T adapt(Class<T> type, Object object) {
		return type.isInstance(object) ? type.cast(object) : null;
	}
}

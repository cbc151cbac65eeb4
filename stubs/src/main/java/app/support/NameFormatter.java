/*
 * Stand-in for the host application's name formatter: an element's name as menus show it.
 */
package app.support;

import org.eclipse.uml2.uml.NamedElement;

public final class NameFormatter {

	private NameFormatter() {
	}

	/** The element's name; "" for none. */
	public static String formatName(NamedElement element) {
		return element == null || element.getName() == null ? "" : element.getName();
	}
}

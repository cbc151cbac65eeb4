/*
 * Stand-in for the host application's fallback row label: a named element's name, else the
 * object's text.
 */
package app.support;

import org.eclipse.uml2.uml.NamedElement;

public class DefaultItemLabelProvider {

	public String getText(Object element) {
		if (element instanceof NamedElement) {
			String name = ((NamedElement) element).getName();
			return name == null ? "" : name;
		}
		return String.valueOf(element);
	}
}

/*
 * Stand-in for the host application's read-only test: an element is read-only when its resource is
 * read-only in its editing domain, or is a library or profile that the application ships (pathmap).
 */
package net.dalvavo.emf.common.ecore;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

public final class ReadOnlyUtil {

	private ReadOnlyUtil() {
	}

	public static boolean isReadOnly(EObject object) {
		EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(object);
		return object.eResource() != null && (domain != null && domain.isReadOnly(object.eResource())
				|| "pathmap".equals(object.eResource().getURI().scheme()));
	}
}

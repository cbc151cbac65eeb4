/*
 * Stand-in for the host application's adapter-factory look-up: the adapter factory of an editing
 * domain (the project's item providers), and adapting an object through its own domain's factory.
 */
package app.support;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

public final class AdapterFactoryProvider {
	private AdapterFactoryProvider() {
	}

	/** The domain's adapter factory, or null without a domain. */
	public static AdapterFactory getAdapterFactory(EditingDomain domain) {
		return domain instanceof AdapterFactoryEditingDomain ? ((AdapterFactoryEditingDomain) domain).getAdapterFactory()
				: null;
	}

	/** The object adapted to the type by its editing domain's adapter factory, or null. */
	public static Object adapt(EObject object, Class<?> type) {
		AdapterFactory factory = getAdapterFactory(AdapterFactoryEditingDomain.getEditingDomainFor(object));
		return factory == null ? null : factory.adapt(object, type);
	}
}

/*
 * Stand-in for the host application's base of a plug-in's view-item adapter factory: an EMF adapter
 * factory whose one adapter (the subclass's) serves every object it is asked for.
 */
package app.support;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;

public abstract class AdapterFactoryBase extends AdapterFactoryImpl {

	/** The factory's adapter. */
	public abstract Adapter getOrCreateItemProviderAdapter();

	@Override
	protected Adapter createAdapter(Notifier target) {
		return getOrCreateItemProviderAdapter();
	}
}

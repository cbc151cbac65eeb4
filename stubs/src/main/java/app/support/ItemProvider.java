/*
 * Stand-in for the host application's selected item: a selected diagram element with the item
 * provider (EMF edit adapter) that the project's adapter factory gives it.
 */
package app.support;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;

import net.dalvavo.dd.di.DiagramElement;

public class ItemProvider {
	private final DiagramElement model;
	private final Object provider;

	public ItemProvider(DiagramElement model, AdapterFactory adapterFactory) {
		this.model = model;
		this.provider = adapterFactory != null ? adapterFactory.adapt(model, IItemLabelProvider.class) : null;
	}

	/** The selected diagram element. */
	public DiagramElement getModel() {
		return model;
	}

	/** Its item provider, or null when the factory has none for it. */
	public Object getProvider() {
		return provider;
	}
}

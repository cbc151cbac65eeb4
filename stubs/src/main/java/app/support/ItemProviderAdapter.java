/*
 * Stand-in for the host application's view-item adapter: gives the view item of a diagram or shape
 * that the plug-in's switch makes for it.
 */
package app.support;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.Switch;

public class ItemProviderAdapter extends AdapterImpl implements DiagramType {

	private final Switch<? extends ItemProvider> items;

	public ItemProviderAdapter(Switch<? extends ItemProvider> items) {
		this.items = items;
	}

	/** The view item of the object, or null when the switch makes none. */
	public ItemProvider getItemProvider(EObject object) {
		return items.doSwitch(object);
	}

	@Override
	public boolean isAdapterForType(Object type) {
		return type == DiagramType.class;
	}
}

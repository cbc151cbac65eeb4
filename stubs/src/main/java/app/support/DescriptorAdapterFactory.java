/*
 * Stand-in for the host application's property-descriptor adapter factory: wraps an adapter
 * factory and answers the property descriptors of an object's item property source, which
 * subclasses may extend or replace.
 */
package app.support;

import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;

public class DescriptorAdapterFactory implements AdapterFactory {
	private AdapterFactory delegate;

	public DescriptorAdapterFactory(AdapterFactory delegate) {
		this.delegate = delegate;
	}

	/** The descriptor for the feature of the object, or null. */
	public IItemPropertyDescriptor findDescriptor(Object object, Object feature) {
		Object source = delegate == null ? null : delegate.adapt(object, IItemPropertySource.class);
		return source instanceof IItemPropertySource
				? getPropertyDescriptor((IItemPropertySource) source, object, feature)
				: null;
	}

	protected List<IItemPropertyDescriptor> getPropertyDescriptors(IItemPropertySource source, Object object) {
		return source.getPropertyDescriptors(object);
	}

	protected IItemPropertyDescriptor getPropertyDescriptor(IItemPropertySource source, Object object, Object feature) {
		for (IItemPropertyDescriptor descriptor : getPropertyDescriptors(source, object)) {
			if (matches(object, feature, descriptor)) {
				return descriptor;
			}
		}
		return null;
	}

	/** Whether the descriptor edits the feature (by feature or by id). */
	protected boolean matches(Object object, Object feature, IItemPropertyDescriptor descriptor) {
		return feature.equals(descriptor.getFeature(object)) || feature.equals(descriptor.getId(object));
	}

	@Override
	public boolean isFactoryForType(Object type) {
		return delegate != null && delegate.isFactoryForType(type);
	}

	@Override
	public Object adapt(Object target, Object type) {
		return delegate == null ? null : delegate.adapt(target, type);
	}

	@Override
	public Adapter adapt(Notifier target, Object type) {
		return delegate == null ? null : delegate.adapt(target, type);
	}

	@Override
	public Adapter adaptNew(Notifier target, Object type) {
		return delegate == null ? null : delegate.adaptNew(target, type);
	}

	@Override
	public void adaptAllNew(Notifier notifier) {
		if (delegate != null) {
			delegate.adaptAllNew(notifier);
		}
	}

	/** Lets go of the wrapped factory (which belongs to the editing domain). */
	public void dispose() {
		delegate = null;
	}
}

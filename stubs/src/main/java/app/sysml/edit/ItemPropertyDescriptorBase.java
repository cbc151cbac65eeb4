/*
 * Stand-in for the host application's base of a lazily made property descriptor: the subclass
 * makes the descriptor (createPropertyDescriptor) the first time the host asks for it. The
 * resource is where the descriptor may make elements: a resource, or an editing domain, for which
 * a scratch resource is then made in a resource set of its own (loading as the domain's does).
 * The ChoicePropertyDescriptor offers a fixed collection of values to choose from.
 */
package app.sysml.edit;

import java.util.Collection;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;

public abstract class ItemPropertyDescriptorBase {
	protected final AdapterFactory adapterFactory;
	protected final Resource resource;
	/** The object whose property is described, and the element that the chosen value goes under. */
	protected final Object owner;
	protected final Object target;
	private IItemPropertyDescriptor propertyDescriptor;

	protected ItemPropertyDescriptorBase(AdapterFactory adapterFactory, Object resource, Object owner, Object target) {
		this.adapterFactory = adapterFactory;
		this.resource = resource instanceof EditingDomain ? createScratchResource((EditingDomain) resource)
				: (Resource) resource;
		this.owner = owner;
		this.target = target;
	}

	/** A resource of its own resource set, which loads as the domain's does but stays out of the project. */
	private static Resource createScratchResource(EditingDomain domain) {
		ResourceSet project = domain.getResourceSet();
		ResourceSet scratchSet = new ResourceSetImpl();
		scratchSet.setPackageRegistry(project.getPackageRegistry());
		scratchSet.setResourceFactoryRegistry(project.getResourceFactoryRegistry());
		scratchSet.setURIConverter(project.getURIConverter());
		Resource scratch = new ResourceImpl(URI.createURI("scratch:/templates"));
		scratchSet.getResources().add(scratch);
		return scratch;
	}

	/** The descriptor, made on the first request. */
	public IItemPropertyDescriptor getPropertyDescriptor() {
		if (propertyDescriptor == null) {
			propertyDescriptor = createPropertyDescriptor(adapterFactory);
		}
		return propertyDescriptor;
	}

	protected abstract IItemPropertyDescriptor createPropertyDescriptor(AdapterFactory adapterFactory);

	/** A descriptor whose choices are the given values; it has no feature of its own. */
	public static class ChoicePropertyDescriptor extends ItemPropertyDescriptor {
		private final Collection<?> choices;

		public ChoicePropertyDescriptor(ItemPropertyDescriptorBase base, AdapterFactory adapterFactory,
				Collection<?> choices) {
			super(adapterFactory, String.valueOf(base.target), String.valueOf(base.owner), (EStructuralFeature) null);
			this.choices = choices;
		}

		@Override
		public Collection<?> getChoiceOfValues(Object object) {
			return choices;
		}
	}
}

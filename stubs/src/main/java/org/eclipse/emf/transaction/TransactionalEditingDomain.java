/*
 * Stand-in for the EMF Transaction library (org.eclipse.emf.transaction). The only served build
 * of that library throws in its static initialiser unless an OSGi framework has started its
 * bundle, so this small replacement offers the members the plug-in calls: an editing domain over
 * EMF edit's AdapterFactoryEditingDomain and its command stack.
 */
package org.eclipse.emf.transaction;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;

/**
 * An editing domain whose commands run on its command stack; {@link RecordingCommand}s record
 * their changes so that undo restores the model.
 */
public interface TransactionalEditingDomain extends EditingDomain {

	/** Creates editing domains. */
	interface Factory {
		Factory INSTANCE = new Factory() {
		};

		default TransactionalEditingDomain createEditingDomain() {
			return createEditingDomain(new ResourceSetImpl());
		}

		default TransactionalEditingDomain createEditingDomain(ResourceSet resourceSet) {
			return new Impl(new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE),
					resourceSet);
		}
	}

	/** The domain: EMF edit's editing domain, found from the resource set of each of its objects. */
	class Impl extends AdapterFactoryEditingDomain implements TransactionalEditingDomain {
		public Impl(AdapterFactory adapterFactory, ResourceSet resourceSet) {
			this(adapterFactory, new BasicCommandStack(), resourceSet);
		}

		public Impl(AdapterFactory adapterFactory, CommandStack commandStack, ResourceSet resourceSet) {
			super(adapterFactory, commandStack, resourceSet);
			resourceSet.eAdapters().add(new AdapterFactoryEditingDomain.EditingDomainProvider(this));
		}
	}
}

/*
 * Stand-in for the UML2 edit plug-in (org.eclipse.uml2.uml.edit), which no registry serves. The
 * plug-in names it only as a resource locator to delegate to; this one has no strings or images
 * of its own and hands look-ups on to the Ecore edit plug-in.
 */
package org.eclipse.uml2.uml.edit;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.provider.EcoreEditPlugin;

public final class UMLEditPlugin extends EMFPlugin {
	public static final UMLEditPlugin INSTANCE = new UMLEditPlugin();

	private UMLEditPlugin() {
		super(new ResourceLocator[] { EcoreEditPlugin.INSTANCE });
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}
}

package net.dalvavo.sysml15.sysml.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.uml2.uml.edit.UMLEditPlugin;

/**
 * Resource locator of the SysML edit plug-in: the type names of the SysML elements (its
 * plugin.properties), which the plug-in's commands use as the base of default element names.
 * Keys not found here are looked up in the UML edit plug-in.
 */
public final class SysMLEditPlugin extends EMFPlugin {
	public static final SysMLEditPlugin INSTANCE = new SysMLEditPlugin();

	private static EclipsePluginImpl eclipsePlugin;

	public SysMLEditPlugin() {
		super(new ResourceLocator[] { UMLEditPlugin.INSTANCE });
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return eclipsePlugin;
	}

	public static class EclipsePluginImpl extends EclipsePlugin {
		public EclipsePluginImpl() {
			eclipsePlugin = this;
		}
	}
}

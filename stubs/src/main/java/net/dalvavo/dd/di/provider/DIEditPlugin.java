/*
 * Stand-in for the host application's edit plug-in of its diagram-interchange (DI) model: the resource locator
 * that the plug-in's edit plug-in delegates to for the strings it lacks. It reads its strings from
 * plugin.properties beside this class, when there is one. The stand-in ships no icons: an image
 * it lacks is none.
 */
package net.dalvavo.dd.di.provider;

import java.util.MissingResourceException;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

public final class DIEditPlugin extends EMFPlugin {
	public static final DIEditPlugin INSTANCE = new DIEditPlugin();

	private DIEditPlugin() {
		super(new ResourceLocator[0]);
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}

	@Override
	public Object getImage(String key) {
		try {
			return super.getImage(key);
		} catch (MissingResourceException e) {
			return null;
		}
	}
}

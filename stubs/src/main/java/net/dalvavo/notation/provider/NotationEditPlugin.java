/*
 * Stand-in for the host application's edit plug-in of its notation model: the resource locator
 * that the plug-in's edit plug-in delegates to for the strings it lacks. It reads its strings from
 * plugin.properties beside this class, when there is one. The stand-in ships no icons: an image
 * it lacks is none.
 */
package net.dalvavo.notation.provider;

import java.util.MissingResourceException;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

public final class NotationEditPlugin extends EMFPlugin {
	public static final NotationEditPlugin INSTANCE = new NotationEditPlugin();

	private NotationEditPlugin() {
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

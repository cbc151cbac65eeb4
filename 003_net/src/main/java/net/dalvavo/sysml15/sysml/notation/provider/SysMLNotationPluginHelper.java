/*
 * Extends the plug-in's EclipsePluginImpl with its own InternalHelper. It creates an instance on
 * demand when no plug-in is registered and loads images by key plus a suffix from ImagePaths.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import edit.ImagePaths;

import java.io.IOException;

import org.eclipse.emf.common.EMFPlugin.InternalHelper;

public class SysMLNotationPluginHelper extends SysMLNotationEditPlugin.EclipsePluginImpl {

	/**
	 * Default constructor
	 */
	public SysMLNotationPluginHelper() {
		helper = new InternalHelper(this);
	}

    /**
     * Instantiate the plug-in if it's not already.
     */
    public static void ensurePluginLoaded()
    {
      // A new instance is created only when getPlugin() returns null, and this method does not
      // store it.
      if (SysMLNotationEditPlugin.getPlugin() == null)
      {
        new SysMLNotationPluginHelper();
      }
    }	

	protected Object doGetImage(final String key) throws IOException
    {
	    // The suffix comes from ImagePaths.extensionOf, with ".png" as its second argument.
	    return helper.getImage(key + ImagePaths.extensionOf(key, ".png"));
    }

}

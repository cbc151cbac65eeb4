package net.dalvavo.sysml15.sysml;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * The plugin class for SysML.
 */
public final class SysMLPlugin extends EMFPlugin {
	/**
	 * The plugin singleton.
	 */
	public static final SysMLPlugin INSTANCE = new SysMLPlugin();
	/**
	 * The plugin.
	 */
	private static SysMLEclipsePlugin plugin;

    /**
     * Creates the singleton.
     */
    public SysMLPlugin() {
        // An empty delegate array, so resource lookups go to this plugin's locator alone.
        super(new ResourceLocator[] { });
    }
    /**
     * Returns the plugin resource locator.
     */
    @Override
	public ResourceLocator getPluginResourceLocator() {
        // Stays null until a SysMLEclipsePlugin is constructed, because only that constructor
        // assigns the static field.
        return plugin;
    }

	/**
	 * Returns the plugin.
	 */
	public static SysMLEclipsePlugin getPlugin() {
		return plugin;
	}

	/**
	 * The actual implementation of the Eclipse <b>Plugin</b>.
	 */
	public static class SysMLEclipsePlugin extends EclipsePlugin {
		/**
		 * Creates an instance.
		 */
		public SysMLEclipsePlugin() {
			super();
			// Remember the static instance.
			//
			plugin = this;
		}
	}
}

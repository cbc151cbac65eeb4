/*
 * Stand-in for the host application's preference provider of a plug-in: the plug-in names its id,
 * the prefix of its preference keys and its bundle of default values; the host puts those
 * defaults into its preference store when it loads the plug-in.
 */
package net.dalvavo.project;

import java.util.ResourceBundle;

import app.support.PreferenceHolder;

public abstract class PluginPreferenceProvider {
	private final String prefix;

	/** pluginId names the plug-in; the one class path here holds every plug-in's bundles. */
	protected PluginPreferenceProvider(String pluginId, String prefix) {
		this.prefix = prefix;
	}

	/** The bundle of the plug-in's default preference values. */
	public abstract ResourceBundle getPreferencesBundle();

	/** Puts the bundle's values of the keys with the plug-in's prefix into the store, where no value is set yet. */
	public void registerDefaults(PreferenceHolder store) {
		ResourceBundle bundle = getPreferencesBundle();
		for (String key : bundle.keySet()) {
			if (key.startsWith(prefix + ".") && store.getString(key) == null) {
				store.put(key, bundle.getString(key));
			}
		}
	}
}

/*
 * Preference provider for the sysml plug-in. It also exposes the plug-in's preferences resource
 * bundle, loaded for the default locale.
 */
package app.support;

import java.util.Locale;
import java.util.ResourceBundle;

import net.dalvavo.project.PluginPreferenceProvider;

public class SysmlBundleProvider extends PluginPreferenceProvider {

    public SysmlBundleProvider() {
        super("net.dalvavo.sysml", "sysml");
    }

    public ResourceBundle getPreferencesBundle() {
        return ResourceBundle.getBundle("net.dalvavo.sysml15.sysml.ui.Preferences", Locale.getDefault());
    }
}

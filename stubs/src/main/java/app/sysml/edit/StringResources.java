/*
 * Stand-in for the host application's string look-up: a plug-in class's strings are in the
 * messages.properties of its package; a key that is missing there is its own string.
 */
package app.sysml.edit;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class StringResources {
	private StringResources() {
	}

	/** The string under the key in the bundle of the owner's package, loaded by the requester's class loader. */
	public static String getString(Object owner, Object requester, String key) {
		try {
			ResourceBundle bundle = ResourceBundle.getBundle(owner.getClass().getPackageName() + ".messages",
					Locale.getDefault(), requester.getClass().getClassLoader());
			return bundle.containsKey(key) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}
}

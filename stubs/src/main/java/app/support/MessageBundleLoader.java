/*
 * Stand-in for the host application's message-bundle loader: binds a plug-in's NLS message class to
 * its properties bundle on the class path (Eclipse NLS), as the host does for each plug-in.
 */
package app.support;

import org.eclipse.osgi.util.NLS;

public final class MessageBundleLoader {

	private MessageBundleLoader() {
	}

	/**
	 * Fills the public static String fields of {@code clazz} from the bundle {@code bundleName}.
	 * {@code pluginId} names the plug-in the bundle belongs to; the class path holds every plug-in here.
	 */
	public static void initializeMessages(String bundleName, Class<?> clazz, String pluginId) {
		NLS.initializeMessages(bundleName, clazz);
	}
}

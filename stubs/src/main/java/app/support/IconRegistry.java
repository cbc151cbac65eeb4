/*
 * Stand-in for the host application's icon registry: an icon by URI. A platform:/plugin/<bundle>/<path>
 * URI names the class-path resource <path>; no image files ship with the stand-in, so an icon that
 * is not on the class path is none (null).
 */
package app.support;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.eclipse.emf.common.util.URI;

public enum IconRegistry {
	INSTANCE;

	private final Map<URI, Icon> icons = new HashMap<>();

	/** How much the screen enlarges icons and dialogs: its resolution over the standard 96 dpi (at least 1). */
	public static double getScale() {
		return java.awt.GraphicsEnvironment.isHeadless() ? 1.0
				: Math.max(1.0, java.awt.Toolkit.getDefaultToolkit().getScreenResolution() / 96.0);
	}

	public synchronized Icon getIcon(URI uri) {
		if (!icons.containsKey(uri)) {
			URL url = null;
			if (uri.isPlatformPlugin() && uri.segmentCount() > 2) {
				url = IconRegistry.class.getClassLoader().getResource(String.join("/", uri.segmentsList().subList(2, uri.segmentCount())));
			}
			icons.put(uri, url == null ? null : new ImageIcon(url));
		}
		return icons.get(uri);
	}
}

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

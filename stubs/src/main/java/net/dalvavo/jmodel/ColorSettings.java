/*
 * Stand-in for the host application's colour settings: the default colours by key, read from the
 * host's own "net/dalvavo/jmodel/color-settings.properties" and every plug-in's
 * "color-settings.properties" on the class path (values #RRGGBB), and a presentation's own fill
 * colour ("fill.color" property).
 */
package net.dalvavo.jmodel;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import net.dalvavo.golf.widget.ColorEntry;

public class ColorSettings {

	private static final Map<String, ColorEntry> ENTRIES = load();

	private static Map<String, ColorEntry> load() {
		Map<String, ColorEntry> entries = new HashMap<>();
		try {
			for (String name : new String[] { "net/dalvavo/jmodel/color-settings.properties", "color-settings.properties" }) {
				Enumeration<URL> urls = ColorSettings.class.getClassLoader().getResources(name);
				while (urls.hasMoreElements()) {
					Properties p = new Properties();
					try (InputStream in = urls.nextElement().openStream()) {
						p.load(in);
					}
					p.stringPropertyNames().forEach(k -> entries.put(k, new ColorEntry(Color.decode(p.getProperty(k)))));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return entries;
	}

	/** The colour set for the key, or null. */
	public static ColorEntry getColorEntry(String key) {
		return ENTRIES.get(key);
	}

	/** The fill colour the presentation was given, or null. */
	public static ColorEntry getFillColorEntry(RectPresentation presentation) {
		String value = presentation.getProperty(PropertyKeyConstants.FILL_COLOR);
		return value == null ? null : new ColorEntry(Color.decode(value));
	}
}

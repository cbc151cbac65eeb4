/*
 * Stand-in for the host application's presentation options: reads and writes a presentation's
 * string properties.
 */
package net.dalvavo.jmodel;

public class PresentationOptions {

	public static boolean getBoolean(Presentation presentation, String key) {
		return Boolean.parseBoolean(presentation.getProperty(key));
	}

	public static void setValue(Presentation presentation, String key, String value) {
		presentation.setProperty(key, value);
	}
}

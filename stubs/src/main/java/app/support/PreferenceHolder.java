/*
 * Stand-in for the host application's preference store: string preferences by key, with the
 * defaults read from every "preferences.properties" on the class path (each plug-in ships its
 * own), then the user's own values from "user-preferences.properties" in the directory the
 * application runs in, when there is one; changed with put.
 */
package app.support;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

public class PreferenceHolder {

	public static final PreferenceHolder instance = new PreferenceHolder();

	private final Properties values = new Properties();

	private PreferenceHolder() {
		try {
			Enumeration<URL> urls = PreferenceHolder.class.getClassLoader().getResources("preferences.properties");
			while (urls.hasMoreElements()) {
				try (InputStream in = urls.nextElement().openStream()) {
					values.load(in);
				}
			}
			File user = new File("user-preferences.properties");
			if (user.isFile()) {
				try (InputStream in = new FileInputStream(user)) {
					values.load(in);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The preference, or null when it is not set. */
	public String getString(String key) {
		return values.getProperty(key);
	}

	/** The preference read as a boolean (false when it is not set). */
	public boolean getBoolean(String key) {
		return Boolean.parseBoolean(values.getProperty(key));
	}

	/** Sets the preference; a null value unsets it. */
	public void put(String key, String value) {
		if (value == null) {
			values.remove(key);
		} else {
			values.setProperty(key, value);
		}
	}

	public void setBoolean(String key, boolean value) {
		put(key, String.valueOf(value));
	}
}

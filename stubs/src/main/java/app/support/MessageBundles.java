/*
 * Stand-in for the host application's message bundles: the host's "app" and "uml" bundles (shipped
 * beside this class) and the platform facts its dialogs ask for. A key that a bundle lacks reads as
 * the key itself, as the host shows an untranslated key.
 */
package app.support;

import java.awt.ComponentOrientation;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

public final class MessageBundles {

	private static final Map<String, ResourceBundle> BUNDLES = new HashMap<>();

	private MessageBundles() {
	}

	/** The host's "app" bundle. */
	public static ResourceBundle getBundle() {
		return getBundle("app");
	}

	/** The host bundle with the name ("app", "uml"); an unknown name gives an empty bundle. */
	public static synchronized ResourceBundle getBundle(String name) {
		return BUNDLES.computeIfAbsent(name, n -> new KeyBundle(MessageBundles.class.getResourceAsStream(n + ".properties")));
	}

	/** The file name of a report exported with no path given. */
	public static String getDefaultReportFileName() {
		return getBundle().getString("requirement_table_report.default_file_name");
	}

	/** The name of the sheet of a new requirement-table template. */
	public static String getTemplateSheetName() {
		return getBundle().getString("requirement_table_template.sheet_name");
	}

	/** The workbook name that a new requirement-table template defines over its table. */
	public static String getTemplateDefinedName() {
		return getBundle().getString("requirement_table_template.defined_name");
	}

	/** The template variable of the table name. */
	public static String sheetNameKey() {
		return "table_name";
	}

	/** The template variable of a requirement's id. */
	public static String idColumnKey() {
		return "requirements.id";
	}

	/** The template variable of a requirement's name. */
	public static String nameColumnKey() {
		return "requirements.name";
	}

	/** The template variable of a requirement's text. */
	public static String textColumnKey() {
		return "requirements.text";
	}

	public static boolean isMac() {
		return System.getProperty("os.name", "").toLowerCase(Locale.ROOT).startsWith("mac");
	}

	/** Whether dialogs put Cancel before OK (the Mac order). */
	public static boolean isCancelButtonFirst() {
		return isMac();
	}

	public static boolean isRightToLeft() {
		return !ComponentOrientation.getOrientation(Locale.getDefault()).isLeftToRight();
	}

	/** A properties bundle that answers a missing key with the key. */
	private static final class KeyBundle extends ResourceBundle {
		private final Properties properties = new Properties();

		KeyBundle(InputStream in) {
			if (in != null) {
				try (InputStream stream = in) {
					properties.load(stream);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}

		@Override
		protected Object handleGetObject(String key) {
			return properties.getProperty(key, key);
		}

		@Override
		public Enumeration<String> getKeys() {
			return Collections.enumeration(properties.stringPropertyNames());
		}
	}
}

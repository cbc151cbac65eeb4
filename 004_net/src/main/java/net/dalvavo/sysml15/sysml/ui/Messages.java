/*
 * Holds localized UI strings as public static fields; the static initializer hands the bundle
 * name, this class and a third identifier to MessageBundleLoader.
 */
package net.dalvavo.sysml15.sysml.ui;

import app.support.MessageBundleLoader;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "net.dalvavo.sysml15.sysml.ui.messages"; //$NON-NLS-1$

	public static String sysml_requirement_table_id_label;
	public static String sysml_requirement_table_name_label;
	public static String sysml_requirement_table_text_label;
	public static String requirement_table_report_template_name;
	public static String complete_create_template_file;
	public static String fail_create_template_file;

	static {
		MessageBundleLoader.initializeMessages(BUNDLE_NAME, Messages.class,
			"sysml15.sysml.ui");
	}

	/**
	 * Private, so the class cannot be instantiated from outside; its strings are reached through
	 * the static fields.
	 */
	private Messages() {
	}
}

/*
 * Holds localized UI strings as public static fields, one per message, which the panels read
 * directly for tab names, row labels and tips. When the class is first initialized, its static
 * block hands the bundle name, this class and a second identifier string to MessageBundleLoader.
 * Reading any field therefore triggers that loading before the value is returned. The class cannot
 * be instantiated.
 */
package app.support;

import org.eclipse.osgi.util.NLS;

public class SysmlMessages extends NLS {
	
	/**
	 * Bundle name passed to the loader in the static block.
	 */
	private static final String MESSAGE_BUNDLE_NAME = "net.dalvavo.sysml15.sysml.ui.handler.messages";
	
	public static String sysml_base_tab_title;
	public static String sysml_base_tab_namespace_label;
	public static String sysml_base_tab_name_label;
	public static String sysml_base_tab_requirement_stereotype_label;
	public static String sysml_requirement_base_tab_id_label;
	public static String sysml_requirement_base_tab_text_label;
	public static String sysml_base_tab_testcase_related_diagram_label;
	public static String sysml_base_tab_testcase_create_related_diagram_label;
	public static String sysml_base_tab_testcase_create_related_diagram_tip;
	public static String sysml_flowProperty_base_tab_direction_label;
	public static String sysml_property_base_tab_multiplicity_label;
	public static String sysml_property_base_tab_type_label;
	public static String sysml_block_base_tab_abstract_label;
	public static String sysml_block_port_tab_name_label;
	public static String sysml_block_flowProperty_tab_name_label;
	public static String sysml_block_value_tab_name_label;
	public static String sysml_port_base_tab_isService_label;
	public static String sysml_port_base_tab_isBehavior_label;
	public static String sysml_port_base_tab_isConjugated_label;
	public static String sysml_port_base_tab_portType_label;
	public static String sysml_port_connector_tab_name_label;
	public static String sysml_port_item_flow_tab_name_label;
	public static String sysml_constraint_block_parameters_tab_name_label;
	public static String sysml_connector_itemflow_tab_label;
	public static String sysml_information_flow_convey_label;
	public static String sysml_information_flow_direction_label;
	public static String sysml_item_flow_item_property_label;
	public static String sysml_slot_definition_uri_label;
	public static String sysml_slot_description_label;
	public static String sysml_slot_symbol_label;
	
	static {
		// initialize resource bundle
		MessageBundleLoader.initializeMessages(MESSAGE_BUNDLE_NAME, SysmlMessages.class,
				"sysml15.sysml.ui.handler");//$NON-NLS-1$
	}

	/**
	 * Private so the class is used only as a holder of static fields.
	 */
	private SysmlMessages() {
	}
}

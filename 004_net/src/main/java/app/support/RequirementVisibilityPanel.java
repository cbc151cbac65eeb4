/*
 * Provides the requirement diagram tab of initial visibility settings: checkboxes for the detail
 * compartment, id and text, each first set from the global preferences, and an apply button that
 * runs a named action. saveVisibility and loadVisibility copy the boxes to and from a string map
 * as "true" or "false". Loading assumes addVisibilityControls has already created the boxes.
 */
package app.support;

import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;

import net.dalvavo.golf.control.ActionDelegate;

public class RequirementVisibilityPanel extends VisibilityPropertyPanelBase {
	private static final long serialVersionUID = -1220013673413122149L;
	/**
	 * All four boxes start as null; saveVisibility skips any that were never created.
	 */
	private VisibilityCheckBox compartmentVisibility = null;
	private VisibilityCheckBox textVisibility = null;
	private VisibilityCheckBox idVisibility = null;
	private VisibilityCheckBox testCaseCompartmentVisibility = null;

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.requirement_diagram.initial_value.label");
	}

	@Override
	protected void createApplyVisibilityButton() {
		applyButton = new JButton(getMessage("projectview.apply_initial_visibility.label"));
		applyButton.setToolTipText(getMessage("projectview.apply_initial_visibility.tooltip"));
		// The button delegates to the action named here rather than to code in this panel.
		applyButton.addActionListener(new ActionDelegate("net.dalvavo.sysml15.sysml.ui.control.ApplyRequirementDiagramInitVisibilities"));
	}

	@Override
	protected void addVisibilityControls(JPanel visibilityChecks) {
		compartmentVisibility = addCheckBox(visibilityChecks,
				"projectview.requirement.detail.compartment.visibility.label");
		// These preference keys differ from the map keys used by saveVisibility and
		// loadVisibility.
		compartmentVisibility.setSelected(PreferenceHolder.instance.getBoolean("sysml.requirement.detail_compartment_visibility"));

		idVisibility = addCheckBox(visibilityChecks,
				"projectview.requirement.id.visibility.label");
		idVisibility.setSelected(PreferenceHolder.instance.getBoolean("sysml.requirement.id_visibility"));

		textVisibility = addCheckBox(visibilityChecks,
				"projectview.requirement.text.visibility.label");
		textVisibility.setSelected(PreferenceHolder.instance.getBoolean("sysml.requirement.text_visibility"));

	}

	@Override
	protected void saveVisibility(Map<String, String> prefs) {
		if (compartmentVisibility != null) {
			prefs.put("requirement.compartment.visibility",
					String.valueOf(compartmentVisibility.isSelected()));
		}
		if (textVisibility != null) {
			prefs.put("requirement.text.visibility",
					String.valueOf(textVisibility.isSelected()));
		}
		if (idVisibility != null) {
			prefs.put("requirement.id.visibility",
					String.valueOf(idVisibility.isSelected()));
		}
		if (testCaseCompartmentVisibility != null) {
			prefs.put("testcase.compartment.visibility",
					String.valueOf(testCaseCompartmentVisibility.isSelected()));
		}
	}

	@Override
	protected void loadVisibility(Map<String, String> prefs) {
		// Boolean.valueOf gives false for a missing key or for any text other than "true" in any
		// letter case, so an empty map clears all three boxes.
		compartmentVisibility.setSelected(Boolean.valueOf(prefs.get("requirement.compartment.visibility")));
		textVisibility.setSelected(Boolean.valueOf(prefs.get("requirement.text.visibility")));
		idVisibility.setSelected(Boolean.valueOf(prefs.get("requirement.id.visibility")));

	}

}

/*
 * Lets the user choose which labels (stereotype, name, type, multiplicity) are shown for parts and
 * for ports, and moves those choices to and from a string map. addVisibilityControls builds a part
 * section and a port section of check boxes and keeps each box in a field. saveVisibility writes
 * one "true" or "false" entry per box, and loadVisibility reads the same keys back. Because the
 * fields start as null, both map methods depend on addVisibilityControls having run first. A
 * separate button dispatches an action named by a fixed identifier to apply initial visibilities.
 */
package app.support;

import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.dalvavo.golf.control.ActionDelegate;

public class ProjectViewVisibilityPanel extends VisibilityPropertyPanelBase {

	private static final long serialVersionUID = -3011556579955648924L;

	/**
	 * Message keys for the visible label texts; these differ from the map keys used in
	 * saveVisibility and loadVisibility.
	 */
	private static final String PART_VISIBILITY_LABEL = "projectview.part.visibility.label";
	private static final String PART_NAME_VISIBILITY_LABEL = "projectview.part.name.visibility.label";
	private static final String PART_STEREOTYPE_VISIBILITY_LABEL = "projectview.part.stereotype.visibility.label";
	private static final String PART_TYPE_VISIBILITY_LABEL = "projectview.part.type.visibility.label";
	private static final String PART_MULTIPLICITY_VISIBILITY_LABEL = "projectview.part.multiplicity.visibility.label";

	private static final String PORT_VISIBILITY_LABEL = "projectview.port.visibility.label";
	private static final String PORT_STEREOTYPE_VISIBILITY_LABEL = "projectview.port.stereotype.visibility.label";
	private static final String PORT_NAME_VISIBILITY_LABEL = "projectview.port.name.visibility.label";
	private static final String PORT_TYPE_VISIBILITY_LABEL = "projectview.port.type.visibility.label";
	private static final String PORT_MULTIPLICITY_VISIBILITY_LABEL = "projectview.port.multiplicity.visibility.label";

	/**
	 * Each box is assigned by addVisibilityControls and is null before that call.
	 */
	private VisibilityCheckBox partStereotypeVisibility = null;
	private VisibilityCheckBox partNameVisibility = null;
	private VisibilityCheckBox partTypeVisibility = null;
	private VisibilityCheckBox partMultiplicityVisibility = null;

	private VisibilityCheckBox portStereotypeVisibility = null;
	private VisibilityCheckBox portNameVisibility = null;
	private VisibilityCheckBox portTypeVisibility = null;
	private VisibilityCheckBox portMultiplicityVisibility = null;

	@Override
	protected void createApplyVisibilityButton(){
		// Assigns the inherited applyButton; its label and tooltip come from message keys, and a
		// click is forwarded to an ActionDelegate built from the action identifier string.
		applyButton = new JButton(getMessage("projectview.apply_initial_visibility.label"));
		applyButton.setToolTipText(getMessage("projectview.apply_initial_visibility.tooltip"));
		applyButton.addActionListener(new ActionDelegate("net.dalvavo.sysml15.sysml.ui.control.ApplyInternalBlockDiagramInitVisibilities"));
	}

	@Override
	protected void addVisibilityControls(JPanel panel) {
		JLabel label = new JLabel(getMessage(PART_VISIBILITY_LABEL));
		applyStyle(label);
		panel.add(label);
		partStereotypeVisibility = addCheckBox(panel, PART_STEREOTYPE_VISIBILITY_LABEL);
		partNameVisibility = addCheckBox(panel, PART_NAME_VISIBILITY_LABEL);
		partTypeVisibility = addCheckBox(panel, PART_TYPE_VISIBILITY_LABEL);
		partMultiplicityVisibility = addCheckBox(panel, PART_MULTIPLICITY_VISIBILITY_LABEL);
		// The port heading is created and styled here but added only after a one-space label,
		// which separates the port section from the part section.
		label = new JLabel(getMessage(PORT_VISIBILITY_LABEL));
		applyStyle(label);
		panel.add(new JLabel(" "));
		panel.add(label);
		portStereotypeVisibility = addCheckBox(panel, PORT_STEREOTYPE_VISIBILITY_LABEL);
		portNameVisibility = addCheckBox(panel, PORT_NAME_VISIBILITY_LABEL);
		portTypeVisibility = addCheckBox(panel, PORT_TYPE_VISIBILITY_LABEL);
		portMultiplicityVisibility = addCheckBox(panel, PORT_MULTIPLICITY_VISIBILITY_LABEL);
	}

	@Override
	protected void saveVisibility(Map<String, String> map) {
		// The map keys here are fixed strings, not the message keys above; each value is
		// String.valueOf of the box state, so it is exactly "true" or "false".
		map.put("part.stereotype.visibility", String.valueOf(partStereotypeVisibility.isSelected()));
		map.put("part.name.visibility", String.valueOf(partNameVisibility.isSelected()));
		map.put("part.type.visibility", String.valueOf(partTypeVisibility.isSelected()));
		map.put("part.multiplicity.visibility", String.valueOf(partMultiplicityVisibility.isSelected()));
		map.put("port.stereotype.visibility", String.valueOf(portStereotypeVisibility.isSelected()));
		map.put("port.name.visibility", String.valueOf(portNameVisibility.isSelected()));
		map.put("port.type.visibility", String.valueOf(portTypeVisibility.isSelected()));
		map.put("port.multiplicity.visibility", String.valueOf(portMultiplicityVisibility.isSelected()));
		// This entry is written as "false" whatever the panel shows, and loadVisibility does not
		// read it back.
		map.put("association_end.visibility_kind.visibility", String.valueOf(false) );
	}

	@Override
	protected void loadVisibility(Map<String, String> map) {
		// Boolean.valueOf(String) is true only for "true" in any letter case, so a missing key
		// (null from map.get) or any other text leaves the box unchecked; for example "TRUE"
		// checks it and "yes" does not.
		partStereotypeVisibility.setSelected(Boolean.valueOf(map.get("part.stereotype.visibility")));
		partNameVisibility.setSelected(Boolean.valueOf(map.get("part.name.visibility")));
		partTypeVisibility.setSelected(Boolean.valueOf(map.get("part.type.visibility")));
		partMultiplicityVisibility.setSelected(Boolean.valueOf(map.get("part.multiplicity.visibility")));
		portStereotypeVisibility.setSelected(Boolean.valueOf(map.get("port.stereotype.visibility")));
		portNameVisibility.setSelected(Boolean.valueOf(map.get("port.name.visibility")));
		portTypeVisibility.setSelected(Boolean.valueOf(map.get("port.type.visibility")));
		portMultiplicityVisibility.setSelected(Boolean.valueOf(map.get("port.multiplicity.visibility")));
	}
}

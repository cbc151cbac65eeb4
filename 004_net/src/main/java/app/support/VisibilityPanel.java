/*
 * Settings tab for initial visibility on parametric diagrams, with three groups of checkboxes
 * (constraint property, constraint parameter and value property) and an apply button that runs a
 * named command. addVisibilityControls creates the nine checkboxes. saveVisibility writes each
 * checkbox into a string map, and loadVisibility reads the same keys back. Both of these need
 * addVisibilityControls to have run first, because the checkbox fields start out null. The keys
 * stored in the map differ from the message keys used for the labels.
 */
package app.support;

import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.dalvavo.golf.control.ActionDelegate;

public class VisibilityPanel extends ProjectViewVisibilityPanel {
	private static final long serialVersionUID = -234435937583641245L;

	/**
	 * Message keys for group headings and checkbox labels; they are only passed to getMessage and
	 * are never stored in the visibility map.
	 */
	private static final String CONSTRAINT_PROPERTY_VISIBILITY_LABEL = "projectview.constraintproperty.visibility.label";
	private static final String CONSTRAINT_PROPERTY_NAME_VISIBILITY_LABEL = "projectview.constraintproperty.name.visibility.label";
	private static final String CONSTRAINT_PROPERTY_TYPE_VISIBILITY_LABEL = "projectview.constraintproperty.type.visibility.label";
	private static final String CONSTRAINT_PROPERTY_CONSTRAINTS_VISIBILITY_LABEL = "projectview.constraintproperty.constraints.visibility.label";
	
	private static final String CONSTRAINT_PARAMETER_VISIBILITY_LABEL = "projectview.constraintparameter.visibility.label";
	private static final String CONSTRAINT_PARAMETER_NAME_VISIBILITY_LABEL = "projectview.constraintparameter.name.visibility.label";
	private static final String CONSTRAINT_PARAMETER_TYPE_VISIBILITY_LABEL = "projectview.constraintparameter.type.visibility.label";
	private static final String CONSTRAINT_PARAMETER_MULTIPLICITY_VISIBILITY_LABEL = "projectview.constraintparameter.multiplicity.visibility.label";

	private static final String VALUE_PROPERTY_VISIBILITY_LABEL = "projectview.valueproperty.visibility.label";
	private static final String VALUE_PROPERTY_NAME_VISIBILITY_LABEL = "projectview.valueproperty.name.visibility.label";
	private static final String VALUE_PROPERTY_TYPE_VISIBILITY_LABEL = "projectview.valueproperty.type.visibility.label";
	private static final String VALUE_PROPERTY_INIT_VALUE_VISIBILITY_LABEL = "projectview.valueproperty.initvalue.visibility.label";

	/**
	 * Set by addVisibilityControls and null until then; saveVisibility and loadVisibility
	 * dereference all nine.
	 */
	private VisibilityCheckBox constraintsVisibilityCheck = null;
	private VisibilityCheckBox constraintPropertyNameCheck = null;
	private VisibilityCheckBox constraintPropertyTypeCheck = null;

	private VisibilityCheckBox constraintParameterMultiplicityCheck = null;
	private VisibilityCheckBox constraintParameterNameCheck = null;
	private VisibilityCheckBox constraintParameterTypeCheck = null;

	private VisibilityCheckBox valuePropertyInitValueCheck = null;
	private VisibilityCheckBox valuePropertyNameCheck = null;
	private VisibilityCheckBox valuePropertyTypeCheck = null;

	@Override
	protected void createApplyVisibilityButton() {
		// Assigns the inherited applyButton, whose click is dispatched through ActionDelegate to a
		// command named by its class name.
		applyButton = new JButton(getMessage("projectview.apply_initial_visibility.label"));
		applyButton.setToolTipText(getMessage("projectview.apply_initial_visibility.tooltip"));
		applyButton.addActionListener(new ActionDelegate(
				"net.dalvavo.sysml15.sysml.ui.control.ApplyParametricDiagramInitVisibilities"));

	}
	
	@Override
	protected void addVisibilityControls(JPanel panel) {
		// Each group is a styled heading followed by its three checkboxes, added in the order they
		// appear on the panel.
		JLabel label = new JLabel(getMessage(CONSTRAINT_PROPERTY_VISIBILITY_LABEL));
		applyStyle(label);
		panel.add(label);
		constraintPropertyNameCheck = addCheckBox(panel,
				CONSTRAINT_PROPERTY_NAME_VISIBILITY_LABEL);
		constraintPropertyTypeCheck = addCheckBox(panel,
				CONSTRAINT_PROPERTY_TYPE_VISIBILITY_LABEL);
		constraintsVisibilityCheck = addCheckBox(panel,
				CONSTRAINT_PROPERTY_CONSTRAINTS_VISIBILITY_LABEL);
		
		JLabel parameterLabel = new JLabel(getMessage(CONSTRAINT_PARAMETER_VISIBILITY_LABEL));
		applyStyle(parameterLabel);
		// A blank label separates this group from the previous one; the first group has no spacer.
		panel.add(new JLabel(" "));
		panel.add(parameterLabel);
		constraintParameterNameCheck = addCheckBox(panel,
				CONSTRAINT_PARAMETER_NAME_VISIBILITY_LABEL);
		constraintParameterTypeCheck = addCheckBox(panel,
				CONSTRAINT_PARAMETER_TYPE_VISIBILITY_LABEL);
		constraintParameterMultiplicityCheck = addCheckBox(panel,
				CONSTRAINT_PARAMETER_MULTIPLICITY_VISIBILITY_LABEL);


		JLabel valuePropertyLabel = new JLabel(getMessage(VALUE_PROPERTY_VISIBILITY_LABEL));
		applyStyle(valuePropertyLabel);
		panel.add(new JLabel(" "));
		panel.add(valuePropertyLabel);
		valuePropertyNameCheck = addCheckBox(panel,
				VALUE_PROPERTY_NAME_VISIBILITY_LABEL);
		valuePropertyTypeCheck = addCheckBox(panel,
				VALUE_PROPERTY_TYPE_VISIBILITY_LABEL);
		valuePropertyInitValueCheck = addCheckBox(panel,
				VALUE_PROPERTY_INIT_VALUE_VISIBILITY_LABEL);
	}

	@Override
	protected void saveVisibility(Map<String, String> initVisibilityMap) {
		// Each value is stored as "true" or "false" through String.valueOf, which is the form
		// Boolean.valueOf in loadVisibility parses back.
		initVisibilityMap.put("constraintproperty.name.visibility",
				String.valueOf(constraintPropertyNameCheck.isSelected()));
		initVisibilityMap.put("constraintproperty.type.visibility",
				String.valueOf(constraintPropertyTypeCheck.isSelected()));
		initVisibilityMap.put("constraintproperty.constraints.visibility",
				String.valueOf(constraintsVisibilityCheck.isSelected()));
		
		initVisibilityMap.put("constraintparameter.name.visibility",
				String.valueOf(constraintParameterNameCheck.isSelected()));
		initVisibilityMap.put("constraintparameter.type.visibility",
				String.valueOf(constraintParameterTypeCheck.isSelected()));
		initVisibilityMap.put("constraintparameter.multiplicity.visibility",
				String.valueOf(constraintParameterMultiplicityCheck.isSelected()));
		
		// The value property keys carry a parametricdgm prefix that the constraint keys lack, and
		// loadVisibility must use exactly the same strings.
		initVisibilityMap.put("parametricdgm.valueproperty.name.visibility",
				String.valueOf(valuePropertyNameCheck.isSelected()));
		initVisibilityMap.put("parametricdgm.valueproperty.type.visibility",
				String.valueOf(valuePropertyTypeCheck.isSelected()));
		initVisibilityMap.put("parametricdgm.valueproperty.initialvalue.visibility",
				String.valueOf(valuePropertyInitValueCheck.isSelected()));
		
	}

	@Override
	protected void loadVisibility(Map<String, String> visiibltyMap) {
		// Boolean.valueOf returns true only for "true", ignoring case, so a missing key (null) or
		// any other text such as "yes" leaves the box unchecked.
		constraintPropertyNameCheck.setSelected(Boolean.valueOf(visiibltyMap
				.get("constraintproperty.name.visibility")));
		constraintPropertyTypeCheck.setSelected(Boolean.valueOf(visiibltyMap
				.get("constraintproperty.type.visibility")));
		constraintsVisibilityCheck.setSelected(Boolean.valueOf(visiibltyMap
				.get("constraintproperty.constraints.visibility")));

		constraintParameterNameCheck.setSelected(Boolean.valueOf(visiibltyMap
				.get("constraintparameter.name.visibility")));
		constraintParameterTypeCheck.setSelected(Boolean.valueOf(visiibltyMap
				.get("constraintparameter.type.visibility")));
		constraintParameterMultiplicityCheck.setSelected(Boolean.valueOf(visiibltyMap
				.get("constraintparameter.multiplicity.visibility")));

		valuePropertyNameCheck.setSelected(Boolean.valueOf(visiibltyMap
				.get("parametricdgm.valueproperty.name.visibility")));
		valuePropertyTypeCheck.setSelected(Boolean.valueOf(visiibltyMap
				.get("parametricdgm.valueproperty.type.visibility")));
		valuePropertyInitValueCheck.setSelected(Boolean.valueOf(visiibltyMap
				.get("parametricdgm.valueproperty.initialvalue.visibility")));
	}
}

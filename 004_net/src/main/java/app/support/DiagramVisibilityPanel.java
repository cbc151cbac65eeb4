/*
 * Builds a panel of visibility checkboxes grouped under headers for block, interface block,
 * constraint block, value type, enumeration, attribute, operation, port and association, and
 * copies their states to and from a string map of "true"/"false" values. addVisibilityControls
 * creates and stores every checkbox, so it must run before saveVisibility or loadVisibility, which
 * dereference those fields without null checks. saveVisibility writes one entry per checkbox, plus
 * a fixed false entry for the association-end visibility kind. loadVisibility reads the same
 * checkbox keys back. The apply button hands a command class name to ActionDelegate.
 */
package app.support;

import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.dalvavo.golf.control.ActionDelegate;

public class DiagramVisibilityPanel extends VisibilityPropertyPanelBase {
    private static final long serialVersionUID = 277017027683255120L;

    /**
     * Resource keys for the group headers, resolved with getMessage into the styled labels that
     * separate the checkbox groups.
     */
    private static final String BLOCK_VISIBILITY_LABEL = "projectview.block.visibility.label";
    private static final String INTERFACE_BLOCK_VISIBILITY_LABEL = "projectview.interfaceblock.visibility.label";
    private static final String VALUE_TYPE_VISIBILITY_LABEL = "projectview.valuetype.visibility.label";
    private static final String ENUMERATION_VISIBILITY_LABEL = "projectview.enumeration.visibility.label";
    private static final String CONSTRAINT_BLOCK_VISIBILITY_LABEL ="projectview.constraintblock.visibility.label";

    /**
     * Compartment caption keys shared by several groups. The stereotype key, for example, is used
     * under block, interface block, constraint block, value type and enumeration, so the same
     * caption appears several times. Only the header above it tells the reader which group it
     * belongs to, while each use still has its own checkbox field and map key.
     */
    private static final String STEREOTYPE_COMPARTMENT_VISIBILITY_LABEL = "projectview.stereotype.compartment.visibility.label";
    private static final String TAGGED_VALUE_COMPARTMENT_VISIBILITY_LABEL = "projectview.taggedvalue.compartment.visibility.label";
    private static final String CONSTRAINTS_COMPARTMENT_VISIBILITY_LABEL = "projectview.constraints.compartment.visibility.label";
    private static final String LITERALS_COMPARTMENT_VISIBILITY_LABEL = "projectview.literals.compartment.visibility.label";
    private static final String OPERATIONS_COMPARTMENT_VISIBILITY_LABEL = "projectview.operations.compartment.visibility.label";
    private static final String PARTS_COMPARTMENT_VISIBILITY_LABEL = "projectview.parts.compartment.visibility.label";
    private static final String REFERENCES_COMPARTMENT_VISIBILITY_LABEL = "projectview.references.compartment.visibility.label";
    private static final String VALUES_COMPARTMENT_VISIBILITY_LABEL = "projectview.values.compartment.visibility.label";
    private static final String PORTS_COMPARTMENT_VISIBILITY_LABEL = "projectview.ports.compartment.visibility.label";
    private static final String PROXY_PORTS_COMPARTMENT_VISIBILITY_LABEL = "projectview.proxy.ports.compartment.visibility.label";
    private static final String FULL_PORTS_COMPARTMENT_VISIBILITY_LABEL = "projectview.full.ports.compartment.visibility.label";
    private static final String FLOWS_COMPARTMENT_VISIBILITY_LABEL = "projectview.flows.compartment.visibility.label";

    /**
     * Used under both the value type and the enumeration headers.
     */
    private static final String PROPERTIES_COMPARTMENT_VISIBILITY_LABEL = "projectview.properties.compartment.visibility.label";

    /**
     * Also shared by the value type and enumeration groups. Each group stores its state under a
     * different map key.
     */
    private static final String VALUETYPE_COMPARTMENT_VISIBILITY_LABEL = "projectview.valuetype.compartment.visibility.label";
    private static final String PARAMETERS_COMPARTMENT_VISIBILITY_LABEL = "projectview.parameters.compartment.visibility.label";
    /**
     * Group headers for the attribute, operation and association sections. They are distinct from
     * the compartment keys above: OPERATIONS_VISIBILITY_LABEL heads the operation group, whereas
     * OPERATIONS_COMPARTMENT_VISIBILITY_LABEL is a checkbox caption inside the block-like groups.
     */
    private static final String OPERATIONS_VISIBILITY_LABEL = "projectview.operations.visibility.label";
    private static final String ATTRIBUTES_VISIBILITY_LABEL = "projectview.attributes.visibility.label";
    private static final String ASSOCIATION_VISIBILITY_LABEL = "projectview.association.visibility.label";

    /**
     * The port header and its four checkbox captions. Each of these keys is used exactly once in
     * addVisibilityControls.
     */
    private static final String PORT_VISIBILITY_LABEL = "projectview.port.visibility.label";
    private static final String PORT_STEREOTYPE_VISIBILITY_LABEL = "projectview.port.stereotype.visibility.label";
    private static final String PORT_NAME_VISIBILITY_LABEL = "projectview.port.name.visibility.label";
    private static final String PORT_TYPE_VISIBILITY_LABEL = "projectview.port.type.visibility.label";
    private static final String PORT_MULTIPLICITY_VISIBILITY_LABEL = "projectview.port.multiplicity.visibility.label";


    /**
     * Block group checkboxes. Each one stays null until addVisibilityControls assigns it, and each
     * pairs with a key beginning with block. in saveVisibility and loadVisibility.
     */
    private VisibilityCheckBox blockStereotypeCheckBox = null;
    private VisibilityCheckBox blockTaggedValueCheckBox = null;
    private VisibilityCheckBox blockConstraintsCheckBox = null;
    private VisibilityCheckBox blockOperationsCheckBox = null;
    private VisibilityCheckBox blockPartsCheckBox = null;
    private VisibilityCheckBox blockReferencesCheckBox = null;
    private VisibilityCheckBox blockValuesCheckBox = null;
    private VisibilityCheckBox blockPortsCheckBox = null;
    private VisibilityCheckBox blockProxyPortsCheckBox = null;
    private VisibilityCheckBox blockFullPortsCheckBox = null;
    private VisibilityCheckBox blockFlowsCheckBox = null;

    /**
     * Operation group checkboxes, saved and loaded under keys beginning with operation.
     */
    private VisibilityCheckBox operationReturnTypeCheckBox = null;
    private VisibilityCheckBox operationParameterCheckBox = null;
    private VisibilityCheckBox operationParameterTypeCheckBox = null;
    private VisibilityCheckBox operationParameterDirectionKindCheckBox = null;
    private VisibilityCheckBox operationStereotypeCheckBox = null;
    private VisibilityCheckBox operationConstraintCheckBox = null;

    /**
     * Interface block group checkboxes, saved and loaded under keys beginning with interfaceblock.
     */
    private VisibilityCheckBox interfaceBlockStereotypeCheckBox = null;
    private VisibilityCheckBox interfaceBlockTaggedValueCheckBox = null;
    private VisibilityCheckBox interfaceBlockConstraintsCheckBox = null;
    private VisibilityCheckBox interfaceBlockOperationsCheckBox = null;
    private VisibilityCheckBox interfaceBlockFlowsCheckBox = null;
    private VisibilityCheckBox interfaceBlockReferencesCheckBox = null;
    private VisibilityCheckBox interfaceBlockPortsCheckBox = null;
    private VisibilityCheckBox interfaceBlockProxyPortsCheckBox = null;
    private VisibilityCheckBox interfaceBlockFullPortsCheckBox = null;

    /**
     * Value type group checkboxes. The properties and value-type ones are stored under
     * block.properties.visibility and block.valuetype.visibility rather than keys beginning with
     * valuetype. Save and load both use those exact keys, so changing one side alone would break
     * the round trip.
     */
    private VisibilityCheckBox valueTypeStereotypeCheckBox = null;
    private VisibilityCheckBox valueTypeTaggedValueCheckBox = null;
    private VisibilityCheckBox valueTypeOperationsCheckBox = null;
    private VisibilityCheckBox valueTypePropertiesCheckBox = null;
    private VisibilityCheckBox valueTypeValueTypeCheckBox = null;

    /**
     * Enumeration group checkboxes, saved and loaded under keys beginning with enumeration.
     */
    private VisibilityCheckBox enumerationStereotypeCheckBox = null;
    private VisibilityCheckBox enumerationTaggedValueCheckBox = null;
    private VisibilityCheckBox enumerationLiteralsCheckBox = null;
    private VisibilityCheckBox enumerationOperationsCheckBox = null;
    private VisibilityCheckBox enumerationPropertiesCheckBox = null;
    private VisibilityCheckBox enumerationValueTypeCheckBox = null;

    /**
     * Constraint block group checkboxes, saved and loaded under keys beginning with
     * constraintblock.
     */
    private VisibilityCheckBox constraintBlockStereotypeCheckBox = null;
    private VisibilityCheckBox constraintBlockTaggedValueCheckBox = null;
    private VisibilityCheckBox constraintBlockConstraintsCheckBox = null;
    private VisibilityCheckBox constraintBlockParametersCheckBox = null;

    /**
     * Port group checkboxes, saved and loaded under keys beginning with port.
     */
    private VisibilityCheckBox portStereotypeCheckBox = null;
    private VisibilityCheckBox portNameCheckBox = null;
    private VisibilityCheckBox portTypeCheckBox = null;
    private VisibilityCheckBox portMultiplicityCheckBox = null;

    /**
     * Single checkbox for the association group, mapped to association.name.direction.visibility.
     */
    private VisibilityCheckBox associationNameDirectionCheckBox = null;

    /**
     * Attribute unit checkbox, mapped to attribute.unit.visibility and placed fourth in the
     * attribute group.
     */
    private VisibilityCheckBox attributeUnitCheckBox = null;


    /**
     * Builds the inherited applyButton. The command is named by a fully qualified
     * class name held in a string, so the compiler cannot check it; renaming or moving that class
     * means changing this string as well.
     */
    protected void createApplyVisibilityButton() {
        applyButton = new JButton(getMessage("projectview.apply_initial_visibility.label"));
        applyButton.setToolTipText(getMessage("projectview.apply_initial_visibility.tooltip"));
        String applyVisibility = "net.dalvavo.sysml15.sysml.ui.control.ApplyBlockDefinitionDiagramInitVisibilities";
        applyButton.addActionListener(new ActionDelegate(applyVisibility));
    }

    /**
     * The order of the add calls is the on-screen order: a styled header, then that group's
     * checkboxes. A blank " " label before every header after the first puts an empty line between
     * groups. The fields assigned here are the ones saveVisibility and loadVisibility read, so
     * replacing a checkbox here without updating those two methods leaves the map reading a stale
     * component.
     */
    protected void addVisibilityControls(JPanel panel) {
        // The first group gets no spacer label above its header, so the panel starts directly with
        // the block header.
        JLabel blockLabel = new JLabel(getMessage(BLOCK_VISIBILITY_LABEL));
        applyStyle(blockLabel);
        panel.add(blockLabel);

        blockStereotypeCheckBox = addCheckBox(panel,
                STEREOTYPE_COMPARTMENT_VISIBILITY_LABEL);
        blockTaggedValueCheckBox = addCheckBox(panel,
                TAGGED_VALUE_COMPARTMENT_VISIBILITY_LABEL);
        blockConstraintsCheckBox = addCheckBox(panel,
                CONSTRAINTS_COMPARTMENT_VISIBILITY_LABEL);
        blockOperationsCheckBox = addCheckBox(panel,
                OPERATIONS_COMPARTMENT_VISIBILITY_LABEL);
        // Flows is added before parts here, although the fields are declared and saved in another
        // order. Only these calls decide what the user sees, and the map is keyed, so the two
        // orders need not match.
        blockFlowsCheckBox = addCheckBox(panel,
                FLOWS_COMPARTMENT_VISIBILITY_LABEL);
        blockPartsCheckBox = addCheckBox(panel,
                PARTS_COMPARTMENT_VISIBILITY_LABEL);
        blockReferencesCheckBox = addCheckBox(panel,
                REFERENCES_COMPARTMENT_VISIBILITY_LABEL);
        blockValuesCheckBox = addCheckBox(panel,
                VALUES_COMPARTMENT_VISIBILITY_LABEL);
        blockPortsCheckBox = addCheckBox(panel,
                PORTS_COMPARTMENT_VISIBILITY_LABEL);
        blockProxyPortsCheckBox = addCheckBox(panel,
                PROXY_PORTS_COMPARTMENT_VISIBILITY_LABEL);
        blockFullPortsCheckBox = addCheckBox(panel,
                FULL_PORTS_COMPARTMENT_VISIBILITY_LABEL);

        JLabel interfaceBlockLabel = new JLabel(getMessage(INTERFACE_BLOCK_VISIBILITY_LABEL));
        applyStyle(interfaceBlockLabel);
        // Spacer label, then the header. Swapping the two would put the blank line between the
        // header and its first checkbox.
        panel.add(new JLabel(" "));
        panel.add(interfaceBlockLabel);

        interfaceBlockStereotypeCheckBox = addCheckBox(panel,
                STEREOTYPE_COMPARTMENT_VISIBILITY_LABEL);
        interfaceBlockTaggedValueCheckBox = addCheckBox(panel,
                TAGGED_VALUE_COMPARTMENT_VISIBILITY_LABEL);
        interfaceBlockConstraintsCheckBox = addCheckBox(panel,
                CONSTRAINTS_COMPARTMENT_VISIBILITY_LABEL);
        interfaceBlockOperationsCheckBox = addCheckBox(panel,
                OPERATIONS_COMPARTMENT_VISIBILITY_LABEL);
        interfaceBlockFlowsCheckBox = addCheckBox(panel,
                FLOWS_COMPARTMENT_VISIBILITY_LABEL);
        interfaceBlockReferencesCheckBox = addCheckBox(panel,
                REFERENCES_COMPARTMENT_VISIBILITY_LABEL);
        interfaceBlockPortsCheckBox = addCheckBox(panel,
                PORTS_COMPARTMENT_VISIBILITY_LABEL);
        interfaceBlockProxyPortsCheckBox = addCheckBox(panel,
                PROXY_PORTS_COMPARTMENT_VISIBILITY_LABEL);
        interfaceBlockFullPortsCheckBox = addCheckBox(panel,
                FULL_PORTS_COMPARTMENT_VISIBILITY_LABEL);

        // The constraint block group sits between interface block and value type on screen,
        // although it comes last among the block-like groups in save and load.
        JLabel constraintBlockLabel = new JLabel(getMessage(CONSTRAINT_BLOCK_VISIBILITY_LABEL));
        applyStyle(constraintBlockLabel);
        panel.add(new JLabel(" "));
        panel.add(constraintBlockLabel);

        // Only four entries here: stereotype, tagged value, constraints and parameters. Parameters
        // is the one caption no other group uses.
        constraintBlockStereotypeCheckBox = addCheckBox(panel,
                STEREOTYPE_COMPARTMENT_VISIBILITY_LABEL);
        constraintBlockTaggedValueCheckBox = addCheckBox(panel,
                TAGGED_VALUE_COMPARTMENT_VISIBILITY_LABEL);
        constraintBlockConstraintsCheckBox = addCheckBox(panel,
                CONSTRAINTS_COMPARTMENT_VISIBILITY_LABEL);
        constraintBlockParametersCheckBox = addCheckBox(panel,
                PARAMETERS_COMPARTMENT_VISIBILITY_LABEL);

        JLabel valueTypeLabel = new JLabel(getMessage(VALUE_TYPE_VISIBILITY_LABEL));
        applyStyle(valueTypeLabel);
        panel.add(new JLabel(" "));
        panel.add(valueTypeLabel);

        // The value type group offers stereotype, tagged value, operations, properties and value
        // type. It has no constraints, ports or flows entries.
        valueTypeStereotypeCheckBox = addCheckBox(panel,
                STEREOTYPE_COMPARTMENT_VISIBILITY_LABEL);
        valueTypeTaggedValueCheckBox = addCheckBox(panel,
                TAGGED_VALUE_COMPARTMENT_VISIBILITY_LABEL);

        valueTypeOperationsCheckBox = addCheckBox(panel,
                OPERATIONS_COMPARTMENT_VISIBILITY_LABEL);
        valueTypePropertiesCheckBox = addCheckBox(panel,
                PROPERTIES_COMPARTMENT_VISIBILITY_LABEL);
        valueTypeValueTypeCheckBox = addCheckBox(panel,
                VALUETYPE_COMPARTMENT_VISIBILITY_LABEL);

        JLabel enumerationLabel = new JLabel(getMessage(ENUMERATION_VISIBILITY_LABEL));
        applyStyle(enumerationLabel);
        panel.add(new JLabel(" "));
        panel.add(enumerationLabel);

        // Enumeration has the value type group's captions plus literals. Literals is added after
        // properties, which places it next to value type at the bottom of the group.
        enumerationStereotypeCheckBox = addCheckBox(panel,
                STEREOTYPE_COMPARTMENT_VISIBILITY_LABEL);
        enumerationTaggedValueCheckBox = addCheckBox(panel,
                TAGGED_VALUE_COMPARTMENT_VISIBILITY_LABEL);
        enumerationOperationsCheckBox
            = addCheckBox(panel, OPERATIONS_COMPARTMENT_VISIBILITY_LABEL);
        enumerationPropertiesCheckBox
            = addCheckBox(panel, PROPERTIES_COMPARTMENT_VISIBILITY_LABEL);

        enumerationLiteralsCheckBox
            = addCheckBox(panel, LITERALS_COMPARTMENT_VISIBILITY_LABEL);
        enumerationValueTypeCheckBox
            = addCheckBox(panel, VALUETYPE_COMPARTMENT_VISIBILITY_LABEL);

        JLabel attributesLabel = new JLabel(getMessage(ATTRIBUTES_VISIBILITY_LABEL));
        applyStyle(attributesLabel);
        panel.add(new JLabel(" "));
        panel.add(attributesLabel);

        // The attribute and operation checkboxes take their caption keys as literals instead of
        // named constants, so a key renamed in the resources must be changed here directly.
        attributeStereotypeCheckBox
            = addCheckBox(panel, "projectview.attribute.stereotype.visibility.label");
        attributeTypeCheckBox
            = addCheckBox(panel, "projectview.attribute.type.visibility.label");
        attributeInitialValueCheckBox
            = addCheckBox(panel, "projectview.attribute.initial.value.visibility.label");
        attributeUnitCheckBox =
                addCheckBox(panel, "projectview.attribute.unit.visibility.label");
        attributeConstraintCheckBox =
                addCheckBox(panel, "projectview.attribute.constraint.visibility.label");

        JLabel operationsLabel = new JLabel(getMessage(OPERATIONS_VISIBILITY_LABEL));
        applyStyle(operationsLabel);
        panel.add(new JLabel(" "));
        panel.add(operationsLabel);

        // Operation captions appear in the order stereotype, parameter, parameter type, direction
        // kind, return type and constraint. Save and load list them in a different order, which
        // has no effect because entries are keyed.
        operationStereotypeCheckBox
            = addCheckBox(panel, "projectview.operation.stereotype.visibility.label");
        operationParameterCheckBox
            = addCheckBox(panel, "projectview.operation.parameter.visibility.label");

        operationParameterTypeCheckBox
            = addCheckBox(panel, "projectview.operation.parameter.type.visibility.label");
        operationParameterDirectionKindCheckBox
            = addCheckBox(panel, "projectview.operation.parameter.directionkind.visibility.label");
        operationReturnTypeCheckBox
            = addCheckBox(panel, "projectview.operation.return.type.visibility.label");

        operationConstraintCheckBox
            = addCheckBox(panel, "projectview.operation.constraint.visibility.label");


        // The port group has no compartment captions of its own; each entry toggles one part of a
        // port's label.
        JLabel portLabel = new JLabel(getMessage(PORT_VISIBILITY_LABEL));
        applyStyle(portLabel);
        panel.add(new JLabel(" "));
        panel.add(portLabel);

        portStereotypeCheckBox = addCheckBox(panel, PORT_STEREOTYPE_VISIBILITY_LABEL);

        portNameCheckBox = addCheckBox(panel, PORT_NAME_VISIBILITY_LABEL);

        portTypeCheckBox = addCheckBox(panel, PORT_TYPE_VISIBILITY_LABEL);

        portMultiplicityCheckBox = addCheckBox(panel, PORT_MULTIPLICITY_VISIBILITY_LABEL);

        // The last group, holding a single checkbox for the association name direction.
        JLabel associationLabel = new JLabel(getMessage(ASSOCIATION_VISIBILITY_LABEL));
        applyStyle(associationLabel);
        panel.add(new JLabel(" "));
        panel.add(associationLabel);

        associationNameDirectionCheckBox
            = addCheckBox(panel, "projectview.association.name_direction.visibility.label");
    }

    /**
     * Each entry is String.valueOf(boolean), so every value written is exactly "true" or "false".
     * put replaces an existing value for the same key, and keys not listed here are left untouched
     * in the caller's map. The association-end visibility-kind entry is always written as "false",
     * has no checkbox, and is not read by loadVisibility. If addVisibilityControls has not run,
     * the first isSelected call throws a NullPointerException.
     */
    protected void saveVisibility(Map<String, String> visibilityMap) {
        visibilityMap.put("block.stereotype.visibility",
                String.valueOf(blockStereotypeCheckBox.isSelected()));
        visibilityMap.put("block.taggedvalue.visibility",
                String.valueOf(blockTaggedValueCheckBox.isSelected()));
        visibilityMap.put("block.constraints.visibility",
                String.valueOf(blockConstraintsCheckBox.isSelected()));
        visibilityMap.put("block.operations.visibility",
                String.valueOf(blockOperationsCheckBox.isSelected()));
        visibilityMap.put("block.parts.visibility",
                String.valueOf(blockPartsCheckBox.isSelected()));
        visibilityMap.put("block.references.visibility",
                String.valueOf(blockReferencesCheckBox.isSelected()));
        visibilityMap.put("block.values.visibility",
                String.valueOf(blockValuesCheckBox.isSelected()));
        visibilityMap.put("block.ports.visibility",
                String.valueOf(blockPortsCheckBox.isSelected()));
        visibilityMap.put("block.proxy.ports.visibility",
                String.valueOf(blockProxyPortsCheckBox.isSelected()));
        visibilityMap.put("block.full.ports.visibility",
                String.valueOf(blockFullPortsCheckBox.isSelected()));
        visibilityMap.put("block.flows.visibility",
                String.valueOf(blockFlowsCheckBox.isSelected()));

        // Attribute
        visibilityMap.put("attribute.stereotype.visibility",
                String.valueOf(attributeStereotypeCheckBox.isSelected()));
        // The attribute entries come from checkboxes assigned in the attribute section of
        // addVisibilityControls, and loadVisibility reads them back under these exact keys.
        visibilityMap.put("attribute.type.visibility",
                String.valueOf(attributeTypeCheckBox.isSelected()));
        visibilityMap.put("attribute.initial.value.visibility",
                String.valueOf(attributeInitialValueCheckBox.isSelected()));
        visibilityMap.put("attribute.unit.visibility",
                String.valueOf(attributeUnitCheckBox.isSelected()));
        visibilityMap.put("attribute.constraint.visibility",
                String.valueOf(attributeConstraintCheckBox.isSelected()));
        // Operation
        visibilityMap.put("operation.stereotype.visibility",
                String.valueOf(operationStereotypeCheckBox.isSelected()));
        // Constraint is written second here but displayed last in the operation group. Only the
        // key matters for the round trip.
        visibilityMap.put("operation.constraint.visibility",
                String.valueOf(operationConstraintCheckBox.isSelected()));
        visibilityMap.put("operation.parameter.visibility",
                String.valueOf(operationParameterCheckBox.isSelected()));
        visibilityMap.put("operation.parameter.type.visibility",
                String.valueOf(operationParameterTypeCheckBox.isSelected()));
        visibilityMap.put("operation.parameter.directionkind.visibility",
                String.valueOf(operationParameterDirectionKindCheckBox.isSelected()));
        visibilityMap.put("operation.return.type.visibility",
                String.valueOf(operationReturnTypeCheckBox.isSelected()));

        // InterfaceBlock
        visibilityMap.put("interfaceblock.stereotype.visibility",
                String.valueOf(interfaceBlockStereotypeCheckBox.isSelected()));
        // The interface block keys mirror the block keys with the prefix interfaceblock, one entry
        // per interface block checkbox.
        visibilityMap.put("interfaceblock.taggedvalue.visibility",
                String.valueOf(interfaceBlockTaggedValueCheckBox.isSelected()));
        visibilityMap.put("interfaceblock.constraints.visibility",
                String.valueOf(interfaceBlockConstraintsCheckBox.isSelected()));
        visibilityMap.put("interfaceblock.operations.visibility",
                String.valueOf(interfaceBlockOperationsCheckBox.isSelected()));
        visibilityMap.put("interfaceblock.flows.visibility",
                String.valueOf(interfaceBlockFlowsCheckBox.isSelected()));
        visibilityMap.put("interfaceblock.references.visibility",
                String.valueOf(interfaceBlockReferencesCheckBox.isSelected()));
        visibilityMap.put("interfaceblock.ports.visibility",
                String.valueOf(interfaceBlockPortsCheckBox.isSelected()));
        visibilityMap.put("interfaceblock.proxy.ports.visibility",
                String.valueOf(interfaceBlockProxyPortsCheckBox.isSelected()));
        visibilityMap.put("interfaceblock.full.ports.visibility",
                String.valueOf(interfaceBlockFullPortsCheckBox.isSelected()));

        // ValueType
        visibilityMap.put("valuetype.stereotype.visibility",
                String.valueOf(valueTypeStereotypeCheckBox.isSelected()));
        visibilityMap.put("valuetype.taggedvalue.visibility",
                String.valueOf(valueTypeTaggedValueCheckBox.isSelected()));
        // This entry and the next hold the value type group's properties and value-type
        // checkboxes, and they share the block. prefix. loadVisibility reads the same two keys
        // back into the same checkboxes.
        visibilityMap.put("block.properties.visibility",
                String.valueOf(valueTypePropertiesCheckBox.isSelected()));
        visibilityMap.put("block.valuetype.visibility",
                String.valueOf(valueTypeValueTypeCheckBox.isSelected()));
        // The value type operations state goes under its own valuetype. key, unlike the two
        // entries above it.
        visibilityMap.put("valuetype.operations.visibility",
                String.valueOf(valueTypeOperationsCheckBox.isSelected()));

        // Enumeration
        visibilityMap.put("enumeration.stereotype.visibility",
                String.valueOf(enumerationStereotypeCheckBox.isSelected()));
        // The enumeration keys have one entry per enumeration checkbox, including literals, which
        // no other group has.
        visibilityMap.put("enumeration.taggedvalue.visibility",
                String.valueOf(enumerationTaggedValueCheckBox.isSelected()));
        visibilityMap.put("enumeration.properties.visibility",
                String.valueOf(enumerationPropertiesCheckBox.isSelected()));
        visibilityMap.put("enumeration.literals.visibility",
                String.valueOf(enumerationLiteralsCheckBox.isSelected()));
        visibilityMap.put("enumeration.valuetype.visibility",
                String.valueOf(enumerationValueTypeCheckBox.isSelected()));
        visibilityMap.put("enumeration.operations.visibility",
                String.valueOf(enumerationOperationsCheckBox.isSelected()));

        // ConstraintBlock
        visibilityMap.put("constraintblock.stereotype.visibility",
                String.valueOf(constraintBlockStereotypeCheckBox.isSelected()));
        // The constraint block keys cover stereotype, tagged value, constraints and parameters,
        // matching the four checkboxes in that group.
        visibilityMap.put("constraintblock.taggedvalue.visibility",
                String.valueOf(constraintBlockTaggedValueCheckBox.isSelected()));
        visibilityMap.put("constraintblock.constraints.visibility",
                String.valueOf(constraintBlockConstraintsCheckBox.isSelected()));
        visibilityMap.put("constraintblock.parameters.visibility",
                String.valueOf(constraintBlockParametersCheckBox.isSelected()));

        // AssociationEnd
        visibilityMap.put(
                "association_end.visibility_kind.visibility",
                String.valueOf(false));

        // Port
        visibilityMap.put("port.stereotype.visibility",
                String.valueOf(portStereotypeCheckBox.isSelected()));
        // The port entries have one key per port label part.
        visibilityMap.put("port.name.visibility",
                String.valueOf(portNameCheckBox.isSelected()));
        visibilityMap.put("port.type.visibility",
                String.valueOf(portTypeCheckBox.isSelected()));
        visibilityMap.put("port.multiplicity.visibility",
                String.valueOf(portMultiplicityCheckBox.isSelected()));

        // Association name direction
        visibilityMap.put("association.name.direction.visibility",
                String.valueOf(associationNameDirectionCheckBox.isSelected()));
    }

    /**
     * Boolean.valueOf(String) is true only for "true" in any letter case and false otherwise,
     * including null. So a key missing from the map unchecks its box: a map without
     * port.name.visibility leaves portNameCheckBox cleared, "TRUE" checks it, and "yes" clears it.
     * Every checkbox is set on each call, so no previous UI state survives a load. Like
     * saveVisibility, this needs addVisibilityControls to have run first.
     */
    protected void loadVisibility(Map<String, String> visibilityMap) {
        // Block
        blockStereotypeCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("block.stereotype.visibility")));
        // The block keys read here are the same strings saveVisibility writes, so a value saved
        // and then loaded restores the same selection.
        blockTaggedValueCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("block.taggedvalue.visibility")));
        blockConstraintsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("block.constraints.visibility")));
        blockOperationsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("block.operations.visibility")));
        blockPartsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("block.parts.visibility")));
        blockReferencesCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("block.references.visibility")));
        blockValuesCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("block.values.visibility")));
        blockPortsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("block.ports.visibility")));
        blockProxyPortsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("block.proxy.ports.visibility")));
        blockFullPortsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("block.full.ports.visibility")));
        blockFlowsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("block.flows.visibility")));

        // Attribute
        attributeStereotypeCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("attribute.stereotype.visibility")));
        // The attribute checkboxes are restored from the same attribute. keys saved above.
        attributeTypeCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("attribute.type.visibility")));
        attributeInitialValueCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("attribute.initial.value.visibility")));
        attributeUnitCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("attribute.unit.visibility")));
        attributeConstraintCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("attribute.constraint.visibility")));

        // Operation
        operationStereotypeCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("operation.stereotype.visibility")));
        // The operation keys are read in save order, with constraint second.
        operationConstraintCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("operation.constraint.visibility")));
        operationParameterCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("operation.parameter.visibility")));
        operationParameterTypeCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("operation.parameter.type.visibility")));
        operationParameterDirectionKindCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("operation.parameter.directionkind.visibility")));
        operationReturnTypeCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("operation.return.type.visibility")));

        // InterfaceBlock
        interfaceBlockStereotypeCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("interfaceblock.stereotype.visibility")));
        // The interface block checkboxes are restored under the interfaceblock. prefix.
        interfaceBlockTaggedValueCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("interfaceblock.taggedvalue.visibility")));
        interfaceBlockConstraintsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("interfaceblock.constraints.visibility")));
        interfaceBlockOperationsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("interfaceblock.operations.visibility")));
        interfaceBlockFlowsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("interfaceblock.flows.visibility")));
        interfaceBlockReferencesCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("interfaceblock.references.visibility")));
        interfaceBlockPortsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("interfaceblock.ports.visibility")));
        interfaceBlockProxyPortsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("interfaceblock.proxy.ports.visibility")));
        interfaceBlockFullPortsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("interfaceblock.full.ports.visibility")));

        // ValueType
        valueTypeStereotypeCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("valuetype.stereotype.visibility")));
        valueTypeTaggedValueCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("valuetype.taggedvalue.visibility")));
        // Reads block.properties.visibility into the value type properties checkbox, matching
        // where saveVisibility stored it.
        valueTypePropertiesCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("block.properties.visibility")));
        valueTypeOperationsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("valuetype.operations.visibility")));
        // Likewise reads block.valuetype.visibility back into the value type's value-type
        // checkbox.
        valueTypeValueTypeCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("block.valuetype.visibility")));

        // Enumeration
        enumerationStereotypeCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("enumeration.stereotype.visibility")));
        // The enumeration checkboxes are restored from the enumeration. keys, including literals.
        enumerationTaggedValueCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("enumeration.taggedvalue.visibility")));
        enumerationLiteralsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("enumeration.literals.visibility")));
        enumerationPropertiesCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("enumeration.properties.visibility")));
        enumerationOperationsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("enumeration.operations.visibility")));
        enumerationValueTypeCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("enumeration.valuetype.visibility")));

        // ConstraintBlock
        constraintBlockStereotypeCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("constraintblock.stereotype.visibility")));
        // The constraint block checkboxes are restored from the constraintblock. keys.
        constraintBlockTaggedValueCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("constraintblock.taggedvalue.visibility")));
        constraintBlockConstraintsCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("constraintblock.constraints.visibility")));
        constraintBlockParametersCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("constraintblock.parameters.visibility")));

        // Port
        portStereotypeCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("port.stereotype.visibility")));
        // The port checkboxes are restored from the port. keys. A map saved before these keys
        // existed leaves all four unchecked.
        portNameCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("port.name.visibility")));
        portTypeCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("port.type.visibility")));
        portMultiplicityCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("port.multiplicity.visibility")));

        // Association name direction
        associationNameDirectionCheckBox.setSelected(Boolean.valueOf(
                visibilityMap.get("association.name.direction.visibility")));
    }

}

/*
 * Builds the one-line text for a property or port shown inside a classifier presentation.
 * buildPropertyText appends pieces in a fixed order: flow direction, then optional visibility,
 * name, type, optional multiplicity, initial value, unit symbol and constraints, each optional
 * piece gated by a switch read from the presentation. The SysML pieces come from flowDirectionName
 * and valueTypeSymbol, which return an empty string when they do not apply. On an empty string the
 * append helpers add nothing, so no stray space or brackets appear. Ports go through the same path
 * as properties.
 */
package net.dalvavo.jomt.sysml.model;

import app.sysml.support.StereotypeHelper;

import app.sysml.support.SysmlPredicates;

import app.sysml.support.PropertyKind;
import sysml.adapter.SlotUtil;
import sysml.adapter.SlotValueUtil;

import java.util.Objects;
import java.util.function.Consumer;

import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.PropertyLabel;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.portsandflows.FlowDirection;
import net.dalvavo.sysml15.sysml.portsandflows.FlowProperty;

import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Slot;
import org.eclipse.uml2.uml.util.UMLUtil;

public class SysmlPropertyLabel extends PropertyLabel {
    public String buildPropertyText(ClassifierPresentation presentation, Property property) {
        StringBuilder sb = new StringBuilder();
        // Direction comes first and no presentation switch hides it; for example, a flow property
        // with direction in starts with "in ".
        appendDirection(sb, property);
        if (presentation.showsVisibility()) {
            appendVisibility(sb, property);
        }
        appendName(sb, property);
        appendType(sb, property);
        if (presentation.showsMultiplicity()) {
            appendMultiplicity(sb, property);
        }
        if (presentation.showsInitialValue()) {
            appendInitialValue(sb, property);
        }
        // Only a BlockPresentation has the unit switch, so other presentations never show a unit
        // symbol.
        if (presentation instanceof BlockPresentation
                && ((BlockPresentation) presentation).isAttributeUnitVisible()) {
            appendValueSymbol(sb, property);
        }
        if (presentation.showsConstraints()) {
            appendConstraints(sb, property);
        }
        return sb.toString();
    }

    // Left empty on purpose: adds nothing here.
    protected void appendExtra(StringBuilder sb, Property property) {
    }

    protected void appendDirection(StringBuilder sb, Property property) {
        // The trailing space is added only when a direction name exists.
        applyIfNotEmpty(flowDirectionName(property), (Consumer<String>) s -> sb.append(s).append(' '));
    }

    protected void appendValueSymbol(StringBuilder sb, Property property) {
        // With a unit symbol of m the text gains " (m)"; with an empty symbol nothing is appended.
        applyIfNotEmpty(valueTypeSymbol(property), (Consumer<String>) s -> sb.append(" (").append(s).append(')'));
    }

    public String flowDirectionName(Property property) {
        // A first filter returns early for properties that are not owned by a value type, not flow
        // properties, not value properties, not directed features and not ports.
        if (!SysmlPredicates.isValueType(property.getOwner()) &&
                !StereotypeHelper.isFlowProperty(property) &&
                !PropertyKind.VALUE.isKind(property) &&
                !StereotypeHelper.isDirectedFeature(property) &&
                !(property instanceof Port)) {
            return "";
        }
        FlowProperty flowProperty = UMLUtil.getStereotypeApplication(property, FlowProperty.class);
        // Having a FlowProperty application is not enough on its own; the property must also pass
        // isFlowProperty, so ports and directed features that are not flow properties still get an
        // empty result.
        if (flowProperty == null || !StereotypeHelper.isFlowProperty(property)) {
            return "";
        }
        FlowDirection direction = flowProperty.getDirection();
        // A null direction and a null direction name both give an empty string.
        return direction != null ? Objects.toString(direction.getName(), "") : "";
    }

    public String valueTypeSymbol(Property property) {
        // Only value properties can show a unit; a value property with no type gets no unit
        // either.
        if (!PropertyKind.VALUE.isKind(property)) {
            return "";
        }
        ValueType valueType = property.getType() != null ? UMLUtil.getStereotypeApplication(property.getType(), ValueType.class) : null;
        if (valueType == null || valueType.getUnit() == null) {
            return "";
        }

        // The unit's "symbol" slot is preferred. A missing slot or an empty value falls back to
        // the unit's name, and a null name gives an empty string.
        Slot slot = SlotUtil.findSlot(valueType.getUnit(), "symbol");
        if (slot != null) {
            String value = SlotValueUtil.getValueText(slot);
            if (!UMLUtil.isEmpty(value)) {
                return value;
            }
        }
        return Objects.toString(valueType.getUnit().getName(), "");
    }

    /**
     * The text of a port line: a port is a property, so it reads like one.
     */
    public String buildPortText(BlockPresentation presentation, Port port) {
        return buildPropertyText(presentation, port);
    }
}

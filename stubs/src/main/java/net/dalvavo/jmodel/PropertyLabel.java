/*
 * Stand-in for the host application's property label: the text of an attribute line,
 * "+name : Type [m] = initial {constraints}", built by overridable steps.
 */
package net.dalvavo.jmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.uml2.uml.Property;

/**
 * Builds an attribute's label by appending visibility, name, type, multiplicity, initial value and
 * constraints in that order, each an overridable step; a null or empty name, type name or value is
 * skipped, and multiplicity is left out for exactly one.
 */
public class PropertyLabel implements Geometry {

	/** The full label of the property. */
	public String getPropertyLabel(Property property) {
		StringBuilder sb = new StringBuilder();
		appendVisibility(sb, property);
		appendName(sb, property);
		appendType(sb, property);
		appendMultiplicity(sb, property);
		appendInitialValue(sb, property);
		appendConstraints(sb, property);
		return sb.toString();
	}

	protected void applyIfNotEmpty(String text, Consumer<String> action) {
		if (text != null && !text.isEmpty()) {
			action.accept(text);
		}
	}

	protected void appendVisibility(StringBuilder sb, Property property) {
		switch (property.getVisibility()) {
		case PUBLIC_LITERAL:
			sb.append('+');
			break;
		case PRIVATE_LITERAL:
			sb.append('-');
			break;
		case PROTECTED_LITERAL:
			sb.append('#');
			break;
		default:
			sb.append('~');
		}
	}

	protected void appendName(StringBuilder sb, Property property) {
		applyIfNotEmpty(property.getName(), sb::append);
	}

	protected void appendType(StringBuilder sb, Property property) {
		if (property.getType() != null) {
			applyIfNotEmpty(property.getType().getName(), s -> sb.append(" : ").append(s));
		}
	}

	protected void appendMultiplicity(StringBuilder sb, Property property) {
		int lower = property.getLower();
		int upper = property.getUpper();
		if (lower != 1 || upper != 1) {
			sb.append(" [").append(lower == upper ? "" : lower + "..").append(upper < 0 ? "*" : String.valueOf(upper))
					.append(']');
		}
	}

	protected void appendInitialValue(StringBuilder sb, Property property) {
		if (property.getDefaultValue() != null) {
			applyIfNotEmpty(property.getDefaultValue().stringValue(), s -> sb.append(" = ").append(s));
		}
	}

	protected void appendConstraints(StringBuilder sb, Property property) {
		List<String> constraints = new ArrayList<>();
		if (property.isReadOnly()) {
			constraints.add("readOnly");
		}
		if (property.isDerived()) {
			constraints.add("derived");
		}
		if (property.isMultivalued() && property.isOrdered()) {
			constraints.add("ordered");
		}
		if (!constraints.isEmpty()) {
			sb.append(" {").append(String.join(", ", constraints)).append('}');
		}
	}
}

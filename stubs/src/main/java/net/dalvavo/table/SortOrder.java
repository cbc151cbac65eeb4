/*
 * Stand-in for the host application's table sort order enumeration.
 */
package net.dalvavo.table;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Enumerates three sort orders, each with an integer value, a name and a literal, for EMF.
 */
public enum SortOrder implements Enumerator {
	ASCENDING(0, "ASCENDING", "ASCENDING"), DESCENDING(1, "DESCENDING", "DESCENDING"), NONE(2, "NONE", "NONE");

	private final int value;

	private final String name;

	private final String literal;

	SortOrder(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}
}

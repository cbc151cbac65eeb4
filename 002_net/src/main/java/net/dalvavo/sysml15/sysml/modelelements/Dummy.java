/*
 * EMF enumerator type that declares no constants, so the lookups below search an empty array.
 */
package net.dalvavo.sysml15.sysml.modelelements;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum Dummy implements Enumerator {
	;

	private static final Dummy[] values = new Dummy[] {

	};

	/**
	 * Read-only list view over values, empty because no constants are declared.
	 */
	public static final List<Dummy> valueList = Collections.unmodifiableList(Arrays.asList(values));

	/**
	 * Compares toString, which returns the literal; with no constants, every call returns null.
	 */
	public static Dummy getByLiteral(String literal) {
		for (int i = 0; i < values.length; ++i) {
			Dummy result = values[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Searches by name the same way and likewise returns null for any input.
	 */
	public static Dummy getByName(String name) {
		for (int i = 0; i < values.length; ++i) {
			Dummy result = values[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns null for every value.
	 */
	public static Dummy getByValue(int value) {
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Each constant would carry its value, name and literal, returned by the Enumerator getters.
	 */
	private Dummy(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return this.value;
	}

	public String getName() {
		return this.name;
	}

	public String getLiteral() {
		return this.literal;
	}

	@Override
	public String toString() {
		return this.literal;
	}
}

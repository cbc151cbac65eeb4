/*
 * Implements EMF's Enumerator with no constants, so VALUES is an empty unmodifiable list and every
 * lookup returns null.
 */
package net.dalvavo.sysml15.sysml.blocks;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum Dummy implements Enumerator {
	;

	private static final Dummy[] VALUES_ARRAY = new Dummy[]{};

	public static final List<Dummy> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares through toString, which returns the literal; with VALUES_ARRAY empty the loop never
	 * runs and null is returned.
	 */
	public static Dummy getByLiteral(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Dummy result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Dummy getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Dummy result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns null for any value without consulting VALUES_ARRAY.
	 */
	public static Dummy getByValue(int value) {
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Keeps the value, name and literal that the Enumerator getters return.
	 */
	private Dummy(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}

/*
 * Defines the in, inout and out values, each carrying an int value, a name and a literal, with
 * lookups by literal, by name and by value. VALUES is an unmodifiable view over an array listing
 * the constants in value order, and every lookup returns null when nothing matches.
 */
package net.dalvavo.sysml15.sysml.portsandflows;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum FlowDirection implements Enumerator {

	IN(0, "in", "in"),

	INOUT(1, "inout", "inout"),

	OUT(2, "out", "out");

	/**
	 * Compile-time constants so getByValue can use them as switch labels; each must match the
	 * value given to its constant's constructor.
	 */
	public static final int IN_VALUE = 0;

	public static final int INOUT_VALUE = 1;

	public static final int OUT_VALUE = 2;

	private static final FlowDirection[] VALUES_ARRAY = new FlowDirection[]{
		IN,
		INOUT,
		OUT,
	};

	public static final List<FlowDirection> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches with equals on toString(), which returns the literal, so "out" gives OUT but "OUT"
	 * or null gives null.
	 */
	public static FlowDirection getByLiteral(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FlowDirection result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Same scan on getName(); because names equal literals, it accepts the same strings as
	 * getByLiteral.
	 */
	public static FlowDirection getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FlowDirection result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * The switch maps 2 to OUT; any value outside 0 to 2 reaches no case and returns null.
	 */
	public static FlowDirection getByValue(int value) {
		switch (value) {
			case IN_VALUE:
				return IN;
			case INOUT_VALUE:
				return INOUT;
			case OUT_VALUE:
				return OUT;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private FlowDirection(int value, String name, String literal) {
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

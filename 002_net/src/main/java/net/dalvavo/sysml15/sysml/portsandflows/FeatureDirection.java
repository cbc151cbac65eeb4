/*
 * Defines three direction values, each carrying an int value, a name and a literal, with lookups
 * by literal, by name and by value. The public VALUES list is a read-only view over an array that
 * holds the constants in value order. Every lookup returns null instead of throwing when nothing
 * matches.
 */
package net.dalvavo.sysml15.sysml.portsandflows;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum FeatureDirection implements Enumerator {

	PROVIDED(0, "provided", "provided"),

	PROVIDED_REQUIRED(1, "providedRequired", "providedRequired"),

	REQUIRED(2, "required", "required");

	/**
	 * These int copies are compile-time constants, which lets getByValue use them as switch
	 * labels; each must equal the value passed to its constant's constructor.
	 */
	public static final int PROVIDED_VALUE = 0;

	public static final int PROVIDED_REQUIRED_VALUE = 1;

	public static final int REQUIRED_VALUE = 2;

	/**
	 * Backs both the literal scan and the name scan; all literals and names differ, so the order
	 * only decides how soon a match is found.
	 */
	private static final FeatureDirection[] VALUES_ARRAY = new FeatureDirection[]{
		PROVIDED,
		PROVIDED_REQUIRED,
		REQUIRED,
	};

	/**
	 * Wraps the array in an unmodifiable list, so callers cannot add, remove or replace entries
	 * through VALUES.
	 */
	public static final List<FeatureDirection> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares with equals against toString(), which returns the literal, so the match is exact
	 * and case-sensitive: "required" gives REQUIRED, "Required" gives null, and a null argument
	 * also gives null.
	 */
	public static FeatureDirection getByLiteral(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FeatureDirection result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Same scan but on getName(); names equal literals here, so "providedRequired" gives
	 * PROVIDED_REQUIRED either way.
	 */
	public static FeatureDirection getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FeatureDirection result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * The switch maps 1 to PROVIDED_REQUIRED, while any value outside 0 to 2, such as 3 or -1,
	 * matches no case and falls through to null.
	 */
	public static FeatureDirection getByValue(int value) {
		switch (value) {
			case PROVIDED_VALUE:
				return PROVIDED;
			case PROVIDED_REQUIRED_VALUE:
				return PROVIDED_REQUIRED;
			case REQUIRED_VALUE:
				return REQUIRED;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private FeatureDirection(int value, String name, String literal) {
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

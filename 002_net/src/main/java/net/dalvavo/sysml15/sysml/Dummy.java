package net.dalvavo.sysml15.sysml;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A dummy model enum without any enum values.
 */
public enum Dummy implements Enumerator {
	/**
	 * The lone semicolon closes an empty constant list, so this enum has no instances and
	 * VALUES_ARRAY and VALUES are always empty.
	 */
	;

    /**
     * An array of all the '<em><b>Dummy</b></em>' enumerators.
     */
    private static final Dummy[] VALUES_ARRAY = new Dummy[] {
    };

    /**
     * A public read-only list of all the '<em><b>Dummy</b></em>' enumerators.
     */
    public static final List<Dummy> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Dummy</b></em>' literal with the specified literal value.
     */
    public static Dummy getByLiteral(String literal) {
        // The loop body never runs while there are no constants, so any literal, null included,
        // ends at the null return.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Dummy result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Dummy</b></em>' literal with the specified name.
     */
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
     * Returns the '<em><b>Dummy</b></em>' literal with the specified integer value.
     */
    public static Dummy get(int value) {
    	// No constant carries a value, so every int, zero and negatives included, maps to null.
    	return null;
    }

	/**
     * The literal object's value.
     */
    private final int value;

    /**
     * The literal object's name.
     */
    private final String name;

    /**
     * The literal object's literal.
     */
    private final String literal;

    /**
     * Only this class can construct instances.
     */
    private Dummy(int value, String name, String literal) {
        // Never called, since no constants exist; the fields back the Enumerator getters.
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its int value.
     */
    public int getValue() {
        return value;
    }

    /**
     * Returns the name of this enumerator literal.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the literal of this enumerator literal.
     */
    public String getLiteral() {
        return literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     */
    @Override
    public String toString() {
        return literal;
    }
	
}

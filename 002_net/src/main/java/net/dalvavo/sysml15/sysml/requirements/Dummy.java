/*
 * Defines an EMF enumerator type with no constants, so its lookup methods have nothing to return.
 * VALUES is an empty read-only list, getByLiteral and getByName scan the empty array, and get
 * ignores its argument and returns null.
 */
package net.dalvavo.sysml15.sysml.requirements;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum Dummy implements Enumerator {
    ;

    /**
     * Empty, so both scanning lookups return null for every input, null included, without entering
     * the loop.
     */
    private static final Dummy[] VALUES_ARRAY = new Dummy[] {};

    public static final List<Dummy> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static Dummy getByLiteral(String literal)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Dummy value = VALUES_ARRAY[i];
            if (value.toString().equals(literal)) {
                return value;
            }
        }
        return null;
    }

    public static Dummy getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Dummy value = VALUES_ARRAY[i];
            if (value.getName().equals(name)) {
                return value;
            }
        }
        return null;
    }

    public static Dummy get(int value) {
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    /**
     * Constructor for constant declarations; since no constants are declared, nothing calls it.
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

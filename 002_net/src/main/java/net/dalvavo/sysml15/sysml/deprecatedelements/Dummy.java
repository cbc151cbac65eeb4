package net.dalvavo.sysml15.sysml.deprecatedelements;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Dummy</b></em>'.
 * @see net.dalvavo.sysml15.sysml.deprecatedelements.DeprecatedElementsPackage#getDummy()
 */
public enum Dummy implements Enumerator {
	/**
	 * The enumeration declares no literals, so VALUES_ARRAY and VALUES are both empty.
	 */
	;

	/**
	 * Returns the '<em><b>Dummy</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Dummy getByLiteral(String literal) {
        // Matches on toString, which returns the literal. With no literals, every lookup,
        // including one for null, returns null.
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
	 * @param name the name of the literal.
	 * @return the matching enumerator or <code>null</code>.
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
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Dummy getByValue(int value) {
        // Returns null for every value, as there are no literals to match.
        return null;
    }

	/**
	 * VALUES wraps this array, so it must be declared before VALUES.
	 */
	private static final Dummy[] VALUES_ARRAY = new Dummy[] {
	};

	/**
	 * A public read-only list of all the '<em><b>Dummy</b></em>' enumerators.
	 */
	public static final List<Dummy> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	Dummy(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

	@Override
    public int getValue() { return value; }

	@Override
    public String getName() {
		return name;
	}

	@Override
    public String getLiteral() {
		return literal;
	}

	@Override
    public String toString() {
		return literal;
	}
	
} //Dummy

package net.dalvavo.sysml15.sysml.requirements;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>VerdictKind</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see net.dalvavo.sysml15.sysml.requirements.RequirementsPackage#getVerdictKindEnum()
 * @model
 * @generated
 */
public enum VerdictKind implements Enumerator {

	/**
	 * The '<em><b>Error</b></em>' literal object.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #ERROR_VALUE
	 * @generated
	 * @ordered
	 */
	ERROR(0, "error", "error"),

	/**
	 * The '<em><b>Fail</b></em>' literal object.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #FAIL_VALUE
	 * @generated
	 * @ordered
	 */
	FAIL(1, "fail", "fail"),

	/**
	 * The '<em><b>Inconclusive</b></em>' literal object.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #INCONCLUSIVE_VALUE
	 * @generated
	 * @ordered
	 */
	INCONCLUSIVE(2, "inconclusive", "inconclusive"),

	/**
	 * The '<em><b>Pass</b></em>' literal object.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #PASS_VALUE
	 * @generated
	 * @ordered
	 */
	PASS(3, "pass", "pass");

	/**
	 * The '<em><b>Error</b></em>' literal value.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #ERROR
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int ERROR_VALUE = 0;

	/**
	 * The '<em><b>Fail</b></em>' literal value.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #FAIL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int FAIL_VALUE = 1;

	/**
	 * The '<em><b>Inconclusive</b></em>' literal value.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #INCONCLUSIVE
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int INCONCLUSIVE_VALUE = 2;

	/**
	 * The '<em><b>Pass</b></em>' literal value.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #PASS
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int PASS_VALUE = 3;

	/**
	 * An array of all the '<em><b>VerdictKind</b></em>' enumerators.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	private static final VerdictKind[] VALUES_ARRAY =
		new VerdictKind[] {
			ERROR,
			FAIL,
			INCONCLUSIVE,
			PASS,
		};

	/**
	 * A public read-only list of all the '<em><b>VerdictKind</b></em>' enumerators.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	public static final List<VerdictKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>VerdictKind</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static VerdictKind getByLiteral(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VerdictKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>VerdictKind</b></em>' literal with the specified name.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static VerdictKind getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VerdictKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>VerdictKind</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static VerdictKind getByValue(int value) {
		switch (value) {
			case ERROR_VALUE: return ERROR;
			case FAIL_VALUE: return FAIL;
			case INCONCLUSIVE_VALUE: return INCONCLUSIVE;
			case PASS_VALUE: return PASS;
		}
		return null;
	}

	/**
	 * The integer value of the literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private final int value;

	/**
	 * The name of the literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private final String name;

	/**
	 * The literal value of the literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @generated
	 */
	private VerdictKind(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @return the integer value.
	 * @generated
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @return the name.
	 * @generated
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @return the literal value.
	 * @generated
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @return the literal value.
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //VerdictKind

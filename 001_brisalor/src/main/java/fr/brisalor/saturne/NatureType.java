package fr.brisalor.saturne;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Nature Type</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 * @see fr.brisalor.saturne.SaturnePackage#getNatureType()
 * @model
 * @generated
 */
public enum NatureType implements Enumerator {
	/**
	 * The '<em><b>Alphanumeric</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ALPHANUMERIC_VALUE
	 * @generated
	 * @ordered
	 */
	ALPHANUMERIC(1, "Alphanumeric", "Alphanumeric"),

	/**
	 * The '<em><b>Numeric</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NUMERIC_VALUE
	 * @generated
	 * @ordered
	 */
	NUMERIC(2, "Numeric", "Numeric"),

	/**
	 * The '<em><b>Date</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DATE_VALUE
	 * @generated
	 * @ordered
	 */
	DATE(3, "Date", "Date"),
	/**
	 * The '<em><b>Enumeration</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ENUMERATION_VALUE
	 * @generated
	 * @ordered
	 */
	ENUMERATION(4, "Enumeration", "Enumeration"),
	 /**
	   * The '<em><b>External Referential</b></em>' literal object.
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @see #EXTERNAL_REFERENTIAL_VALUE
	   * @generated
	   * @ordered
	   */
	EXTERNAL_REFERENTIAL(5, "ExternalReferential", "ExternalReferential")
	;

	/**
	 * The '<em><b>Alphanumeric</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Alphanumeric</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #ALPHANUMERIC
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int ALPHANUMERIC_VALUE = 1;
	

	/**
	 * The '<em><b>Numeric</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Numeric</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #NUMERIC
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int NUMERIC_VALUE = 2;


	/**
	 * The '<em><b>Date</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Date</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #DATE
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int DATE_VALUE = 3;
	
	/**
	 * The '<em><b>Enumeration</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Enumeration</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #ENUMERATION
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int ENUMERATION_VALUE = 4;
	
	/**
	   * The '<em><b>External Referential</b></em>' literal value.
	   * <!-- begin-user-doc -->
	   * <p>
	   * If the meaning of '<em><b>External Referential</b></em>' literal object isn't clear,
	   * there really should be more of a description here...
	   * </p>
	   * <!-- end-user-doc -->
	   * @see #EXTERNAL_REFERENTIAL
	   * @model
	   * @generated
	   * @ordered
	   */
	  public static final int EXTERNAL_REFERENTIAL_VALUE = 5;


	  /**
	 * An array of all the '<em><b>Nature Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final NatureType[] VALUES_ARRAY =
		new NatureType[] {
			ALPHANUMERIC,
			NUMERIC,
			DATE,
			ENUMERATION,
			EXTERNAL_REFERENTIAL
		};

	/**
	 * A public read-only list of all the '<em><b>Nature Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<NatureType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Nature Type</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static NatureType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			NatureType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Nature Type</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static NatureType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			NatureType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Nature Type</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static NatureType get(int value) {
		switch (value) {
			case ALPHANUMERIC_VALUE: return ALPHANUMERIC;
			case NUMERIC_VALUE: return NUMERIC;
			case DATE_VALUE: return DATE;	
			case ENUMERATION_VALUE: return ENUMERATION;
		    case EXTERNAL_REFERENTIAL_VALUE: return EXTERNAL_REFERENTIAL;
		}
		return null;
	}

	/**
	 * The literal value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final int value;

	/**
	 * The name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String name;

	/**
	 * The literal of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String literal;

	/**
	 * Creates an enumerator with the specified integer value, name, and literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @param name the name.
	 * @param literal the literal.
	 * @generated
	 */
	NatureType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the integer value.
	 * @generated
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the name.
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the literal value of the enumerator.
	 * @generated
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the literal value of the enumerator.
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
}

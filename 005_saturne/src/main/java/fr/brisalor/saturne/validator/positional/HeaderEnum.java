package fr.brisalor.saturne.validator.positional;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Header Enum</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see fr.brisalor.saturne.validator.positional.PositionalPackage#getHeaderEnum()
 * @model
 * @generated
 */
public enum HeaderEnum implements Enumerator {
	/**
	 * The '<em><b>NORM VERSION</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NORM_VERSION_VALUE
	 * @generated
	 * @ordered
	 */
	NORM_VERSION(0, "NORM_VERSION", "NORM_VERSION"),

	/**
	 * The '<em><b>NORM NAME</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NORM_NAME_VALUE
	 * @generated
	 * @ordered
	 */
	NORM_NAME(1, "NORM_NAME", "NORM_NAME"),

	/**
	 * The '<em><b>VALIDATION DATE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #VALIDATION_DATE_VALUE
	 * @generated
	 * @ordered
	 */
	VALIDATION_DATE(2, "VALIDATION_DATE", "VALIDATION_DATE");

	/**
	 * The '<em><b>NORM VERSION</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NORM_VERSION
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int NORM_VERSION_VALUE = 0;

	/**
	 * The '<em><b>NORM NAME</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NORM_NAME
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int NORM_NAME_VALUE = 1;

	/**
	 * The '<em><b>VALIDATION DATE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #VALIDATION_DATE
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int VALIDATION_DATE_VALUE = 2;

	/**
	 * An array of all the '<em><b>Header Enum</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final HeaderEnum[] VALUES_ARRAY =
		new HeaderEnum[] {
			NORM_VERSION,
			NORM_NAME,
			VALIDATION_DATE
		};

	/**
	 * A public read-only list of all the '<em><b>Header Enum</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<HeaderEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Header Enum</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static HeaderEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			HeaderEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final int value;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String name;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private HeaderEnum(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getValue() {
	  return value;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getName() {
	  return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}

} //HeaderEnum

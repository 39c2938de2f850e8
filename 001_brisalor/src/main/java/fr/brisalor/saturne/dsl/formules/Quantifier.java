package fr.brisalor.saturne.dsl.formules;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Quantifier</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see fr.brisalor.saturne.dsl.formules.FormulesPackage#getQuantifier()
 * @generated
 */
public enum Quantifier implements Enumerator {
	/**
	 * The '<em><b>EVERY</b></em>' literal object.
	 * @see #EVERY_VALUE
	 * @generated
	 * @ordered
	 */
	EVERY(0, "EVERY", "EVERY"),

	/**
	 * The '<em><b>SOME</b></em>' literal object.
	 * @see #SOME_VALUE
	 * @generated
	 * @ordered
	 */
	SOME(1, "SOME", "SOME"),

	/**
	 * The '<em><b>NONE</b></em>' literal object.
	 * @see #NONE_VALUE
	 * @generated
	 * @ordered
	 */
	NONE(2, "NONE", "NONE"),

	/**
	 * The '<em><b>NONE OR EVERY</b></em>' literal object.
	 * @see #NONE_OR_EVERY_VALUE
	 * @generated
	 * @ordered
	 */
	NONE_OR_EVERY(3, "NONE_OR_EVERY", "NONE_OR_EVERY");

	/**
	 * The '<em><b>EVERY</b></em>' literal value.
	 * @see #EVERY
	 * @generated
	 * @ordered
	 */
	public static final int EVERY_VALUE = 0;

	/**
	 * The '<em><b>SOME</b></em>' literal value.
	 * @see #SOME
	 * @generated
	 * @ordered
	 */
	public static final int SOME_VALUE = 1;

	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 * @see #NONE
	 * @generated
	 * @ordered
	 */
	public static final int NONE_VALUE = 2;

	/**
	 * The '<em><b>NONE OR EVERY</b></em>' literal value.
	 * @see #NONE_OR_EVERY
	 * @generated
	 * @ordered
	 */
	public static final int NONE_OR_EVERY_VALUE = 3;

	/**
	 * An array of all the '<em><b>Quantifier</b></em>' enumerators.
	 * @generated
	 */
	private static final Quantifier[] VALUES_ARRAY =
		new Quantifier[] {
			EVERY,
			SOME,
			NONE,
			NONE_OR_EVERY,
		};

	/**
	 * A public read-only list of all the '<em><b>Quantifier</b></em>' enumerators.
	 * @generated
	 */
	public static final List<Quantifier> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Quantifier</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static Quantifier get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Quantifier result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Quantifier</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static Quantifier getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Quantifier result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Quantifier</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static Quantifier get(int value) {
		switch (value) {
			case EVERY_VALUE: return EVERY;
			case SOME_VALUE: return SOME;
			case NONE_VALUE: return NONE;
			case NONE_OR_EVERY_VALUE: return NONE_OR_EVERY;
		}
		return null;
	}

	/**
	 * @generated
	 */
	private final int value;

	/**
	 * @generated
	 */
	private final String name;

	/**
	 * @generated
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * @generated
	 */
	private Quantifier(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * @generated
	 */
	@Override
	public int getValue() {
	  return value;
	}

	/**
	 * @generated
	 */
	@Override
	public String getName() {
	  return name;
	}

	/**
	 * @generated
	 */
	@Override
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}

} //Quantifier

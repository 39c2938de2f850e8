package fr.brisalor.saturne;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A code generated enum for Usage Types.
 */
public enum UsageType implements Enumerator {
	
	/**
	 * Optional data, no need to be field when present.
	 */
	OPTIONAL(1, "Optional", "Optional"),
	
	/**
	 * mandatory in some context, forbidden in others
	 */
	CONDITIONAL(2, "Conditional", "Conditional"),
	
	/**
	 * Mandatory data, must be field.
	 */
	MANDATORY(3, "Mandatory", "Mandatory"),
	
	/**
	 * forbidden
	 */
	FORBIDDEN(4, "Forbidden", "Forbidden"),
	
	/**
	 * if not redefined, it is supposed to be optional in the original standard.
	 * It permits to suppress elements that are defined inside imported standards and moving them in custom code only.
	 */
	UNSET(5, "Unset", "Unset");
	
	/**
	 * The '<em><b>OPTIONAL</b></em>' literal value.
	 */
	public static final int OPTIONAL_VALUE = 1;
	
	/**
	 * The '<em><b>CONDITIONAL</b></em>' literal value.
	 */
	public static final int CONDITIONAL_VALUE = 2;
	
	/**
	 * The '<em><b>MANDATORY</b></em>' literal value.
	 */
	public static final int MANDATORY_VALUE = 3;
	
	/**
	 * The '<em><b>FORBIDDEN</b></em>' literal value.
	 */
	public static final int FORBIDDEN_VALUE = 4;
	
	/**
	 * The '<em><b>UNSET</b></em>' literal value.
	 */
	public static final int UNSET_VALUE = 5;

	/**
	 * An array of all the '<em><b>Usage Type</b></em>' enumerators.
	 */
	private static final  UsageType[] VALUES_ARRAY =
		new  UsageType[] {
			OPTIONAL,
			CONDITIONAL,
			MANDATORY,
			FORBIDDEN,
			UNSET
		};

	/**
	 * A public read-only list of all the '<em><b>Usage Type</b></em>' enumerators.
	 */
	public static final List<UsageType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	/**
	 * Returns the '<em><b>Usage Type</b></em>' literal with the specified literal value.
	 */
	public static  UsageType get(final String literal) {
		// Matches on the literal through toString(), so "Optional" finds OPTIONAL; a null or
		// unknown literal yields null, never an exception.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			 UsageType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Usage Type</b></em>' literal with the specified name.
	 */
	public static  UsageType getByName(final String name) {
		// Matches on the name; a null or unknown name returns null, and the comparison is
		// case-sensitive.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			 UsageType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Usage Type</b></em>' literal with the specified integer value.
	 */
	public static  UsageType get(final int value) {
		// Only the codes 1 to 5 map to a literal; any other integer, zero included, returns null.
		switch (value) {
			case OPTIONAL_VALUE: return OPTIONAL;
			case CONDITIONAL_VALUE: return CONDITIONAL;
			case MANDATORY_VALUE: return MANDATORY;
			case FORBIDDEN_VALUE: return FORBIDDEN;
			case UNSET_VALUE: return UNSET;
		}
		return null;	
	}

	/**
	 * The value of this enumerator.
	 */
	private final int value;

	/**
	 * The name of this enumerator.
	 */
	private final String name;

	/**
	 * The literal value of this enumerator.
	 */
	private final String literal;

	/**
	 * Constructor.
	 */
	private UsageType(final int theValue, final String theName, final String theLiteral) {
		// For every literal the name and the literal text are the same, so both lookups by string
		// agree.
		this.value = theValue;
		this.name = theName;
		this.literal = theLiteral;
	}

	/**
	 * Property 'value' getter.
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Property 'name' getter.
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Property 'literal' getter.
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * The string representation of this enumerator.
	 */
	@Override
	public String toString() {
		// toString() returns the literal, which is what get(String) compares against.
		return literal;
	}
}

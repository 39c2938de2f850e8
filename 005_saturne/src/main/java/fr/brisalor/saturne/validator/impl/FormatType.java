/*
 * Maps eight output formats to an int code, a name and a literal, which are identical strings
 * here, and exposes them as an EMF Enumerator. Lookups by literal, by name or by int code scan a
 * fixed array or switch in declaration order. Input that matches nothing, including null, returns
 * null rather than throwing.
 */
package fr.brisalor.saturne.validator.impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum FormatType implements Enumerator{
	TXT(1, "TXT", "TXT"),
	TXTNP(2, "TXTNP", "TXTNP"),
	XML(3, "XML", "XML"),
	XMLNP(4, "XMLNP", "XMLNP"),
	CSV(5, "CSV", "CSV"),
	CSVNP(6, "CSVNP", "CSVNP"),
	PFX(7, "PFX", "PFX"),
	JSON(8, "JSON", "JSON");
	public static final int TXT_VALUE = 1;
	public static final int TXTNP_VALUE = 2;
	public static final int XML_VALUE = 3;
	public static final int XMLNP_VALUE = 4;
	public static final int CSV_VALUE = 5;
	public static final int CSVNP_VALUE = 6;
	public static final int PFX_VALUE = 7;
	public static final int JSON_VALUE = 8;
	/**
	 * Kept in declaration order; both string lookups scan it front to back and return the first
	 * match.
	 */
	private static final FormatType[] VALUES_ARRAY =
		new FormatType[] {
			TXT,
			TXTNP,
			XML,
			XMLNP,
			CSV,
			CSVNP,
			PFX,
			JSON,
		};
	/**
	 * Read-only view over VALUES_ARRAY; calls that would modify it throw
	 * UnsupportedOperationException.
	 */
	public static final List<FormatType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString(), which returns the literal, and the match is case-sensitive:
	 * get("CSV") returns CSV, while get("csv") returns null.
	 */
	public static FormatType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FormatType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}
	public static FormatType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FormatType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}
	/**
	 * The *_VALUE constants must stay equal to the constructor codes. For example, get(5) returns
	 * CSV, while 0 or 9 fall through to null.
	 */
	public static FormatType get(int value) {
		switch (value) {
			case TXT_VALUE: return TXT;
			case TXTNP_VALUE: return TXTNP;
			case XML_VALUE: return XML;
			case XMLNP_VALUE: return XMLNP;
			case CSV_VALUE: return CSV;
			case CSVNP_VALUE: return CSVNP;
			case PFX_VALUE: return PFX;
			case JSON_VALUE: return JSON;
		}
		return null;	
	}
	private final int value;
	private final String name;
	private final String literal;

	private FormatType(int value, String name, String literal) {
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

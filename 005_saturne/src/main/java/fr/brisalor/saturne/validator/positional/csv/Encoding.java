package fr.brisalor.saturne.validator.positional.csv;

/**
 * Encodings of the positional CSV files. Each value is a charset name that both Java and the ICU
 * charset detector know; the order is the one CharsetUtils.getEncoding tries them in.
 */
public enum Encoding {
	/**
	 * Declaration order is the order tried, so moving a value changes which encoding wins for
	 * bytes valid in several.
	 */
	UTF_8("UTF-8"),
	ISO_8859_1("ISO-8859-1"),
	CP1252("windows-1252");

	private final String value;

	private Encoding(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/**
	 * UTF-8, as CSVPreferenceConstants.DEFAULT_CSV_ENCODING.
	 */
	public static Encoding getDefault() {
		return UTF_8;
	}
}

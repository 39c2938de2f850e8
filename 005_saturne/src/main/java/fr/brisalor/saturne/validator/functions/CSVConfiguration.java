/*
 * Holds three CSV settings (a separator character, a field delimiter character and a line count),
 * fixed at construction and only read afterwards through getters.
 */
package fr.brisalor.saturne.validator.functions;

public class CSVConfiguration {
	private char separator;
	private char fieldDelimiter;
	private int skipLines;

	/**
	 * Values are stored as given, with no range check, so a negative skipLines is kept unchanged.
	 */
	public CSVConfiguration(char separator, char fieldDelimiter, int skipLines) {
		this.separator = separator;
		this.fieldDelimiter = fieldDelimiter;
		this.skipLines = skipLines;
	}

	/**
	 * @return the fieldDelimiter
	 */
	public char getFieldDelimiter() {
		return this.fieldDelimiter;
	}

	/**
	 * @return the separator
	 */
	public char getSeparator() {
		return this.separator;
	}

	/**
	 * @return the skipLines
	 */
	public int getSkipLines() {
		return this.skipLines;
	}


}

/*
 * Builds CSV parameters from the CSVPreferenceConstants defaults: comma separator, double-quote
 * delimiter, UTF-8 and a title line.
 */
package fr.brisalor.saturne.validator.positional.csv;

public final class DefaultCSVParameters extends FixedCSVParameters {
	/**
	 * The default constructor for CSV parameters
	 */
	public DefaultCSVParameters() {
		super(CSVPreferenceConstants.DEFAULT_CSV_SEPARATOR,
				CSVPreferenceConstants.DEFAULT_CSV_DELIMITER, CSVPreferenceConstants.DEFAULT_CSV_ENCODING,
				CSVPreferenceConstants.DEFAULT_CSV_HAS_TITLE_LINE);
	}
}

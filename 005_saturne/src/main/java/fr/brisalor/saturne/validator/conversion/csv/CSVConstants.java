package fr.brisalor.saturne.validator.conversion.csv;

/**
 * Shared by the reader and both serializers, so a change here alters both the parsing and the
 * writing of CSV streams.
 */
public interface CSVConstants {
	/**
	 * The default delimiter of the data converted in CSV
	 */
	public static final char DEFAULT_DELIMITER = '"';

	/**
	 * The default separator of the data converted in CSV
	 */
	public static final char DEFAULT_SEPARATOR = ';';

	/**
	 * The default escape character.<br />
	 */
	public static final char DEFAULT_ESCAPE = '\\';

	/**
	 * In the CSV only 1 header line is considered in the Saturne protocol
	 */
	public static final int HEADER_NB_LINES = 1;

	/**
	 * In the CSV only 1 header cell is considered in the Saturne protocol
	 */
	public static final int HEADER_NB_CELLS = 1;
}

/*
 * Maps each CSV preference key to its default value: a comma separator, a double-quote delimiter,
 * UTF-8 encoding and an expected title line.
 */
package fr.brisalor.saturne.validator.positional.csv;

public final class CSVPreferenceConstants {
  // Separator
  public static final String P_CSV_SEPARATOR = "csv.separator";
  public static final String DEFAULT_CSV_SEPARATOR = ",";
  
  // Delimiter
  public static final String P_CSV_DELIMITER = "csv.delimiter";
  public static final String DEFAULT_CSV_DELIMITER = "\"";

  // Encoding
  public static final String P_CSV_ENCODING = "csv.encoding";
  public static final String DEFAULT_CSV_ENCODING = "UTF-8";

  // Has title line ?
  public static final String P_CSV_HAS_TITLE_LINE = "csv.hasTitleLine";
  /**
   * Boxed so that it can be passed to the Boolean parameter of FixedCSVParameters through
   * DefaultCSVParameters.
   */
  public static final Boolean DEFAULT_CSV_HAS_TITLE_LINE = true;

}

package fr.brisalor.saturne.validator.positional.csv;

/**
 * This interface is used to abstract the different parameters used to load or
 * export a CSV file.
 *
 */
public interface ICSVParameters {

  /**
   * Gets the separator between two columns. Generally it is a comma or a
   * semi-colon.
   * 
   * @return The separator between two columns
   */
  String getColumnSeparator();

  /**
   * Gets the delimiter used when a column contains one or more column separator.
   * 
   * @return The delimiter used
   */
  String getColumnDelimiter();

  /**
   * Gets the file encoding
   * 
   * @return The file encoding
   */
  String getEncoding();

  /**
   * Specifies if the CSV file has a title line
   * 
   * @return {@code true} if the CSV file has a title line
   */
  boolean hasTitleLine();

  /**
   * Gets the column delimiter doubled
   * 
   * @return The doubled column delimiter
   */
  String getDoubledColumnDelimiter();

  /**
   * Gets a quoted string representing the column delimiter pattern
   * 
   * @return The quoted column delimiter
   */
  String getQuotedColumnDelimiter();
}

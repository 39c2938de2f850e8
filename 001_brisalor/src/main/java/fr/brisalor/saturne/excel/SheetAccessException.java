/*
 * Checked exception that records the sheet, row and column where a spreadsheet lookup failed. The
 * constructors differ only in whether a message or a cause is passed on, and the getters return
 * the stored location.
 */
package fr.brisalor.saturne.excel;

public class SheetAccessException extends Exception {

  /**
   * Used with UNDEFINED_COL when the failure concerns a whole sheet rather than a cell.
   */
  public final static int UNDEFINED_ROW = -1;

  public final static String UNDEFINED_COL = "";

  private static final long serialVersionUID = 3813790952112705554L;

  private final int row;

  private final String sheetName;

  private final String columnName;

  public SheetAccessException(int rowNumber, String sheet, String column) {
    row = rowNumber;
    sheetName = sheet;
    columnName = column;
  }

  public SheetAccessException(int rowNumber, String sheet, String column,
      String message) {
    super(message);
    row = rowNumber;
    sheetName = sheet;
    columnName = column;
  }

  public SheetAccessException(int rowNumber, String sheet, String column,
      Throwable cause) {
    super(cause);
    row = rowNumber;
    sheetName = sheet;
    columnName = column;
  }

  public int getRow() {
    return row;
  }

  public String getSheetName() {
    return sheetName;
  }

  public String getColumnName() {
    return columnName;
  }

}

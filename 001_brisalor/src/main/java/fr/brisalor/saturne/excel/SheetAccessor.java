/*
 * Reads and writes cells of one named sheet of an xlsx workbook, finding columns by the header
 * text in its first row. The constructor resolves the sheet and builds a map from each requested
 * header to its zero-based column index. The by-name getters and setters look up that map and
 * throw SheetAccessException for a name it lacks; the FromCell variants take a raw column index
 * instead. Getters reject row indexes past the last row with IndexOutOfBoundsException and return
 * null for an absent cell, while setters create the row and cell when they are missing.
 */
package fr.brisalor.saturne.excel;

import com.google.common.base.CharMatcher;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class SheetAccessor {

  /**
   * Holds only the requested headers that were actually found, so a requested but missing header
   * makes later by-name calls throw.
   */
  private Map<String, Integer> columnNameToRankMap;

  private XSSFSheet sheet;

  public SheetAccessor(XSSFWorkbook book, String sheetName, List<String>  columns)
      throws SheetAccessException {
    sheet = book.getSheet(sheetName);
    if (sheet == null) {
      // A missing sheet is reported with only its name and no row or column.
      throw new SheetAccessException(SheetAccessException.UNDEFINED_ROW,
          sheetName, SheetAccessException.UNDEFINED_COL);
    }
    // Must run after sheet is set, because extraction reads the sheet's row 0, which therefore has
    // to exist.
    columnNameToRankMap = this.extractDataTypeSheetRowIndexes(columns);
  }

  /**
   * A row counts as empty when it doesn't exist or when every mapped column is missing, has no raw
   * value, or holds only whitespace. Unmapped columns are ignored, so text in an unrequested
   * column still leaves the row empty. For example, mapped cells "  " and absent give true, and
   * "a" in any mapped column gives false.
   */
  public boolean isEmpty(int rowNumber) {
    Collection<Integer> ranks = columnNameToRankMap.values();
    XSSFRow row = sheet.getRow(rowNumber);
    if (row == null) {
      return true;
    }
    for (Integer rank : ranks) {
      XSSFCell cell = row.getCell(rank);
      if (cell != null) {
        String value = cell.getRawValue();
        if (value != null && !"".equals(value)
            && !CharMatcher.WHITESPACE.matchesAllOf(value)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * This count includes the header row: if the last row index is 9, the result is 10.
   */
  public int getRowNumber() {
    return sheet.getLastRowNum() + 1;
  }

  /**
   * Scans the header row from index 0 and records each cell whose text exactly matches a requested
   * column. For example, headers [Id, Name, Type] with columns [Type, Id] give {Type=2, Id=0}. A
   * repeated header keeps its rightmost index because put overwrites, and an empty columns list
   * skips the scan entirely.
   */
  protected Map<String, Integer> extractDataTypeSheetRowIndexes(List<String> columns) {
    Map<String, Integer> result = new HashMap<>();
    XSSFRow titleRow = sheet.getRow(0);
    Set<String> expectedColumns = Sets.newHashSet(columns);
    // getLastCellNum is one past the last cell index, so it acts as the exclusive loop bound.
    int lastCol = titleRow.getLastCellNum();
    int expectedNumber = columns.size();
    int foundCell = 0;
    int currentCellNum = 0;
    while (foundCell < expectedNumber && currentCellNum < lastCol) {
      XSSFCell cell = titleRow.getCell(currentCellNum);
      if (cell != null) {
        if (expectedColumns.contains(cell.getStringCellValue())) {
          result.put(cell.getStringCellValue(), currentCellNum);
        }
      }
      currentCellNum++;
    }
    return result;
  }

  /**
   * Checks the row index first, then resolves the column, then reads the cell; a missing cell
   * gives null rather than an empty string.
   */
  public String getStringValue(int rowIndex, String column) throws SheetAccessException {
    if (rowIndex > sheet.getLastRowNum()) {
      throw new IndexOutOfBoundsException(noRowErrorMsg(rowIndex));
    }
    XSSFRow row = sheet.getRow(rowIndex);
    Integer idColNumber = columnNameToRankMap.get(column);
    if (idColNumber == null) {
      throw new SheetAccessException(rowIndex, sheet.getSheetName(), column);
    }
    XSSFCell cell = row.getCell(idColNumber);
    if (cell != null) {
      return cell.getStringCellValue();
    } else {
      return null;
    }
  }

  public Date getDateValue(int rowIndex, String column) throws SheetAccessException {
    if (rowIndex > sheet.getLastRowNum()) {
      throw new IndexOutOfBoundsException(noRowErrorMsg(rowIndex));
    }
    XSSFRow row = sheet.getRow(rowIndex);
    Integer idColNumber = columnNameToRankMap.get(column);
    if (idColNumber == null) {
      throw new SheetAccessException(rowIndex, sheet.getSheetName(), column);
    }
    XSSFCell cell = row.getCell(idColNumber);
    if (cell != null) {
      return cell.getDateCellValue();
    } else {
      return null;
    }
  }

  /**
   * The boxed result lets null tell a missing cell apart from zero.
   */
  public Double getDoubleValue(int rowIndex, String column) throws SheetAccessException {
    if (rowIndex > sheet.getLastRowNum()) {
      throw new IndexOutOfBoundsException(noRowErrorMsg(rowIndex));
    }
    XSSFRow row = sheet.getRow(rowIndex);
    Integer idColNumber = columnNameToRankMap.get(column);
    if (idColNumber == null) {
      throw new SheetAccessException(rowIndex, sheet.getSheetName(), column);
    }
    XSSFCell cell = row.getCell(idColNumber);
    if (cell != null) {
      return cell.getNumericCellValue();
    } else {
      return null;
    }
  }

  /**
   * The null returned for a missing cell is what lets getIntegerValue return null instead of
   * failing.
   */
  public CellType getTypeValue(int rowIndex, String column) throws SheetAccessException {
    if (rowIndex > sheet.getLastRowNum()) {
      throw new IndexOutOfBoundsException(noRowErrorMsg(rowIndex));
    }
    XSSFRow row = sheet.getRow(rowIndex);
    Integer idColNumber = columnNameToRankMap.get(column);
    if (idColNumber == null) {
      throw new SheetAccessException(rowIndex, sheet.getSheetName(), column);
    }
    XSSFCell cell = row.getCell(idColNumber);
    if (cell != null) {
      return cell.getCellType();
    } else {
      return null;
    }
  }

  public CellType getTypeValueFromCell(int rowIndex, int columnIndex) throws SheetAccessException {
    if (rowIndex > sheet.getLastRowNum()) {
      throw new IndexOutOfBoundsException(noRowErrorMsg(rowIndex));
    }
    XSSFRow row = sheet.getRow(rowIndex);
    XSSFCell cell = row.getCell(columnIndex);
    if (cell != null) {
      return cell.getCellType();
    } else {
      return null;
    }
  }

  /**
   * The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
   */
  public Integer getIntegerValueFromCell(int rowIndex, int columnIndex) {

    if (rowIndex > sheet.getLastRowNum()) {
      throw new IndexOutOfBoundsException(noRowErrorMsg(rowIndex));
    }
    XSSFRow row = sheet.getRow(rowIndex);
    XSSFCell cell = row.getCell(columnIndex);
    if (cell != null) {
      return (int) cell.getNumericCellValue();
    } else {
      return null;
    }
  }

  private String noRowErrorMsg(int rowIndex) {

    StringBuilder builder = new StringBuilder();

    builder.append("There's no row at the specified index (");
    builder.append(rowIndex);
    builder.append(")");
    return builder.toString();
  }

  public boolean isStringValueCellType(CellType type) {
    if (type == CellType.STRING) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isNumericValueCellType(CellType type) {
    if (type == CellType.NUMERIC) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Creates the row and cell on demand and forces string type. When the text contains a CRLF
   * break, it turns on wrapping in the cell's style so the lines show separately.
   */
  public void setStringValueFromCell(String value, int rowIndex, int columnIndex) {
    XSSFRow row = sheet.getRow(rowIndex);
    if (row == null) {
      row = sheet.createRow(rowIndex);// create row
    }
    XSSFCell cell = row.getCell(columnIndex);
    if (cell == null) {
      cell = row.createCell(columnIndex);
    }
    cell.setCellType(CellType.STRING);
    if (value != null && value.contains("\r\n")) {
      XSSFCellStyle cellStyle = cell.getCellStyle();
      cellStyle.setWrapText(true);
    }
    cell.setCellValue(value);

  }

  /**
   * Follows the same creation steps as setStringValueFromCell; value must not be null because it
   * is unboxed with intValue.
   */
  public void setIntegerValueFromCell(Integer value, int rowIndex, int columnIndex) {

    XSSFRow row = sheet.getRow(rowIndex);
    if (row == null) {
      row = sheet.createRow(rowIndex);// create row
    }
    XSSFCell cell = row.getCell(columnIndex);
    if (cell == null) {
      cell = row.createCell(columnIndex);
    }
    cell.setCellType(CellType.NUMERIC);
    cell.setCellValue(value.intValue());
  }

  /**
   * The header name is resolved first, so an unknown column throws before any row or cell is
   * created.
   */
  public void setStringValue(String value, int rowIndex, String columnName)
      throws SheetAccessException {

    Integer columnIndex = columnNameToRankMap.get(columnName);
    if (columnIndex == null) {
      throw new SheetAccessException(rowIndex, sheet.getSheetName(), columnName);
    }
    this.setStringValueFromCell(value, rowIndex, columnIndex);
  }

  public void setIntegerValue(Integer value, int rowIndex, String columnName)
      throws SheetAccessException {
    Integer columnIndex = columnNameToRankMap.get(columnName);
    if (columnIndex == null) {
      throw new SheetAccessException(rowIndex, sheet.getSheetName(), columnName);
    }
    this.setIntegerValueFromCell(value, rowIndex, columnIndex);

  }

  /**
   * Here the row is created before the column name is checked, so an unknown name throws after the
   * row already exists. value must not be null because of the doubleValue call.
   */
  public void setDoubleValue(Double value, int rowIndex, String columnName)
      throws SheetAccessException {
    XSSFRow row = sheet.getRow(rowIndex);
    if (row == null) {
      row = sheet.createRow(rowIndex);// create row
    }
    Integer columnIndex = columnNameToRankMap.get(columnName);
    if (columnIndex == null) {
      throw new SheetAccessException(rowIndex, sheet.getSheetName(), columnName);
    }
    XSSFCell cell = row.getCell(columnIndex);
    if (cell == null) {
      cell = row.createCell(columnIndex);
    }
    cell.setCellType(CellType.NUMERIC);
    cell.setCellValue(value.doubleValue());
  }

  /**
   * The name check happens here, and the row bound check happens afterwards in the delegate.
   */
  public String getCellContentAsString(int rowIndex, String columnName) throws SheetAccessException {

    Integer idColNumber = columnNameToRankMap.get(columnName);
    if (idColNumber == null) {
      throw new SheetAccessException(rowIndex, sheet.getSheetName(), columnName);
    }

    return getCellContentAsStringFromCell(rowIndex, idColNumber);
  }

  /**
   * Renders any cell type as text: numbers are truncated to int (3.7 gives "3"), formulas give
   * their formula text rather than their result, booleans give "true" or "false", and errors give
   * their code number. Blank, missing or unknown cells give an empty string.
   */
  public String getCellContentAsStringFromCell(int rowIndex, int columnIndex) {

    String cellValueAsTring = "";
    if (rowIndex > sheet.getLastRowNum()) {
      throw new IndexOutOfBoundsException(noRowErrorMsg(rowIndex));
    }
    XSSFRow row = sheet.getRow(rowIndex);
    XSSFCell cell = row.getCell(columnIndex);
    if (cell != null) {

      CellType type = cell.getCellType();
      switch (type) {
        case NUMERIC:
          cellValueAsTring = (int) cell.getNumericCellValue() + "";
          break;
        case STRING:
          cellValueAsTring = cell.getStringCellValue();
          break;
        case FORMULA:
          cellValueAsTring = cell.getCellFormula();
          break;
        case BLANK:
          cellValueAsTring = "";
          break;
        case BOOLEAN:
          cellValueAsTring = cell.getBooleanCellValue() + "";
          break;
        case ERROR:
          cellValueAsTring = cell.getErrorCellValue() + "";
          break;
        case _NONE:
          cellValueAsTring = "";
          break;
        default:
          cellValueAsTring = "";
      }

    }
    return cellValueAsTring;

  }

  /**
   * Returns null for a missing cell and the integer part of a numeric cell, and throws for any
   * other type. Its exceptions report row + 1, so index 4 appears as 5, whereas the other methods
   * report the index unchanged.
   */
  public Integer getIntegerValue(int row, String column) throws SheetAccessException {
    CellType typeValue = null;
    Integer value = null;
    try {
      typeValue = this.getTypeValue(row, column);
    } catch (SheetAccessException e) {
      throw new SheetAccessException(row + 1, sheet.getSheetName(), column,
          "Couldn't find column.");
    }
    if (typeValue != null) {
      if (this.isNumericValueCellType(typeValue)) {
        value = extractIntegerValueFromNumericalCell(row, column);
      } else {
        throw new SheetAccessException(row + 1, sheet.getSheetName(), column,
            "Numeric type is required for the cell.");
      }
    }
    return value;
  }

  /**
   * Resolves the row and column again, even though getIntegerValue has already checked both
   * through getTypeValue, then truncates the value like getIntegerValueFromCell.
   */
  private Integer extractIntegerValueFromNumericalCell(int rowIndex, String column)
      throws SheetAccessException {
    if (rowIndex > sheet.getLastRowNum()) {
      throw new IndexOutOfBoundsException(noRowErrorMsg(rowIndex));
    }
    XSSFRow row = sheet.getRow(rowIndex);
    Integer idColNumber = columnNameToRankMap.get(column);
    if (idColNumber == null) {
      throw new SheetAccessException(rowIndex, sheet.getSheetName(), column);
    }
    XSSFCell cell = row.getCell(idColNumber);
    if (cell != null) {
      return (int) cell.getNumericCellValue();
    } else {
      return null;
    }

  }

}

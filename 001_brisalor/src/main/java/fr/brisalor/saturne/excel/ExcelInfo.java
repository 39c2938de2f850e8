/*
 * Immutable record of one problem found while reading or writing a sheet: severity, message,
 * element id, sheet name and an optional row. The static factories fix the severity and are the
 * only way to build one. The overloads without a row leave rowNumber null.
 */
package fr.brisalor.saturne.excel;

public final class ExcelInfo {

	private ExcelProblemSeverity severity;
	private String message;
	private String elementId;
	private String sheetName;
	/**
	 * Null when built by a factory without a row; importers pass -1 when a whole sheet is missing.
	 */
	private Integer rowNumber;
	
	private ExcelInfo(ExcelProblemSeverity theSeverity, String msg, String id,
			String theSheetName, Integer row) {
		this.severity = theSeverity;
		this.message = msg;
		this.elementId = id;
		this.sheetName = theSheetName;
		this.rowNumber = row;
	}

	private ExcelInfo(ExcelProblemSeverity theSeverity, String msg, String id,
			String theSheetName) {
		this.severity = theSeverity;
		this.message = msg;
		this.elementId = id;
		this.sheetName = theSheetName;
	}
		

	/**
	 * The factory takes the message last, while the private constructor takes it second, right
	 * after the severity, so arguments are reordered here.
	 */
	public static ExcelInfo error(String sheetName, Integer row, String elementId,
			String message) {
		return new ExcelInfo(ExcelProblemSeverity.ERROR, message, elementId,
				sheetName, row);
	}

	public static ExcelInfo error(String sheetName, String elementId,
			String message) {
		return new ExcelInfo(ExcelProblemSeverity.ERROR, message, elementId,
				sheetName);
	}

	public static ExcelInfo warning(String sheetName, Integer row, String elementId, String message) {
		return new ExcelInfo(ExcelProblemSeverity.WARNING, message, elementId, sheetName, row);
	}

	public static ExcelInfo warning(String sheetName, String elementId, String message) {
		return new ExcelInfo(ExcelProblemSeverity.WARNING, message, elementId, sheetName);
	}
	
	public static ExcelInfo info(String sheetName, Integer row, String elementId, String message) {
		return new ExcelInfo(ExcelProblemSeverity.INFO, message, elementId, sheetName, row);
	}
	
	public static ExcelInfo info(String sheetName, String elementId, String message) {
		return new ExcelInfo(ExcelProblemSeverity.INFO, message, elementId, sheetName);
	}

	/**
	 * @return the severity
	 */
	public ExcelProblemSeverity getSeverity() {
		return severity;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return the elementId
	 */
	public String getElementId() {
		return elementId;
	}

	/**
	 * @return the sheetName
	 */
	public String getSheetName() {
		return sheetName;
	}

	/**
	 * @return the rowNumber
	 */
	public Integer getRowNumber() {
		return rowNumber;
	}


}

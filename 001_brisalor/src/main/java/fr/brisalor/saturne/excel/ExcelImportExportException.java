/*
 * Checked exception for import or export failures; its four constructors only pass message and
 * cause on to Exception.
 */
package fr.brisalor.saturne.excel;

public class ExcelImportExportException extends Exception {

	private static final long serialVersionUID = 343500049265241057L;

	public ExcelImportExportException() {
	}

	public ExcelImportExportException(String message) {
		super(message);
	}

	public ExcelImportExportException(Throwable cause) {
		super(cause);
	}

	public ExcelImportExportException(String message, Throwable cause) {
		super(message, cause);
	}

}

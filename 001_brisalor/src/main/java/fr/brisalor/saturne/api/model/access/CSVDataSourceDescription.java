/*
 * Extends the generic data source description with CSV settings: file name, column separator and
 * delimiter, title line number and id column. Each is read from the wrapped model object on every
 * call, so later model changes show through.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.CSVDataSource;

/**
 * CSV data source description.
 */
public class CSVDataSourceDescription extends DataSourceDescription {

	private CSVDataSource cSVDataSource;

	public CSVDataSourceDescription(CSVDataSource theCSVDataSource) {
		super(theCSVDataSource);
		cSVDataSource = theCSVDataSource;
	}

	public String getFilename() {
		return cSVDataSource.getFilename();
	}

	public String getColumnSeparator() {
		return cSVDataSource.getColumnSeparator();
	}

	public String getColumnDelimiter() {
		return cSVDataSource.getColumnDelimiter();
	}

	public int getTitleLineNumber() {
		return cSVDataSource.getTitleLineNumber();
	}

	public String getColumnId() {
		return cSVDataSource.getColumnId();
	}

}

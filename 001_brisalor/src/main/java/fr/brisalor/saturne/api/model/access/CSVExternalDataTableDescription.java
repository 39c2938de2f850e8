/*
 * Wraps a CSV external data table, exposing its id column and a CSV data source description built
 * once at construction.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.CSVDataSource;
import fr.brisalor.saturne.CSVExternalDataTable;

/**
 * CSV external data table description.
 */
public class CSVExternalDataTableDescription implements ExternalDataTableDescription {

	private CSVExternalDataTable cSVExternalDataTable;

	private CSVDataSourceDescription cSVDataSource;

	public CSVExternalDataTableDescription(CSVExternalDataTable theCSVExternalDataTable) {
		cSVExternalDataTable = theCSVExternalDataTable;
		// A null data source leaves getDataSource returning null; a non-null one must be a
		// CSVDataSource for the cast.
		if ((CSVDataSource) cSVExternalDataTable.getDataSource() != null) {
			cSVDataSource = new CSVDataSourceDescription((CSVDataSource) cSVExternalDataTable.getDataSource());
		}
	}

	public String getColumnId() {
		return cSVExternalDataTable.getColumnId();
	}

	@Override
	public DataSourceDescription getDataSource() {
		return cSVDataSource;
	}


}

/*
 * Builds a list of descriptions from a data source set once, at construction.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.CSVDataSource;
import fr.brisalor.saturne.DataSource;
import fr.brisalor.saturne.DataSourceSet;

import java.util.ArrayList;
import java.util.List;

/**
 * DataSourceSet description.
 */
public class DataSourceSetDescription {

	private List<DataSourceDescription> datasources;

	public DataSourceSetDescription(DataSourceSet theDataSourceSet) {
		datasources = new ArrayList<DataSourceDescription>();
		for (final DataSource dataSource : theDataSourceSet.getDatasources()) {
			// Only CSV data sources are wrapped; sources of any other type are dropped silently,
			// so the list can be shorter than the set.
			if (dataSource instanceof CSVDataSource) {
				datasources.add(new CSVDataSourceDescription((CSVDataSource) dataSource));
			}
		}
	}

	public List<DataSourceDescription> getDatasources() {
		return datasources;
	}

}

/*
 * Adapts a data source to IdQualifiedElementDescription by forwarding name, description, comment,
 * id and full qualified id to the wrapped object. Unlike data type descriptions, it registers in
 * no map.
 */
package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.DataSource;

/**
 * Data source description.
 */
public class DataSourceDescription implements IdQualifiedElementDescription {

	private DataSource dataSource;

	public DataSourceDescription(DataSource theDataSource) {
		this.dataSource = theDataSource;
	}

	@Override
	public String getName() {
		return dataSource.getName();
	}

	@Override
	public String getDescription() {
		return dataSource.getDescription();
	}

	@Override
	public String getComment() {
		return dataSource.getComment();
	}

	@Override
	public String getId() {
		return dataSource.getId();
	}

	@Override
	public String getFullQualifiedId() {
		return dataSource.getFullQualifiedId();
	}
}

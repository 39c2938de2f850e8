package fr.brisalor.saturne.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Widget contract for a CSV external data table: the data source reference plus the id column,
 * given as a String.
 */
public interface CSVExternalDataTablePropertiesEditionPart {

	/**
	 * @return the dataSource
	 * 
	 */
	public EObject getDataSource();

	/**
	 * Init the dataSource
	 * @param settings settings for the dataSource ReferencesTable 
	 */
	public void initDataSource(EObjectFlatComboSettings settings);

	/**
	 * Defines a new dataSource
	 * @param newValue the new dataSource to set
	 * 
	 */
	public void setDataSource(EObject newValue);

	/**
	 * Defines the button mode of the dataSource ReferencesTable 
	 * @param newValue the new button mode
	 */
	public void setDataSourceButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the dataSource edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToDataSource(ViewerFilter filter);


	/**
	 * Adds the given filter to the dataSource edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToDataSource(ViewerFilter filter);


	/**
	 * @return the columnId
	 * 
	 */
	public String getColumnId();

	/**
	 * Defines a new columnId
	 * @param newColumnId the new columnId to set
	 * 
	 */
	public void setColumnId(String newColumnId);



	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}

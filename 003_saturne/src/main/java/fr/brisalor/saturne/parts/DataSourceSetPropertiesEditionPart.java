package fr.brisalor.saturne.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Widget contract for a set of data sources. It holds a single many-valued table with no scalar
 * properties.
 */
public interface DataSourceSetPropertiesEditionPart {

	/**
	 * Init the datasources
	 * @param settings settings for the datasources ReferencesTable 
	 */
	public void initDatasources(ReferencesTableSettings settings);

	/**
	 * Update the datasources
	 */
	public void updateDatasources();

	/**
	 * Adds the given filter to the datasources edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToDatasources(ViewerFilter filter);


	/**
	 * Adds the given filter to the datasources edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToDatasources(ViewerFilter filter);

	/**
	 * Returns true if the given element is contained inside the datasources table
	 * @param element the element to test
	 * @return true if the given element is contained inside the datasources table, false otherwise
	 * 
	 */
	public boolean isContainedInDatasourcesTable(EObject element);




	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}

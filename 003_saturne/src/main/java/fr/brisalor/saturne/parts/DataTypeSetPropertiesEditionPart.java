package fr.brisalor.saturne.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Widget contract for a set of data types. It holds a single many-valued table with no scalar
 * properties.
 */
public interface DataTypeSetPropertiesEditionPart {

	/**
	 * Init the datatypes
	 * @param settings settings for the datatypes ReferencesTable 
	 */
	public void initDatatypes(ReferencesTableSettings settings);

	/**
	 * Update the datatypes
	 */
	public void updateDatatypes();

	/**
	 * Adds the given filter to the datatypes edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToDatatypes(ViewerFilter filter);


	/**
	 * Adds the given filter to the datatypes edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToDatatypes(ViewerFilter filter);

	/**
	 * Returns true if the given element is contained inside the datatypes table
	 * @param element the element to test
	 * @return true if the given element is contained inside the datatypes table, false otherwise
	 * 
	 */
	public boolean isContainedInDatatypesTable(EObject element);




	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}

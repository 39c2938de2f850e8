package fr.brisalor.saturne.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Widget contract for a declaration: three text fields plus the keyValues and refinements tables.
 * Each table is initialised from ReferencesTableSettings and then refreshed through its update
 * method.
 */
public interface DeclarationPropertiesEditionPart {

	/**
	 * @return the name
	 * 
	 */
	public String getName();

	/**
	 * Defines a new name
	 * @param newName the new name to set
	 * 
	 */
	public void setName(String newName);

	/**
	 * @return the description
	 * 
	 */
	public String getDescription();

	/**
	 * Defines a new description
	 * @param newDescription the new description to set
	 * 
	 */
	public void setDescription(String newDescription);

	/**
	 * @return the comment
	 * 
	 */
	public String getComment();

	/**
	 * Defines a new comment
	 * @param newComment the new comment to set
	 * 
	 */
	public void setComment(String newComment);



	/**
	 * Init the keyValues
	 * @param settings settings for the keyValues ReferencesTable 
	 */
	public void initKeyValues(ReferencesTableSettings settings);

	/**
	 * Update the keyValues
	 */
	public void updateKeyValues();

	/**
	 * Adds the given filter to the keyValues edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToKeyValues(ViewerFilter filter);


	/**
	 * Adds the given filter to the keyValues edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToKeyValues(ViewerFilter filter);

	/**
	 * Returns true if the given element is contained inside the keyValues table
	 * @param element the element to test
	 * @return true if the given element is contained inside the keyValues table, false otherwise
	 * 
	 */
	public boolean isContainedInKeyValuesTable(EObject element);




	/**
	 * Init the refinements
	 * @param settings settings for the refinements ReferencesTable 
	 */
	public void initRefinements(ReferencesTableSettings settings);

	/**
	 * Update the refinements
	 */
	public void updateRefinements();

	/**
	 * Adds the given filter to the refinements edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToRefinements(ViewerFilter filter);


	/**
	 * Adds the given filter to the refinements edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToRefinements(ViewerFilter filter);

	/**
	 * Returns true if the given element is contained inside the refinements table
	 * @param element the element to test
	 * @return true if the given element is contained inside the refinements table, false otherwise
	 * 
	 */
	public boolean isContainedInRefinementsTable(EObject element);




	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}

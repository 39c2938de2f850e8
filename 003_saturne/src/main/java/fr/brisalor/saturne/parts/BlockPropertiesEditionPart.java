package fr.brisalor.saturne.parts;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Widget contract for a block. Its fields and children are many-valued tables, each with init,
 * update, filters and a containment test. lowerBound and upperBound are exchanged as String, with
 * no numeric check at this level.
 */
public interface BlockPropertiesEditionPart {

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
	 * @return the id
	 * 
	 */
	public String getId();

	/**
	 * Defines a new id
	 * @param newId the new id to set
	 * 
	 */
	public void setId(String newId);



	/**
	 * @return the usage
	 * 
	 */
	public Enumerator getUsage();

	/**
	 * Init the usage
	 * @param input the possible values for the usage widget
	 * @param current the current value
	 */
	public void initUsage(Object input, Enumerator current);

	/**
	 * Defines a new usage
	 * @param newValue the new usage to set
	 * 
	 */
	public void setUsage(Enumerator newValue);



	/**
	 * Init the fields
	 * @param settings settings for the fields ReferencesTable 
	 */
	public void initFields(ReferencesTableSettings settings);

	/**
	 * Update the fields
	 */
	public void updateFields();

	/**
	 * Adds the given filter to the fields edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToFields(ViewerFilter filter);


	/**
	 * Adds the given filter to the fields edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToFields(ViewerFilter filter);

	/**
	 * Returns true if the given element is contained inside the fields table
	 * @param element the element to test
	 * @return true if the given element is contained inside the fields table, false otherwise
	 * 
	 */
	public boolean isContainedInFieldsTable(EObject element);




	/**
	 * Init the children
	 * @param settings settings for the children ReferencesTable 
	 */
	public void initChildren(ReferencesTableSettings settings);

	/**
	 * Update the children
	 */
	public void updateChildren();

	/**
	 * Adds the given filter to the children edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToChildren(ViewerFilter filter);


	/**
	 * Adds the given filter to the children edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToChildren(ViewerFilter filter);

	/**
	 * Returns true if the given element is contained inside the children table
	 * @param element the element to test
	 * @return true if the given element is contained inside the children table, false otherwise
	 * 
	 */
	public boolean isContainedInChildrenTable(EObject element);




	/**
	 * @return the lowerBound
	 * 
	 */
	public String getLowerBound();

	/**
	 * Defines a new lowerBound
	 * @param newLowerBound the new lowerBound to set
	 * 
	 */
	public void setLowerBound(String newLowerBound);



	/**
	 * @return the upperBound
	 * 
	 */
	public String getUpperBound();

	/**
	 * Defines a new upperBound
	 * @param newUpperBound the new upperBound to set
	 * 
	 */
	public void setUpperBound(String newUpperBound);



	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}

package fr.brisalor.saturne.parts;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Widget contract for an enum data type. It has the common data type members plus the values table
 * holding the enumeration's entries.
 */
public interface EnumDataTypePropertiesEditionPart {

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
	 * @return the minLength
	 * 
	 */
	public String getMinLength();

	/**
	 * Defines a new minLength
	 * @param newMinLength the new minLength to set
	 * 
	 */
	public void setMinLength(String newMinLength);



	/**
	 * @return the maxLength
	 * 
	 */
	public String getMaxLength();

	/**
	 * Defines a new maxLength
	 * @param newMaxLength the new maxLength to set
	 * 
	 */
	public void setMaxLength(String newMaxLength);



	/**
	 * @return the nature
	 * 
	 */
	public Enumerator getNature();

	/**
	 * Init the nature
	 * @param input the possible values for the nature widget
	 * @param current the current value
	 */
	public void initNature(Object input, Enumerator current);

	/**
	 * Defines a new nature
	 * @param newValue the new nature to set
	 * 
	 */
	public void setNature(Enumerator newValue);



	/**
	 * @return the regexp
	 * 
	 */
	public String getRegexp();

	/**
	 * Defines a new regexp
	 * @param newRegexp the new regexp to set
	 * 
	 */
	public void setRegexp(String newRegexp);



	/**
	 * Init the values
	 * @param settings settings for the values ReferencesTable 
	 */
	public void initValues(ReferencesTableSettings settings);

	/**
	 * Update the values
	 */
	public void updateValues();

	/**
	 * Adds the given filter to the values edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToValues(ViewerFilter filter);


	/**
	 * Adds the given filter to the values edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToValues(ViewerFilter filter);

	/**
	 * Returns true if the given element is contained inside the values table
	 * @param element the element to test
	 * @return true if the given element is contained inside the values table, false otherwise
	 * 
	 */
	public boolean isContainedInValuesTable(EObject element);




	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}

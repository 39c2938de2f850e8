package fr.brisalor.saturne.parts;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Contract for the properties view of a header block. It edits the text attributes name,
 * description, comment and Id, the usage enumeration, and two reference tables, fields and
 * children. The lower and upper bounds are exchanged as strings, not numbers, so any parsing or
 * range checking has to happen outside this interface. Each reference table follows the same
 * pattern: init with settings, then update, add filters, and test containment.
 */
public interface HeaderBlockPropertiesEditionPart {

	
	
	/**
	 * @return the name
	 * 
	 */
	public String getName();

	
	
	/**
	 * @param newValue the name to set
	 * 
	 */
	public void setName(String newValue);

	
	
	
	/**
	 * @return the description
	 * 
	 */
	public String getDescription();

	
	
	/**
	 * @param newValue the description to set
	 * 
	 */
	public void setDescription(String newValue);

	
	
	
	/**
	 * @return the comment
	 * 
	 */
	public String getComment();

	
	
	/**
	 * @param newValue the comment to set
	 * 
	 */
	public void setComment(String newValue);

	
	
	
	/**
	 * @return the Id
	 * 
	 */
	public String getId();
	
	
	/**
	 * @param newValue the Id to set
	 * 
	 */
	public void setId(String newValue);
	
	
	
	/**
	 * @return the usage
	 * 
	 */
	public Enumerator getUsage();

	
	
	/**
	 * Init the usage
	 * @param input the possible values for the usage
	 * @param current the current value
	 * 
	 */
	public void initUsage(Object input, Enumerator current);
	
	
	/**
	 * Set the usage to show
	 * 
	 */
	public void setUsage(Enumerator newValue);
	
	
	
			

	/**
	 * Init the fields
	 * @param settings settings for the ReferencesTable 
	 */
	public void initFields(ReferencesTableSettings settings);

	
	/**
	 * Update the fields
	 */
	public void updateFields();

					
	/**
	 * Adds the given filter to the fields table viewer.
	 * 
	 */
	public void addFilterToFields(ViewerFilter filter);

	
	
	/**
	 * Adds the given filter to the Fields edition editor.
	 * 
	 */
	public void addBusinessFilterToFields(ViewerFilter filter);

	
	
	/**
	 * @return true if all elements are contains in the table|false if not 
	 */
	public boolean isContainedInFieldsTable(EObject element);

	

			

	/**
	 * Init the children
	 * @param settings settings for the ReferencesTable 
	 */
	public void initChildren(ReferencesTableSettings settings);

	
	/**
	 * Update the children
	 */
	public void updateChildren();

					
	/**
	 * Adds the given filter to the children table viewer.
	 * 
	 */
	public void addFilterToChildren(ViewerFilter filter);

	
	
	/**
	 * Adds the given filter to the Children edition editor.
	 * 
	 */
	public void addBusinessFilterToChildren(ViewerFilter filter);

	
	
	/**
	 * @return true if all elements are contains in the table|false if not 
	 */
	public boolean isContainedInChildrenTable(EObject element);

	

	
	/**
	 * @return the lowerBound
	 * 
	 */
	public String getLowerBound();
	
	
	/**
	 * @param newValue the lowerBound to set
	 * 
	 */
	public void setLowerBound(String newValue);
	
	
	/**
	 * @return the upperBound
	 * 
	 */
	public String getUpperBound();
	
	
	/**
	 * @param newValue the upperBound to set
	 * 
	 */
	public void setUpperBound(String newValue);
	
	
	
	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();
	

}

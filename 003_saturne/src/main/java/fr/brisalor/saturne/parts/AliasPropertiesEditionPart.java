package fr.brisalor.saturne.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Widget contract for editing an Alias: three text fields plus one single-valued reference chosen
 * through a flat combo.
 */
public interface AliasPropertiesEditionPart {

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
	 * @return the reference
	 * 
	 */
	public EObject getReference();

	/**
	 * Init the reference
	 * @param settings settings for the reference ReferencesTable 
	 */
	public void initReference(EObjectFlatComboSettings settings);

	/**
	 * Defines a new reference
	 * @param newValue the new reference to set
	 * 
	 */
	public void setReference(EObject newValue);

	/**
	 * Defines the button mode of the reference ReferencesTable 
	 * @param newValue the new button mode
	 */
	public void setReferenceButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the reference edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToReference(ViewerFilter filter);


	/**
	 * Adds the given filter to the reference edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToReference(ViewerFilter filter);


	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}

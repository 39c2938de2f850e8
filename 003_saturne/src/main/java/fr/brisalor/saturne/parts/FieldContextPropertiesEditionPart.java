package fr.brisalor.saturne.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Widget contract for a field context: the referenced field and a name. Unlike the block context,
 * it has no flags.
 */
public interface FieldContextPropertiesEditionPart {

	/**
	 * @return the field
	 * 
	 */
	public EObject getField();

	/**
	 * Init the field
	 * @param settings settings for the field ReferencesTable 
	 */
	public void initField(EObjectFlatComboSettings settings);

	/**
	 * Defines a new field
	 * @param newValue the new field to set
	 * 
	 */
	public void setField(EObject newValue);

	/**
	 * Defines the button mode of the field ReferencesTable 
	 * @param newValue the new button mode
	 */
	public void setFieldButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the field edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToField(ViewerFilter filter);


	/**
	 * Adds the given filter to the field edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToField(ViewerFilter filter);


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
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}

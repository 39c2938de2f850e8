package fr.brisalor.saturne.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Widget contract for one entry of a block-to-block-refinement map. Key and value are each a
 * single EObject reference chosen through a flat combo.
 */
public interface BlockToBlockRefinementMapPropertiesEditionPart {

	/**
	 * @return the key
	 * 
	 */
	public EObject getKey();

	/**
	 * Init the key
	 * @param settings settings for the key ReferencesTable 
	 */
	public void initKey(EObjectFlatComboSettings settings);

	/**
	 * Defines a new key
	 * @param newValue the new key to set
	 * 
	 */
	public void setKey(EObject newValue);

	/**
	 * Defines the button mode of the key ReferencesTable 
	 * @param newValue the new button mode
	 */
	public void setKeyButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the key edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToKey(ViewerFilter filter);


	/**
	 * Adds the given filter to the key edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToKey(ViewerFilter filter);


	/**
	 * @return the value
	 * 
	 */
	public EObject getValue();

	/**
	 * Init the value
	 * @param settings settings for the value ReferencesTable 
	 */
	public void initValue(EObjectFlatComboSettings settings);

	/**
	 * Defines a new value
	 * @param newValue the new value to set
	 * 
	 */
	public void setValue(EObject newValue);

	/**
	 * Defines the button mode of the value ReferencesTable 
	 * @param newValue the new button mode
	 */
	public void setValueButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the value edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToValue(ViewerFilter filter);


	/**
	 * Adds the given filter to the value edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToValue(ViewerFilter filter);


	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}

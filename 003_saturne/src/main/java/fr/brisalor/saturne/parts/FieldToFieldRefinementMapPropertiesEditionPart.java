package fr.brisalor.saturne.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Contract for the properties view that edits a field-to-field refinement map entry, where both
 * the key and the value are single model objects chosen from flat combo editors. Each side is set
 * up through its init method with EObjectFlatComboSettings, and its selection can be narrowed by
 * plain filters and by business filters. The two sides are configured and read independently of
 * each other.
 */
public interface FieldToFieldRefinementMapPropertiesEditionPart {

	
	
	/**
	 * @return the key
	 * 
	 */
	public EObject getKey();

	
	
	/**
	 * Init the key
	 * @param settings settings for the key 
	 * 
	 */
	public void initKey(EObjectFlatComboSettings settings);
	
	
	/**
	 * Update the key
	 * 
	 */
	public void setKey(EObject newValue);
	
	
	/**
	 * Defines the button mode behaviour for the key
	 * 
	 */
	public void setKeyButtonMode(ButtonsModeEnum newValue);	
	/**
	 * Adds the given filter to the key edition editor.
	 * 
	 */
	public void addFilterToKey(ViewerFilter filter);
	
	
	/**
	 * Adds the given filter to the key edition editor.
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
	 * @param settings settings for the value 
	 * 
	 */
	public void initValue(EObjectFlatComboSettings settings);
	
	
	/**
	 * Update the value
	 * 
	 */
	public void setValue(EObject newValue);
	
	
	/**
	 * Defines the button mode behaviour for the value
	 * 
	 */
	public void setValueButtonMode(ButtonsModeEnum newValue);	
	/**
	 * Adds the given filter to the value edition editor.
	 * 
	 */
	public void addFilterToValue(ViewerFilter filter);
	
	
	/**
	 * Adds the given filter to the value edition editor.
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

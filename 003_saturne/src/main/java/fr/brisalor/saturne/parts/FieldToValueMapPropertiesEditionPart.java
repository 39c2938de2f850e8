package fr.brisalor.saturne.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Contract for the properties view that edits a field-to-value map entry. The key is a single
 * model object chosen from a flat combo, while the value is a table of references. The value side
 * has no getter; its content comes only from the ReferencesTableSettings given to initValue. After
 * the model changes, updateValue refreshes the table, and isContainedInValueTable checks
 * membership.
 */
public interface FieldToValueMapPropertiesEditionPart {

	
	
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
	 * Init the value
	 * @param settings settings for the ReferencesTable 
	 */
	public void initValue(ReferencesTableSettings settings);

	
	/**
	 * Update the value
	 */
	public void updateValue();

					
	/**
	 * Adds the given filter to the value table viewer.
	 * 
	 */
	public void addFilterToValue(ViewerFilter filter);

	
	
	/**
	 * Adds the given filter to the Value edition editor.
	 * 
	 */
	public void addBusinessFilterToValue(ViewerFilter filter);

	
	
	/**
	 * @return true if all elements are contains in the table|false if not 
	 */
	public boolean isContainedInValueTable(EObject element);

	

	
	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();
	

}

package fr.brisalor.saturne.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Contract for the properties view of a rule set. Its only editable content is the rules reference
 * table. That table is filled through initRules, refreshed with updateRules after the model
 * changes, narrowed with plain and business filters, and checked with isContainedInRulesTable.
 */
public interface RuleSetPropertiesEditionPart {

	
	
			

	/**
	 * Init the rules
	 * @param settings settings for the ReferencesTable 
	 */
	public void initRules(ReferencesTableSettings settings);

	
	/**
	 * Update the rules
	 */
	public void updateRules();

					
	/**
	 * Adds the given filter to the rules table viewer.
	 * 
	 */
	public void addFilterToRules(ViewerFilter filter);

	
	
	/**
	 * Adds the given filter to the Rules edition editor.
	 * 
	 */
	public void addBusinessFilterToRules(ViewerFilter filter);

	
	
	/**
	 * @return true if all elements are contains in the table|false if not 
	 */
	public boolean isContainedInRulesTable(EObject element);

	

	
	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();
	

}

package fr.brisalor.saturne.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Contract for the properties view of a rules configuration. It has three independent reference
 * tables: aliases, macros and externalFunctions. Each table has its own init, update, filter,
 * business-filter and containment methods, so refreshing one table does not touch the others.
 * Adding a further table means adding the whole set of five methods for it.
 */
public interface RulesConfigurationPropertiesEditionPart {

	
	
			

	/**
	 * Init the aliases
	 * @param settings settings for the ReferencesTable 
	 */
	public void initAliases(ReferencesTableSettings settings);

	
	/**
	 * Update the aliases
	 */
	public void updateAliases();

					
	/**
	 * Adds the given filter to the aliases table viewer.
	 * 
	 */
	public void addFilterToAliases(ViewerFilter filter);

	
	
	/**
	 * Adds the given filter to the Aliases edition editor.
	 * 
	 */
	public void addBusinessFilterToAliases(ViewerFilter filter);

	
	
	/**
	 * @return true if all elements are contains in the table|false if not 
	 */
	public boolean isContainedInAliasesTable(EObject element);

	

			

	/**
	 * Init the macros
	 * @param settings settings for the ReferencesTable 
	 */
	public void initMacros(ReferencesTableSettings settings);

	
	/**
	 * Update the macros
	 */
	public void updateMacros();

					
	/**
	 * Adds the given filter to the macros table viewer.
	 * 
	 */
	public void addFilterToMacros(ViewerFilter filter);

	
	
	/**
	 * Adds the given filter to the Macros edition editor.
	 * 
	 */
	public void addBusinessFilterToMacros(ViewerFilter filter);

	
	
	/**
	 * @return true if all elements are contains in the table|false if not 
	 */
	public boolean isContainedInMacrosTable(EObject element);

	

			

	/**
	 * Init the externalFunctions
	 * @param settings settings for the ReferencesTable 
	 */
	public void initExternalFunctions(ReferencesTableSettings settings);

	
	/**
	 * Update the externalFunctions
	 */
	public void updateExternalFunctions();

					
	/**
	 * Adds the given filter to the externalFunctions table viewer.
	 * 
	 */
	public void addFilterToExternalFunctions(ViewerFilter filter);

	
	
	/**
	 * Adds the given filter to the ExternalFunctions edition editor.
	 * 
	 */
	public void addBusinessFilterToExternalFunctions(ViewerFilter filter);

	
	
	/**
	 * @return true if all elements are contains in the table|false if not 
	 */
	public boolean isContainedInExternalFunctionsTable(EObject element);

	

	
	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();
	

}

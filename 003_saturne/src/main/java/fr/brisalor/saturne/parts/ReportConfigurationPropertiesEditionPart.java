package fr.brisalor.saturne.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Contract for the properties view of a report configuration. It mixes a serialisation handler
 * string, several boxed Boolean flags that may be null, a single block reference chosen from a
 * flat combo, and two reference tables, fieldContexts and blockContexts. Any change to the model
 * that backs a table needs the matching update call before the view shows it. Each table also has
 * its own plain filters, business filters and containment check.
 */
public interface ReportConfigurationPropertiesEditionPart {

	
	
	/**
	 * @return the serialisationHandler
	 * 
	 */
	public String getSerialisationHandler();

	
	
	/**
	 * @param newValue the serialisationHandler to set
	 * 
	 */
	public void setSerialisationHandler(String newValue);

	
	
			

	/**
	 * Init the fieldContexts
	 * @param settings settings for the ReferencesTable 
	 */
	public void initFieldContexts(ReferencesTableSettings settings);

	
	/**
	 * Update the fieldContexts
	 */
	public void updateFieldContexts();

					
	/**
	 * Adds the given filter to the fieldContexts table viewer.
	 * 
	 */
	public void addFilterToFieldContexts(ViewerFilter filter);

	
	
	/**
	 * Adds the given filter to the FieldContexts edition editor.
	 * 
	 */
	public void addBusinessFilterToFieldContexts(ViewerFilter filter);

	
	
	/**
	 * @return true if all elements are contains in the table|false if not 
	 */
	public boolean isContainedInFieldContextsTable(EObject element);

	

			

	/**
	 * Init the blockContexts
	 * @param settings settings for the ReferencesTable 
	 */
	public void initBlockContexts(ReferencesTableSettings settings);

	
	/**
	 * Update the blockContexts
	 */
	public void updateBlockContexts();

					
	/**
	 * Adds the given filter to the blockContexts table viewer.
	 * 
	 */
	public void addFilterToBlockContexts(ViewerFilter filter);

	
	
	/**
	 * Adds the given filter to the BlockContexts edition editor.
	 * 
	 */
	public void addBusinessFilterToBlockContexts(ViewerFilter filter);

	
	
	/**
	 * @return true if all elements are contains in the table|false if not 
	 */
	public boolean isContainedInBlockContextsTable(EObject element);

	

	
	/**
	 * @return the serializeValidationId
	 * 
	 */
	public Boolean getSerializeValidationId();
	
	
	/**
	 * @param newValue the serializeValidationId to set
	 * 
	 */
	public void setSerializeValidationId(Boolean newValue);
	
	
	/**
	 * @return the serializeValidationExecutionTime
	 * 
	 */
	public Boolean getSerializeValidationExecutionTime();
	
	
	/**
	 * @param newValue the serializeValidationExecutionTime to set
	 * 
	 */
	public void setSerializeValidationExecutionTime(Boolean newValue);
	
	
	/**
	 * @return the serializeValidationComponentVersion
	 * 
	 */
	public Boolean getSerializeValidationComponentVersion();
	
	
	/**
	 * @param newValue the serializeValidationComponentVersion to set
	 * 
	 */
	public void setSerializeValidationComponentVersion(Boolean newValue);
	
	
	/**
	 * @return the block
	 * 
	 */
	public EObject getBlock();

	
	
	/**
	 * Init the block
	 * @param settings settings for the block 
	 * 
	 */
	public void initBlock(EObjectFlatComboSettings settings);
	
	
	/**
	 * Update the block
	 * 
	 */
	public void setBlock(EObject newValue);
	
	
	/**
	 * Defines the button mode behaviour for the block
	 * 
	 */
	public void setBlockButtonMode(ButtonsModeEnum newValue);	
	/**
	 * Adds the given filter to the block edition editor.
	 * 
	 */
	public void addFilterToBlock(ViewerFilter filter);
	
	
	/**
	 * Adds the given filter to the block edition editor.
	 * 
	 */
	public void addBusinessFilterToBlock(ViewerFilter filter);
	
	
	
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
	 * @return the strictSelf
	 * 
	 */
	public Boolean getStrictSelf();
	
	
	/**
	 * @param newValue the strictSelf to set
	 * 
	 */
	public void setStrictSelf(Boolean newValue);
	
	
	/**
	 * @return the strictSubContexts
	 * 
	 */
	public Boolean getStrictSubContexts();
	
	
	/**
	 * @param newValue the strictSubContexts to set
	 * 
	 */
	public void setStrictSubContexts(Boolean newValue);
	
	
	/**
	 * @return the useAnomalyCounter
	 * 
	 */
	public Boolean getUseAnomalyCounter();
	
	
	/**
	 * @param newValue the useAnomalyCounter to set
	 * 
	 */
	public void setUseAnomalyCounter(Boolean newValue);
	
	
	/**
	 * @return the useTotalAnomalyCounter
	 * 
	 */
	public Boolean getUseTotalAnomalyCounter();
	
	
	/**
	 * @param newValue the useTotalAnomalyCounter to set
	 * 
	 */
	public void setUseTotalAnomalyCounter(Boolean newValue);
	
	
	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();
	

}

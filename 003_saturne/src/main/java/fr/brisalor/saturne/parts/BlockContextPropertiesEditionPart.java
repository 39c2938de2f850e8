package fr.brisalor.saturne.parts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Widget contract for a block context: the referenced block, a name, and four Boolean flags. The
 * flags are boxed Boolean, so an implementation may hand back null rather than false.
 */
public interface BlockContextPropertiesEditionPart {

	/**
	 * @return the block
	 * 
	 */
	public EObject getBlock();

	/**
	 * Init the block
	 * @param settings settings for the block ReferencesTable 
	 */
	public void initBlock(EObjectFlatComboSettings settings);

	/**
	 * Defines a new block
	 * @param newValue the new block to set
	 * 
	 */
	public void setBlock(EObject newValue);

	/**
	 * Defines the button mode of the block ReferencesTable 
	 * @param newValue the new button mode
	 */
	public void setBlockButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the block edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToBlock(ViewerFilter filter);


	/**
	 * Adds the given filter to the block edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToBlock(ViewerFilter filter);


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
	 * @return the strictSelf
	 * 
	 */
	public Boolean getStrictSelf();

	/**
	 * Defines a new strictSelf
	 * @param newStrictSelf the new strictSelf to set
	 * 
	 */
	public void setStrictSelf(Boolean newStrictSelf);

	/**
	 * @return the strictSubContexts
	 * 
	 */
	public Boolean getStrictSubContexts();

	/**
	 * Defines a new strictSubContexts
	 * @param newStrictSubContexts the new strictSubContexts to set
	 * 
	 */
	public void setStrictSubContexts(Boolean newStrictSubContexts);

	/**
	 * @return the useAnomalyCounter
	 * 
	 */
	public Boolean getUseAnomalyCounter();

	/**
	 * Defines a new useAnomalyCounter
	 * @param newUseAnomalyCounter the new useAnomalyCounter to set
	 * 
	 */
	public void setUseAnomalyCounter(Boolean newUseAnomalyCounter);

	/**
	 * @return the useTotalAnomalyCounter
	 * 
	 */
	public Boolean getUseTotalAnomalyCounter();

	/**
	 * Defines a new useTotalAnomalyCounter
	 * @param newUseTotalAnomalyCounter the new useTotalAnomalyCounter to set
	 * 
	 */
	public void setUseTotalAnomalyCounter(Boolean newUseTotalAnomalyCounter);

	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}

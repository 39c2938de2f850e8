package fr.brisalor.saturne.parts;

import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettings;

/**
 * Refinement parts that take the more general EEFEditorSettings for the fields and children
 * tables. These overload the ReferencesTableSettings versions inherited from
 * BlockRefinementPropertiesEditionPart, so both initialisation paths exist on the same part.
 */
public interface BlockRefinementCustomPropertiesEditionPart extends BlockRefinementPropertiesEditionPart {

	/**
	 * Init the fields
	 * @param settings settings for the fields ReferencesTable 
	 */
	public void initFields(EEFEditorSettings settings);

	/**
	 * Init the children
	 * @param settings settings for the children ReferencesTable 
	 */
	public void initChildren(EEFEditorSettings settings);

}

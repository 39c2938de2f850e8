package fr.brisalor.saturne.parts;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Widget contract for a field refinement. It repeats the field's properties and adds the refined
 * field, declarationUsage and inhibited rules. The refined field accessors keep the plain Field
 * names (getField, setField), as the block refinement does with getBlock.
 */
public interface FieldRefinementPropertiesEditionPart {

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
	 * @return the id
	 * 
	 */
	public String getId();

	/**
	 * Defines a new id
	 * @param newId the new id to set
	 * 
	 */
	public void setId(String newId);



	/**
	 * @return the usage
	 * 
	 */
	public Enumerator getUsage();

	/**
	 * Init the usage
	 * @param input the possible values for the usage widget
	 * @param current the current value
	 */
	public void initUsage(Object input, Enumerator current);

	/**
	 * Defines a new usage
	 * @param newValue the new usage to set
	 * 
	 */
	public void setUsage(Enumerator newValue);



	/**
	 * @return the dataType
	 * 
	 */
	public EObject getDataType();

	/**
	 * Init the dataType
	 * @param settings settings for the dataType ReferencesTable 
	 */
	public void initDataType(EObjectFlatComboSettings settings);

	/**
	 * Defines a new dataType
	 * @param newValue the new dataType to set
	 * 
	 */
	public void setDataType(EObject newValue);

	/**
	 * Defines the button mode of the dataType ReferencesTable 
	 * @param newValue the new button mode
	 */
	public void setDataTypeButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the dataType edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToDataType(ViewerFilter filter);


	/**
	 * Adds the given filter to the dataType edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToDataType(ViewerFilter filter);


	/**
	 * @return the declarationKey
	 * 
	 */
	public Boolean getDeclarationKey();

	/**
	 * Defines a new declarationKey
	 * @param newDeclarationKey the new declarationKey to set
	 * 
	 */
	public void setDeclarationKey(Boolean newDeclarationKey);



	/**
	 * @return the refinedField
	 * 
	 */
	public EObject getField();

	/**
	 * Init the refinedField
	 * @param settings settings for the refinedField ReferencesTable 
	 */
	public void initField(EObjectFlatComboSettings settings);

	/**
	 * Defines a new refinedField
	 * @param newValue the new refinedField to set
	 * 
	 */
	public void setField(EObject newValue);

	/**
	 * Defines the button mode of the refinedField ReferencesTable 
	 * @param newValue the new button mode
	 */
	public void setFieldButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the refinedField edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToField(ViewerFilter filter);


	/**
	 * Adds the given filter to the refinedField edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToField(ViewerFilter filter);


	/**
	 * @return the declarationUsage
	 * 
	 */
	public Enumerator getDeclarationUsage();

	/**
	 * Init the declarationUsage
	 * @param input the possible values for the declarationUsage widget
	 * @param current the current value
	 */
	public void initDeclarationUsage(Object input, Enumerator current);

	/**
	 * Defines a new declarationUsage
	 * @param newValue the new declarationUsage to set
	 * 
	 */
	public void setDeclarationUsage(Enumerator newValue);



	/**
	 * Init the declarationInhibitedRules
	 * @param settings settings for the declarationInhibitedRules ReferencesTable 
	 */
	public void initDeclarationInhibitedRules(ReferencesTableSettings settings);

	/**
	 * Update the declarationInhibitedRules
	 */
	public void updateDeclarationInhibitedRules();

	/**
	 * Adds the given filter to the declarationInhibitedRules edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToDeclarationInhibitedRules(ViewerFilter filter);


	/**
	 * Adds the given filter to the declarationInhibitedRules edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToDeclarationInhibitedRules(ViewerFilter filter);

	/**
	 * Returns true if the given element is contained inside the declarationInhibitedRules table
	 * @param element the element to test
	 * @return true if the given element is contained inside the declarationInhibitedRules table, false otherwise
	 * 
	 */
	public boolean isContainedInDeclarationInhibitedRulesTable(EObject element);




	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}

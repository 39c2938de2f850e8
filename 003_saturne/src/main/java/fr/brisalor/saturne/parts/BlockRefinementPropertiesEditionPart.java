package fr.brisalor.saturne.parts;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Widget contract for a block refinement. It repeats the block's own properties and adds the
 * refined block plus declaration-level usage, bounds and inhibited rules. Any change to the shared
 * block members has to be made here as well.
 */
public interface BlockRefinementPropertiesEditionPart {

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
	 * Init the fields
	 * @param settings settings for the fields ReferencesTable 
	 */
	public void initFields(ReferencesTableSettings settings);

	/**
	 * Update the fields
	 */
	public void updateFields();

	/**
	 * Adds the given filter to the fields edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToFields(ViewerFilter filter);


	/**
	 * Adds the given filter to the fields edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToFields(ViewerFilter filter);

	/**
	 * Returns true if the given element is contained inside the fields table
	 * @param element the element to test
	 * @return true if the given element is contained inside the fields table, false otherwise
	 * 
	 */
	public boolean isContainedInFieldsTable(EObject element);




	/**
	 * Init the children
	 * @param settings settings for the children ReferencesTable 
	 */
	public void initChildren(ReferencesTableSettings settings);

	/**
	 * Update the children
	 */
	public void updateChildren();

	/**
	 * Adds the given filter to the children edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToChildren(ViewerFilter filter);


	/**
	 * Adds the given filter to the children edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToChildren(ViewerFilter filter);

	/**
	 * Returns true if the given element is contained inside the children table
	 * @param element the element to test
	 * @return true if the given element is contained inside the children table, false otherwise
	 * 
	 */
	public boolean isContainedInChildrenTable(EObject element);




	/**
	 * @return the lowerBound
	 * 
	 */
	public String getLowerBound();

	/**
	 * Defines a new lowerBound
	 * @param newLowerBound the new lowerBound to set
	 * 
	 */
	public void setLowerBound(String newLowerBound);



	/**
	 * @return the upperBound
	 * 
	 */
	public String getUpperBound();

	/**
	 * Defines a new upperBound
	 * @param newUpperBound the new upperBound to set
	 * 
	 */
	public void setUpperBound(String newUpperBound);



	/**
	 * @return the refinedBlock
	 * 
	 */
	public EObject getBlock();

	/**
	 * Init the refinedBlock
	 * @param settings settings for the refinedBlock ReferencesTable 
	 */
	public void initBlock(EObjectFlatComboSettings settings);

	/**
	 * Defines a new refinedBlock
	 * @param newValue the new refinedBlock to set
	 * 
	 */
	public void setBlock(EObject newValue);

	/**
	 * Defines the button mode of the refinedBlock ReferencesTable 
	 * @param newValue the new button mode
	 */
	public void setBlockButtonMode(ButtonsModeEnum newValue);

	/**
	 * Adds the given filter to the refinedBlock edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addFilterToBlock(ViewerFilter filter);


	/**
	 * Adds the given filter to the refinedBlock edit context 
	 * Existing filters are removed
	 * @param filter a viewer filter
	 * 
	 */
	public void addBusinessFilterToBlock(ViewerFilter filter);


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
	 * @return the declarationLowerBound
	 * 
	 */
	public String getDeclarationLowerBound();

	/**
	 * Defines a new declarationLowerBound
	 * @param newDeclarationLowerBound the new declarationLowerBound to set
	 * 
	 */
	public void setDeclarationLowerBound(String newDeclarationLowerBound);



	/**
	 * @return the declarationUpperBound
	 * 
	 */
	public String getDeclarationUpperBound();

	/**
	 * Defines a new declarationUpperBound
	 * @param newDeclarationUpperBound the new declarationUpperBound to set
	 * 
	 */
	public void setDeclarationUpperBound(String newDeclarationUpperBound);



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

package fr.brisalor.saturne.parts;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Contract for the properties view of a standard. Most attributes are plain strings, including the
 * version, revision, encoding, the three regex fields and the date format. Nothing in this
 * interface checks these strings, so a regex or date format can reach the model malformed. Order
 * is an enumeration that needs initOrder before setOrder, and declarations is a reference table
 * that follows the usual init, update, filter and containment pattern.
 */
public interface StandardPropertiesEditionPart {

	
	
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
	 * @return the description
	 * 
	 */
	public String getDescription();

	
	
	/**
	 * @param newValue the description to set
	 * 
	 */
	public void setDescription(String newValue);

	
	
	
	/**
	 * @return the comment
	 * 
	 */
	public String getComment();

	
	
	/**
	 * @param newValue the comment to set
	 * 
	 */
	public void setComment(String newValue);

	
	
	
	/**
	 * @return the Id
	 * 
	 */
	public String getId();
	
	
	/**
	 * @param newValue the Id to set
	 * 
	 */
	public void setId(String newValue);
	
	
	
	/**
	 * @return the longName
	 * 
	 */
	public String getLongName();

	
	
	/**
	 * @param newValue the longName to set
	 * 
	 */
	public void setLongName(String newValue);

	
	
	
	/**
	 * @return the version
	 * 
	 */
	public String getVersion();

	
	
	/**
	 * @param newValue the version to set
	 * 
	 */
	public void setVersion(String newValue);

	
	
	
	/**
	 * @return the revision
	 * 
	 */
	public String getRevision();

	
	
	/**
	 * @param newValue the revision to set
	 * 
	 */
	public void setRevision(String newValue);

	
	
	
	/**
	 * @return the messagesEncoding
	 * 
	 */
	public String getMessagesEncoding();

	
	
	/**
	 * @param newValue the messagesEncoding to set
	 * 
	 */
	public void setMessagesEncoding(String newValue);

	
	
	
	/**
	 * @return the allowedCharactersRegex
	 * 
	 */
	public String getAllowedCharactersRegex();

	
	
	/**
	 * @param newValue the allowedCharactersRegex to set
	 * 
	 */
	public void setAllowedCharactersRegex(String newValue);

	
	
	
	/**
	 * @return the nameSpace
	 * 
	 */
	public String getNameSpace();

	
	
	/**
	 * @param newValue the nameSpace to set
	 * 
	 */
	public void setNameSpace(String newValue);

	
	
	
	/**
	 * @return the namespacePrefix
	 * 
	 */
	public String getNamespacePrefix();

	
	
	/**
	 * @param newValue the namespacePrefix to set
	 * 
	 */
	public void setNamespacePrefix(String newValue);

	
	
	
	/**
	 * @return the allowedBlockRegex
	 * 
	 */
	public String getAllowedBlockRegex();

	
	
	/**
	 * @param newValue the allowedBlockRegex to set
	 * 
	 */
	public void setAllowedBlockRegex(String newValue);

	
	
	
	/**
	 * @return the allowedFieldRegex
	 * 
	 */
	public String getAllowedFieldRegex();

	
	
	/**
	 * @param newValue the allowedFieldRegex to set
	 * 
	 */
	public void setAllowedFieldRegex(String newValue);

	
	
	
	/**
	 * @return the order
	 * 
	 */
	public Enumerator getOrder();

	
	
	/**
	 * Init the order
	 * @param input the possible values for the order
	 * @param current the current value
	 * 
	 */
	public void initOrder(Object input, Enumerator current);
	
	
	/**
	 * Set the order to show
	 * 
	 */
	public void setOrder(Enumerator newValue);
	
	
	
			

	/**
	 * Init the declarations
	 * @param settings settings for the ReferencesTable 
	 */
	public void initDeclarations(ReferencesTableSettings settings);

	
	/**
	 * Update the declarations
	 */
	public void updateDeclarations();

					
	/**
	 * Adds the given filter to the declarations table viewer.
	 * 
	 */
	public void addFilterToDeclarations(ViewerFilter filter);

	
	
	/**
	 * Adds the given filter to the Declarations edition editor.
	 * 
	 */
	public void addBusinessFilterToDeclarations(ViewerFilter filter);

	
	
	/**
	 * @return true if all elements are contains in the table|false if not 
	 */
	public boolean isContainedInDeclarationsTable(EObject element);

	

	
	/**
	 * @return the dateFormat
	 * 
	 */
	public String getDateFormat();

	
	
	/**
	 * @param newValue the dateFormat to set
	 * 
	 */
	public void setDateFormat(String newValue);

	
	
	
	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();
	

}

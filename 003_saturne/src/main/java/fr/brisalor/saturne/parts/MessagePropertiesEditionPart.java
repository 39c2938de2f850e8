package fr.brisalor.saturne.parts;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Editing view contract for a Message; accessors correspond to the keys in
 * SaturneViewsRepository.Message.Properties.
 */
public interface MessagePropertiesEditionPart {

	/**
	 * Returns the string value of the '<em><b>Name</b></em>' feature
	 * 
	 */
	String getName();

	/**
	 * Defines the new value of the '<em><b>Name</b></em>' feature
	 * 
	 * @param newValue
	 *            the new value of the '<em><b>Name</b></em>' feature
	 * 
	 */
	void setName(String newValue);

	/**
	 * Returns the string value of the '<em><b>Description</b></em>' feature
	 * 
	 */
	String getDescription();

	/**
	 * Defines the new value of the '<em><b>Description</b></em>' feature
	 * 
	 * @param newValue
	 *            the new value of the '<em><b>Description</b></em>' feature
	 * 
	 */
	void setDescription(String newValue);

	/**
	 * Returns the string value of the '<em><b>Comment</b></em>' feature
	 * 
	 */
	String getComment();

	/**
	 * Defines the new value of the '<em><b>Comment</b></em>' feature
	 * 
	 * @param newValue
	 *            the new value of the '<em><b>Comment</b></em>' feature
	 * 
	 */
	void setComment(String newValue);

	/**
	 * Returns the string value of the '<em><b>Id</b></em>' feature
	 * 
	 */
	String getId();

	/**
	 * Defines the new value of the '<em><b>Id</b></em>' feature
	 * 
	 * @param newValue
	 *            the new value of the '<em><b>Id</b></em>' feature
	 * 
	 */
	void setId(String newValue);

	/**
	 * Returns the enumeration value of id enumeration 'Usage'
	 * 
	 * @return the enumeration value.
	 */
	Enumerator getUsage();

	/**
	 * Initializes the id combo viewer using elt as input and currentValue for the default selectd value
	 * 
	 * @param elt
	 *            the possible values
	 * @param currentValue
	 *            the current value
	 */
	void initUsage(Object elt, Enumerator currentValue);

	/**
	 * Defines the enumeration value for id enumeration 'Usage'
	 * 
	 * @param newValue
	 *            the enumeration value for id enumeration 'Usage'
	 */
	void setUsage(Enumerator newValue);

	/**
	 * Returns the title of the part
	 * 
	 */
	String getTitle();

}

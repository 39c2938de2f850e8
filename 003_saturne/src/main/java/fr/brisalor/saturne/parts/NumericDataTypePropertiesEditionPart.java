package fr.brisalor.saturne.parts;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Editing view contract for a numeric data type; each feature matches a key in
 * SaturneViewsRepository.NumericDataType.Properties.
 */
public interface NumericDataTypePropertiesEditionPart {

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
	 * Returns the string value of the '<em><b>Min Length</b></em>' feature
	 * 
	 */
	String getMinLength();

	/**
	 * Defines the new value of the '<em><b>Min Length</b></em>' feature
	 * 
	 * @param newValue
	 *            the new value of the '<em><b>Min Length</b></em>' feature
	 * 
	 */
	void setMinLength(String newValue);

	/**
	 * Returns the string value of the '<em><b>Max Length</b></em>' feature
	 * 
	 */
	String getMaxLength();

	/**
	 * Defines the new value of the '<em><b>Max Length</b></em>' feature
	 * 
	 * @param newValue
	 *            the new value of the '<em><b>Max Length</b></em>' feature
	 * 
	 */
	void setMaxLength(String newValue);

	/**
	 * Returns the enumeration value of id enumeration 'Nature'
	 * 
	 * @return the enumeration value.
	 */
	Enumerator getNature();

	/**
	 * Initializes the id combo viewer using elt as input and currentValue for the default selectd value
	 * 
	 * @param elt
	 *            the possible values
	 * @param currentValue
	 *            the current value
	 */
	void initNature(Object elt, Enumerator currentValue);

	/**
	 * Defines the enumeration value for id enumeration 'Nature'
	 * 
	 * @param newValue
	 *            the enumeration value for id enumeration 'Nature'
	 */
	void setNature(Enumerator newValue);

	/**
	 * Returns the string value of the '<em><b>Regexp</b></em>' feature
	 * 
	 */
	String getRegexp();

	/**
	 * Defines the new value of the '<em><b>Regexp</b></em>' feature
	 * 
	 * @param newValue
	 *            the new value of the '<em><b>Regexp</b></em>' feature
	 * 
	 */
	void setRegexp(String newValue);

	/**
	 * Returns the title of the part
	 * 
	 */
	String getTitle();

}

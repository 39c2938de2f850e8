package fr.brisalor.saturne.parts;

/**
 * Editing view contract for a Macro; each accessor pair matches one key in
 * SaturneViewsRepository.Macro.Properties.
 */
public interface MacroPropertiesEditionPart {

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
	 * Returns the string value of the '<em><b>Expression</b></em>' feature
	 * 
	 */
	String getExpression();

	/**
	 * Defines the new value of the '<em><b>Expression</b></em>' feature
	 * 
	 * @param newValue
	 *            the new value of the '<em><b>Expression</b></em>' feature
	 * 
	 */
	void setExpression(String newValue);

	/**
	 * Returns the title of the part
	 * 
	 */
	String getTitle();

}

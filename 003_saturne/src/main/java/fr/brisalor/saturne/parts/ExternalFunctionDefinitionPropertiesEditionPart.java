package fr.brisalor.saturne.parts;

/**
 * Widget contract for an external function definition. Signature and specification are free text,
 * and this part does not check them.
 */
public interface ExternalFunctionDefinitionPropertiesEditionPart {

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
	 * @return the signature
	 * 
	 */
	public String getSignature();

	/**
	 * Defines a new signature
	 * @param newSignature the new signature to set
	 * 
	 */
	public void setSignature(String newSignature);



	/**
	 * @return the specification
	 * 
	 */
	public String getSpecification();

	/**
	 * Defines a new specification
	 * @param newSpecification the new specification to set
	 * 
	 */
	public void setSpecification(String newSpecification);



	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}

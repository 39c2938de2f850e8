package fr.brisalor.saturne.parts;

/**
 * Widget contract for a CSV data source. Separator, delimiter, titleLineNumber and columnId are
 * all plain Strings. Parsing the line number and checking the separator length are not handled
 * here.
 */
public interface CSVDataSourcePropertiesEditionPart {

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
	 * @return the filename
	 * 
	 */
	public String getFilename();

	/**
	 * Defines a new filename
	 * @param newFilename the new filename to set
	 * 
	 */
	public void setFilename(String newFilename);



	/**
	 * @return the columnSeparator
	 * 
	 */
	public String getColumnSeparator();

	/**
	 * Defines a new columnSeparator
	 * @param newColumnSeparator the new columnSeparator to set
	 * 
	 */
	public void setColumnSeparator(String newColumnSeparator);



	/**
	 * @return the columnDelimiter
	 * 
	 */
	public String getColumnDelimiter();

	/**
	 * Defines a new columnDelimiter
	 * @param newColumnDelimiter the new columnDelimiter to set
	 * 
	 */
	public void setColumnDelimiter(String newColumnDelimiter);



	/**
	 * @return the titleLineNumber
	 * 
	 */
	public String getTitleLineNumber();

	/**
	 * Defines a new titleLineNumber
	 * @param newTitleLineNumber the new titleLineNumber to set
	 * 
	 */
	public void setTitleLineNumber(String newTitleLineNumber);



	/**
	 * @return the columnId
	 * 
	 */
	public String getColumnId();

	/**
	 * Defines a new columnId
	 * @param newColumnId the new columnId to set
	 * 
	 */
	public void setColumnId(String newColumnId);



	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}

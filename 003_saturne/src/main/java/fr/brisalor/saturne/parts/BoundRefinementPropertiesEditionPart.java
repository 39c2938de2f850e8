package fr.brisalor.saturne.parts;

/**
 * Widget contract holding only the new bound of a refinement. It is exchanged as a String, so an
 * empty or non-numeric text is passed through as is.
 */
public interface BoundRefinementPropertiesEditionPart {

	/**
	 * @return the newBound
	 * 
	 */
	public String getNewBound();

	/**
	 * Defines a new newBound
	 * @param newNewBound the new newBound to set
	 * 
	 */
	public void setNewBound(String newNewBound);



	/**
	 * Returns the internationalized title text.
	 * 
	 * @return the internationalized title text.
	 * 
	 */
	public String getTitle();

}

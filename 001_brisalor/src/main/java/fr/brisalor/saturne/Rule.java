package fr.brisalor.saturne;

/**
 * A code generated interface for an interpreted (at runtime by template) Validation Rule.
 */
public interface Rule extends GenericRule {
	/**
	 * @return the dslExpression
	 */
	String getDslExpression();

	/**
	 * @param value A code indicating the dslExpression to set.
	 */
	void setDslExpression(String value);

} // Rule

/*
 * Checked exception carrying the message of a failed formula validation; only classes in this
 * package can construct it.
 */
package fr.brisalor.saturne.dsl.ast.validator;

public class ModelValidationFailedException extends Exception {

	private static final long serialVersionUID = 1L;

	ModelValidationFailedException(String message) {
		super(message);
	}

}

/*
 * Checked exception the formula translator throws for alias, syntax, typing and validation
 * failures, optionally with the underlying cause.
 */
package fr.brisalor.saturne.dsl.parser;

public class FormuleTraducteurException extends Exception {
	private static final long serialVersionUID = 1L;

	public FormuleTraducteurException() {
		super();
	}

	public FormuleTraducteurException(String msg) {
		super(msg);
	}

	public FormuleTraducteurException(String msg, Exception cause) {
		super(msg, cause);
	}

}

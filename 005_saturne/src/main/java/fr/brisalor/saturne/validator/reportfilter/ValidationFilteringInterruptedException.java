/*
 * Checked exception for report filtering failures that carries a message and, optionally, the
 * underlying cause.
 */
package fr.brisalor.saturne.validator.reportfilter;

public class ValidationFilteringInterruptedException extends Exception {

	private static final long serialVersionUID = -85555494798561354L;
	
	public ValidationFilteringInterruptedException(String msg) {
		super(msg);
	}
	
	public ValidationFilteringInterruptedException(String msg, Throwable t) {
		super(msg, t);
	}
}

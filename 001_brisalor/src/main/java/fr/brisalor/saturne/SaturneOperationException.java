package fr.brisalor.saturne;

/**
 * Exception class for Saturne operations.
 * It is a wrapper that dedicated to Saturne Domain.
 *
 */
public class SaturneOperationException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 *
	 * @param e
	 *            The Exception to embed
	 */
	public SaturneOperationException(final Exception e) {
		// Unchecked wrapper: the given exception becomes the cause, so callers need not declare
		// it.
		super(e);
	}
}

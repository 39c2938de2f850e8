/*
 * Checked exception for tree processing that adds no state of its own. Each constructor hands its
 * message and cause straight to Exception, so callers must catch or declare it.
 */
package fr.brisalor.saturne.validator;

/**
 *
 * Exception for error raised by Tree processing.
 *
 *
 */
public class TreeProcessingException extends Exception
{


	private static final long serialVersionUID = 1L;

	public TreeProcessingException() {
		super();
	}

	public TreeProcessingException(String message)
	{
		super(message);
	}

	public TreeProcessingException(Throwable cause)
	{
		super(cause);
	}

	public TreeProcessingException(String message, Throwable cause)
	{
		super(message, cause);
	}


}

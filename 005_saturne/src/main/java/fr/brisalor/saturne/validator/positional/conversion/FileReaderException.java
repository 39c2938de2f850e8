package fr.brisalor.saturne.validator.positional.conversion;

/**
 * Thrown when the id extractor of a positional file cannot be instantiated.
 * Unchecked, so it escapes the reader constructor without being declared.
 */
public class FileReaderException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public FileReaderException(String message) {
		super(message);
	}

	/**
	 * Keeps the instantiation failure as cause, so its stack trace is not lost.
	 */
	public FileReaderException(String message, Throwable cause) {
		super(message, cause);
	}
}

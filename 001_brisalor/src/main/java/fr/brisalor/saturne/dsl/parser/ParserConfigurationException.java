package fr.brisalor.saturne.dsl.parser;

/**
 * An exception that the parser would throw if there is something wrong in the
 * configuration.
 */
public class ParserConfigurationException extends Exception {

	/**
	 * Checked exception, so callers must handle configuration errors explicitly.
	 */
	private static final long serialVersionUID = 1L;

	public ParserConfigurationException() {
		super();
	}

	public ParserConfigurationException(String msg) {
		super(msg);
	}

	public ParserConfigurationException(Throwable cause) {
		super(cause);
	}

	public ParserConfigurationException(String msg, 
										Throwable cause) {
		super(msg, cause);
	}


}

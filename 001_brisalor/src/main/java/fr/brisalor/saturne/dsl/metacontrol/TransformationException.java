package fr.brisalor.saturne.dsl.metacontrol;

/**
 * Raised when a transformation of a formula fails; the cause is the problem met.
 */
public class TransformationException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Both a message and a cause are required; there is no constructor without a cause.
	 */
	public TransformationException(String msg, Throwable cause) {
		super(msg, cause);
	}

}

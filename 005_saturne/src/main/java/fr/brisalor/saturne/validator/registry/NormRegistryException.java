package fr.brisalor.saturne.validator.registry;

/**
 * Registry extension specific exception.
 *
 */
public class NormRegistryException extends Exception {


	/**
	 * Auto generated serial version UID.
	 */
	private static final long serialVersionUID = 8821654387985034660L;
	/**
	 * Always set by both constructors, so getCode only returns 0 if a null kind was passed.
	 */
	private final ExceptionRegistryKind kind;

	/**
	 * NormRegistryException specific exception given by the internal registry extension
	 * 
	 * @param kind exception type
	 * @param t cause of this exception
	 * @param args values added to the message if necessary
	 */
	public NormRegistryException(ExceptionRegistryKind kind, Throwable t, Object... args) {
		// The trailing args element is read without a length check, so at least one argument must
		// be passed. The cause t is already set here; if the last argument is also a Throwable,
		// initCause is called on an exception whose cause is set, which the JDK rejects with
		// IllegalStateException.
		super(String.format(kind.getMessage(), args), t);
		if (args[args.length - 1] instanceof Throwable) {
			initCause((Throwable) args[args.length - 1]);
		}
		this.kind = kind;
	}

	/**
	 * NormRegistryException specific exception given by the internal registry extension
	 * 
	 * @param kind exception type
	 * @param value value added to the message if necessary
	 */
	public NormRegistryException(ExceptionRegistryKind kind, String value) {
		// Format pattern has one %s slot; a null value is rendered as "null".
		super(String.format(kind.getMessage(), value));
		this.kind = kind;
	}

	/**
	 * Return exception kind.
	 * 
	 * @return exception kind
	 */
	public ExceptionRegistryKind getKind() {
		return kind;
	}

	/**
	 * Return exception numeric code (0 if the exception was not built from extesion exception kind).
	 * 
	 * @return the exception numerical code
	 */
	public int getCode() {
		if (kind != null) {
			return kind.getCode();
		}
		return 0;
	}
}

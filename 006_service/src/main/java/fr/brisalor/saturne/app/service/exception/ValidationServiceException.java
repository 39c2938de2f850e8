/*
 * Unchecked exception carrying an ExceptionKind, whose message becomes the exception message and
 * whose code is read through getCode. The varargs constructor formats the kind's template with its
 * arguments and, when the last argument is a Throwable, records it as the cause.
 */
package fr.brisalor.saturne.app.service.exception;

public class ValidationServiceException extends RuntimeException {

	private static final long serialVersionUID = 1L;
	private final ExceptionKind kind;

	// Constructeurs
	public ValidationServiceException(final ExceptionKind kind) {
		super(kind.getMessage());
		this.kind = kind;
	}

	public ValidationServiceException(final ExceptionKind kind, final Throwable cause) {
		super(kind.getMessage(), cause);
		this.kind = kind;
	}

	public ValidationServiceException(final ExceptionKind kind, final Object... args) {
		super(String.format(kind.getMessage(), args));
		if (args[args.length - 1] instanceof Throwable) {
			initCause((Throwable) args[args.length - 1]);
		}
		this.kind = kind;
	}

	// Méthodes
	public int getCode() {
		return kind.getCode();
	}
}

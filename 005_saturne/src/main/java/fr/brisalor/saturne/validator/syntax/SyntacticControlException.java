/*
 * Unchecked exception tagged with an ExceptionKind: the kind's template supplies the message and
 * its ordinal-based number is exposed through getCode.
 */
package fr.brisalor.saturne.validator.syntax;

public class SyntacticControlException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final ExceptionKind kind;

	public SyntacticControlException(ExceptionKind kind) {
		super(kind.getMessage());
		this.kind = kind;
	}

	public SyntacticControlException(ExceptionKind kind, Throwable cause) {
		super(kind.getMessage(), cause);
		this.kind = kind;
	}

	/**
	 * Fills the template with String.format, and a trailing Throwable also becomes the cause; a
	 * lone Throwable argument picks the two-argument constructor instead.
	 */
	public SyntacticControlException(ExceptionKind kind, Object... args) {
		super(String.format(kind.getMessage(), args));
		if (args[args.length - 1] instanceof Throwable) {
			initCause((Throwable) args[args.length - 1]);
		}
		this.kind = kind;
	}

	public int getCode() {
		return this.kind.getCode();
	}

	public ExceptionKind getKind() {
		return this.kind;
	}

}

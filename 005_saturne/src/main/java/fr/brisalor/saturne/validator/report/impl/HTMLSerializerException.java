package fr.brisalor.saturne.validator.report.impl;

/**
 * Export HTML exception class.
 */
public class HTMLSerializerException extends RuntimeException {

	private static final long serialVersionUID = 6054708598875370290L;

	/** ExceptionKind. */
	private ExceptionKind kind;

	/**
	 * Instantiates a new h t m l serializer exception.
	 *
	 * @param message
	 *            the message
	 */
	public HTMLSerializerException(String message) {
		super(message);
	}

	/**
	 * Instantiates a new h t m l serializer exception.
	 *
	 * @param ex
	 *            the exception whose message is used
	 */
	public HTMLSerializerException(Exception ex) {
		super(ex.getMessage());
	}

	/**
	 * Instantiates a new h t m l serializer exception.
	 *
	 * @param message
	 *            the message
	 * @param e
	 *            the cause
	 */
	public HTMLSerializerException(String message, Exception e) {
		super(message, e);
	}

	/**
	 * Constructeur à partir d'un {@link ExceptionKind} et de paramètres de message.
	 *
	 * @param anExceptionKind
	 *            l'{@link ExceptionKind} décrivant l'exception levée
	 * @param values
	 *            les paramètres optionnels à intégrer dans le message décrivant l'exception
	 */
	public HTMLSerializerException(final ExceptionKind anExceptionKind, final Object... values) {
		// When the last value is a Throwable it becomes the cause and is still passed to
		// String.format, where extra arguments are ignored.
		super (String.format(anExceptionKind.getMessage(), values));
		if (values.length > 0 && values[values.length - 1] instanceof Throwable) {
			this.initCause((Throwable) values[values.length - 1]);
		}
		
		this.kind = anExceptionKind;
	}


	/**
	 * Constructeur à partir d'un {@link ExceptionKind}, d'un suffixe et de paramètres de message.
	 *
	 * @param msgSuffix Suffixe optionnel permettant de préciser l'exception
	 * @param anExceptionKind
	 *            l'{@link ExceptionKind} décrivant l'exception levée
	 * @param values
	 *            les paramètres optionnels à intégrer dans le message décrivant l'exception
	 */
	public HTMLSerializerException(final String msgSuffix, final ExceptionKind anExceptionKind, final Object... values) {
		// The suffix joins the format string, so any % in it is read as a format specifier.
		super (String.format(anExceptionKind.getMessage() + msgSuffix, values));
		if (values.length > 0 && values[values.length - 1] instanceof Throwable) {
			this.initCause((Throwable) values[values.length - 1]);
		}
		
		this.kind = anExceptionKind;
	}
	
	/**
	 * Gets the code
	 * 
	 * @return the numeric code representing this exception.
	 */
	public int getCode() {
		if (kind != null) {
			return kind.getCode();
		}
		
		// 0 means the exception was built without a kind.
		return 0;
	}

	/**
	 * Accesseur.
	 * Getter de kind.
	 * @return the kind
	 */
	public ExceptionKind getKind() {
		return this.kind;
	}

	/**
	 * Instantiates a new h t m l serializer exception.
	 * 
	 * @param kind
	 *            the exception's kind
	 * @param cause
	 *            the exception's cause
	 */
	public HTMLSerializerException(final ExceptionKind kind, final Throwable cause) {
		super(kind.getMessage(), cause);
		this.kind = kind;
	}

	/**
	 * Erreur technique d'export.
	 *
	 * @param cause Exception d'origine
	 * @param msgSuffix Message d'accompagnement
	 */
	public HTMLSerializerException(final Exception cause, final String msgSuffix) {
		// Has no kind, so getCode returns 0.
		super(msgSuffix + " " + cause.getMessage(), cause); //$NON-NLS-1$
	}

	
}

package fr.brisalor.saturne.validator.functions;

/**
 * The exception to raise when errors are encountered during the validation for a non controlled
 * reason.
 *
 */
public class ValidationFunctionException extends Exception {

    /**
     * Fixed serialization id, so serialized instances stay compatible as long as it is left
     * unchanged.
     */
    private static final long serialVersionUID = -4596476963042317584L;

    /**
     * Constructor with message.
     * 
     * @param message
     *            the message containing the detail of the reason that need to be logged.
     */
    public ValidationFunctionException(final String message) {
        super(message);
    }

    /**
     * Constructor with cause exception.
     * 
     * @param cause
     *            the exception that cause this exception.
     */
    public ValidationFunctionException(final Throwable cause) {
        // Used by the helpers to wrap lower-level failures; the message then comes from the cause.
        super(cause);
    }

    /**
     * Constructor with message and cause exception.
     * 
     * @param message
     *            the message containing the detail of the reason that need to be logged.
     * @param cause
     *            the exception that cause this exception.
     */
    public ValidationFunctionException(final String message, final Throwable cause) {
        super(message, cause);
    }

}

package fr.brisalor.saturne.validator.report;

/**
 * Exception thrown by a report serializer when the report (or the converted file) cannot be written.
 */
public class SerializationException extends Exception {
    /**
     * Checked, so callers of the serializing methods must handle a report that could not be written.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor for SerializationException.
     */
    public SerializationException() {
        super();
    }

    /**
     * Constructor for SerializationException.
     * 
     * @param cause
     */
    public SerializationException(Throwable cause) {
        // The message becomes the cause's toString, so the underlying error shows in the trace.
        super(cause);
    }

    /**
     * Constructor for SerializationException.
     * 
     * @param message
     * @param cause
     */
    public SerializationException(String message, Throwable cause) {
        // Use this one to add context, such as the path of the file that failed.
        super(message, cause);
    }
}

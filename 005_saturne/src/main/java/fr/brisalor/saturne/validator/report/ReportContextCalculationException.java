package fr.brisalor.saturne.validator.report;

/**
 * This exception is thrown when an unexpected error occurs during the context information recuperation.
 */
public class ReportContextCalculationException extends RuntimeException {
    /**
     * Unchecked, so it can escape through the tree consumer callbacks and calculateReportContexts
     * without being declared.
     */
    private static final long serialVersionUID = 5056438721041019426L;

    /**
     * Constructor for ReportContextCalculationException.
     */
    public ReportContextCalculationException() {
        // No message and no cause; prefer a constructor that keeps the cause when wrapping another
        // failure.
        super();
    }

    /**
     * Constructor for ReportContextCalculationException.
     * 
     * @param message
     */
    public ReportContextCalculationException(String message) {
        super(message);
    }

    /**
     * Constructor for ReportContextCalculationException.
     * 
     * @param cause
     */
    public ReportContextCalculationException(Throwable cause) {
        super(cause);
    }

    /**
     * Constructor for ReportContextCalculationException.
     * 
     * @param message
     * @param cause
     */
    public ReportContextCalculationException(String message, Throwable cause) {
        super(message, cause);
    }
}

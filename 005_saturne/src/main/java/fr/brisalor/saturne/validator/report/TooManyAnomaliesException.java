package fr.brisalor.saturne.validator.report;

/**
 * Exception thrown by an ReportLogger when the number of Anomalies to record during a validation session
 * exceeds this logger setting.
 */
public class TooManyAnomaliesException extends Exception {
    /**
     * Checked, so callers of the logging methods must handle the anomaly limit being exceeded.
     */
    private static final long serialVersionUID = 3285151524056365108L;

    /**
     * Constructor for TooManyAnomaliesException.
     */
    public TooManyAnomaliesException() {
        // No message and no cause; prefer a constructor that explains which limit was exceeded.
        super();
    }

    /**
     * Constructor for TooManyAnomaliesException.
     * 
     * @param message
     */
    public TooManyAnomaliesException(String message) {
        super(message);
    }

    /**
     * Constructor for TooManyAnomaliesException.
     * 
     * @param cause
     */
    public TooManyAnomaliesException(Throwable cause) {
        super(cause);
    }

    /**
     * Constructor for TooManyAnomaliesException.
     * 
     * @param message
     * @param cause
     */ 
    public TooManyAnomaliesException(String message, Throwable cause) {
        super(message, cause);
    }
}

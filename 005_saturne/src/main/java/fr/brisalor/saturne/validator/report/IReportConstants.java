package fr.brisalor.saturne.validator.report;

/**
 * Shared constants for report loggers and serializers, covering error codes, overflow messages and
 * the keys of custom report attributes.
 */
public interface IReportConstants {

    /**
     * Indicates that the number of errors that are allowed to be logged is unlimited.
     */
    public static final Integer UNLIMITED_ERRORS = -1;

    /**
     * The special error code that indicates a technical error.
     */
    public static final String TECHNICAL_ERROR_CODE = "99";
    /**
     * Line number 0 marks a technical error that does not point at any line of the validated
     * message.
     */
    public final static int TECHNICAL_ERROR_LINE_NUMBER = 0;

    /**
     * The special error code that indicates too much errors are logged.
     */
    public static final String EXCEEDED_LIMITS_CODE = "LIM000";
    public static final String EXCEEDED_LIMITS_MESSAGE_ENVOI = "Des anomalies ont été détectées en surnombre dans l'envoi";
    public static final String EXCEEDED_LIMITS_MESSAGE_DECLARATION = "Des anomalies ont été détectées dans la déclaration";
    public static final String EXCEEDED_LIMITS_MESSAGE_E = "D'autres anomalies ont été détectées dans l'envoi";
    public static final String EXCEEDED_LIMITS_MESSAGE_D = "D'autres anomalies ont été détectées dans la déclaration";

    public static final String TECHNICAL_ERROR_MESSAGE = "A technical error occured, see the logs for more details";

    public static final String TIMESTAMP_ATTRIBUTE_KEY = "fr.brisalor.saturne.validator.report.timeStampAttributeKey";
    public static final String VALIDATION_ID_KEY = "fr.brisalor.saturne.validator.report.validationIdAttributeKey";
}

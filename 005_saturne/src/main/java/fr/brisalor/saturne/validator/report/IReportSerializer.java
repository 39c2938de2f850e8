package fr.brisalor.saturne.validator.report;

import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.report.impl.GenericReportLogger;

import java.io.OutputStream;

/**
 * Interface for serializing the report built after a validation.
 */
public interface IReportSerializer {
    /**
     * Serializes the report handled by the passed logger to an output stream, using the passed render parameter to
     * declare how to format the final report.
     * 
     * @param theOutputStream The stream to fill.
     * @param loggerReport The logger holding the report to serialize.
     * @param fileName Name of the file being validated.
     * @param renderParameter Formatting to use for this rendering.
     * @param modelAccessor Accessor to the standard model.
     * @throws SerializationException
     */
    void serialize(OutputStream theOutputStream, IReportLogger loggerReport,
                   String fileName, String renderParameter, StandardAccessor modelAccessor)
        throws SerializationException;

    /**
     * Returns the ReportLogger that will record the validation anomalies for this serializer.
     * 
     * @param normeXsd the standard used for the validation.
     * @param withContextInformation whether contexts are calculated during parsing.
     * @param userOptions the user options.
     * @return a new instance of this serializer default report logger.
     */
    default IReportLogger getReportLogger(Standard normeXsd, boolean withContextInformation, OptionMap userOptions) {
        // Each call builds a new logger, so separate calls never share recorded anomalies.
        return new GenericReportLogger(normeXsd, withContextInformation, userOptions);
    }
}

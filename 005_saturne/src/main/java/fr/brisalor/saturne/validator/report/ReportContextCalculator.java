package fr.brisalor.saturne.validator.report;

import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.report.model.ContextField;
import fr.brisalor.saturne.report.model.Report;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.report.impl.ReportContextDescriptor;
import fr.brisalor.saturne.validator.xml.XMLReader;

import java.io.InputStream;
import java.util.Map;

/**
 * Component used to compute the context data corresponding to a set of anomalies from the context description of a
 * serializer. It is meant to be used from a delayed report serializer to post-process the definitive report with the
 * filled-in context data.
 */
public class ReportContextCalculator {
    /**
     * All three collaborators are fixed at construction, so one calculator serves one converted
     * message stream.
     */
    private final ReportContextDescriptor reportContextDescriptor;
    private final StandardAccessor modelAccessor;
    private final InputStream messageConvertedInputStream;

    /**
     * Constructor for ReportContextCalculator.
     */
    public ReportContextCalculator(StandardAccessor theModelAccessor, ReportContextDescriptor theReportContextDescriptor,
                                   InputStream theMessageConvertedInputStream) {
        reportContextDescriptor = theReportContextDescriptor;
        modelAccessor = theModelAccessor;
        messageConvertedInputStream = theMessageConvertedInputStream;

    }

    /**
     * Inspects the report of the passed logger and calculates the context informations associated with the reported
     * anomalies.
     * 
     * @param loggerReport The logger holding the report to process.
     * @param tag2QualifiedIdMap Mapping of XML tags to qualified ids.
     * @param skipPrefix Whether the XML tags have no prefix.
     */

    public void calculateReportContexts(IReportLogger loggerReport, Map<String, String> tag2QualifiedIdMap, boolean skipPrefix) {
        // Every failure below, including XML read errors, is rethrown as an unchecked
        // ReportContextCalculationException.
        try {
            Report report = loggerReport.getReport();
            // A null report or root context skips the whole step without error.
            if ((report != null) && (report.getRootContext() != null)) {
                // Verify that there was not a fatal error, then add the general context informations.
                if ((report.getRootContext().getAnomalies().size() > 0) 
                        && (IReportConstants.TECHNICAL_ERROR_CODE.equals(
                               report.getRootContext().getAnomalies().get(report.getRootContext().getAnomalies().size() - 1).getCode()))) {
                    // Do not add the global context data in this case.
                } else {
                    // The global fields are skipped only when the last root anomaly carries the
                    // technical error code, meaning validation stopped on a fatal error.
                    if (reportContextDescriptor.doAddValidationIdContext() && (report.getValidationId() != null)) {
                        report.getRootContext().addContextField(new ContextField("validationID", report.getValidationId()));
                    }
                    if (reportContextDescriptor.doAddValidationTimeStampContext() && (report.getValidationTimeStamp() != null)) {
                        report.getRootContext().addContextField(new ContextField("validation_execution_date", report.getValidationTimeStamp()));
                    }
                }
                // The report logger is passed to the reader, so anomalies found while rereading
                // could reach the same report.
                XMLReader reader = new XMLReader(loggerReport, new OptionMap(), modelAccessor, tag2QualifiedIdMap,
                                                 new ControlMessages(null), false, skipPrefix);
                // Add all the context data to this report.
                ReportContextHandler contextHandler = new ReportContextHandler(reportContextDescriptor, report);
                reader.addConsumer(contextHandler);
                // The stream is read once; calling this method a second time on the same
                // calculator rereads an already consumed stream.
                reader.read(messageConvertedInputStream);
            }
        } catch (Exception e) {
            throw new ReportContextCalculationException("An exception occurred during the context information recuperation.", e);
        }
    }

}

package fr.brisalor.saturne.validator.report;

import java.util.Map;

/**
 * Factory to create a report object and the associated report serializer. 
 */
public interface IReportFactory {

    /**
     * Factory method to create the report object designed to gather errors found in the passed XML file.
     * 
     * @param messagesToValidateList The messages that will be used to find new anomalies.
     * @return The report object.
     */
    IReportLogger createReport(Map<String, String> messagesToValidateList);

    /**
     * Factory method to create the report serializer object used to serialize the passed report object.
     * 
     * @param theReportLogger The report object to serialize.
     * @return The report serializer.
     */
    IReportSerializer createReportSerializer(IReportLogger theReportLogger);
}

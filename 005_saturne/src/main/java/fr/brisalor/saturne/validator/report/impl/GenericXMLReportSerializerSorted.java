/*
 * Overrides the handler factory method of GenericXMLReportSerializer to return the sorted handler,
 * which orders each context's anomalies by line, field identifier, then code.
 */
package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.SerializationException;

import java.io.OutputStream;

public class GenericXMLReportSerializerSorted extends GenericXMLReportSerializer{



    @Override
    protected GenericXMLReportSerializerHandler getXmlSerializerHandler(IReportLogger reportLogger, String namespacePrefix, String namespace, String messageName, OutputStream outputStream, String encoding) throws SerializationException {
        // Only the handler class changes; the logger, prefix, namespace, message name and stream
        // are passed through.
        return new GenericXMLReportSerializerHandlerSorted(reportLogger,namespacePrefix,namespace,messageName,outputStream, "UTF-8");
    }
}

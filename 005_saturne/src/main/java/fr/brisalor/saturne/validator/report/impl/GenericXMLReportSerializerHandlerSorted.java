/*
 * Produces the same XML report as the base handler but writes each context's anomalies ordered by
 * line number, then field identifier, then anomaly code.
 */
package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.report.model.Anomaly;
import fr.brisalor.saturne.report.model.Context;
import fr.brisalor.saturne.validator.conversion.xml.XMLFormattingWriter;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.SerializationException;

import java.io.OutputStream;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class GenericXMLReportSerializerHandlerSorted extends GenericXMLReportSerializerHandler {

    // Comparaison de chaînes tolérant les valeurs nulles
    private static final Comparator<String> NULL_SAFE_STRING_COMPARATOR = Comparator.nullsFirst(Comparator.<String>naturalOrder());

    // Tri par numéro de ligne, puis identifiant de rubrique, puis code d'anomalie
    private Comparator<Anomaly> comparator = new Comparator<Anomaly>() {
        @Override
        public int compare(Anomaly o1, Anomaly o2) {
            if (o1.getFieldLocalizer().getLineNumber() != o2.getFieldLocalizer().getLineNumber())
                return Integer.compare(o1.getFieldLocalizer().getLineNumber(), o2.getFieldLocalizer().getLineNumber());

            // Equal lines fall back to field identifiers, with null identifiers first; equal
            // identifiers fall back to codes, also with nulls first.
            int fieldIdComparison = NULL_SAFE_STRING_COMPARATOR.compare(o1.getFieldId(), o2.getFieldId());
            if (fieldIdComparison != 0)
                return fieldIdComparison;
            return NULL_SAFE_STRING_COMPARATOR.compare(o1.getCode(), o2.getCode());
        }
    };

    public GenericXMLReportSerializerHandlerSorted(IReportLogger reportLogger, String namespacePrefix, String namespace, String messageName, OutputStream outputStream,String encoding) throws SerializationException {
        super(reportLogger,namespacePrefix,namespace,messageName,outputStream,encoding);
    }

    public GenericXMLReportSerializerHandlerSorted(IReportLogger reportLogger, String namespacePrefix, String namespace, String messageName, XMLFormattingWriter writer) throws SerializationException {
        super(reportLogger,namespacePrefix,namespace,messageName,writer);
    }

    @Override
    protected List<Anomaly> getAnomalies(Context context) {
        List<Anomaly> anomalies = super.getAnomalies(context);
        // Sorts into a new list, leaving the context's own list unchanged; the stream sort is
        // stable, so anomalies equal on all three keys keep their original order. Counters are
        // unaffected because the base class totals read the context's list directly.
        return anomalies.stream().sorted(comparator).collect(Collectors.toList());
    }
}

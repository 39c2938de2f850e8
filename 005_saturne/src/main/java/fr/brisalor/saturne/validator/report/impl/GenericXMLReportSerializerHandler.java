/*
 * Writes a validation report as an indented XML document, with one nested element per report
 * context. A caller must call beginSerialization first, which writes the XML header, the optional
 * nomenclature comment and the root element named after the message. It then calls pushContext and
 * popContext in matched pairs, and calls endSerialization last, which closes the root element and
 * flushes. pushContext leaves the context element open, so contexts pushed before the matching
 * popContext are written inside it, after the parent's identification, assessment and anomalies.
 * All methods write through the shared writer field, and each XMLFormattingException is rethrown
 * as a SerializationException.
 */
package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.report.model.Anomaly;
import fr.brisalor.saturne.report.model.Context;
import fr.brisalor.saturne.report.model.ContextField;
import fr.brisalor.saturne.validator.conversion.xml.XMLFormattingException;
import fr.brisalor.saturne.validator.conversion.xml.XMLFormattingWriter;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.SerializationException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Handler qui sérialise le rapport de validation en XML.<br/>
 * Pour chaque contexte sont écrits ses champs d'identification, son bilan (état, rang, nombre de sous-contextes
 * directs et compteurs d'anomalies) puis ses anomalies.
 */
public class GenericXMLReportSerializerHandler extends AbstractReportSerializerHandler {

    private final static String EMPTY_STRING = "";

    /**
     * Prefix bound to nameSpace on the root element; init replaces a null prefix with an empty
     * one.
     */
    protected String nameSpacePrefix;

    protected String nameSpace;

    /**
     * Root element name, taken from the constructor's message name with each space turned into an
     * underscore.
     */
    protected String messageName;

    /**
     * Empty unless set by the constructor that takes it; when present, beginSerialization writes
     * it as a comment before the root element.
     */
    protected Optional<String> nomenclatureVersion = Optional.empty();

    /**
     * Target of every write; it is either built over the given output stream or supplied
     * ready-made to the third constructor, which does not create one.
     */
    protected XMLFormattingWriter writer;

    private static final String SEPARATOR = "_";

    private static final String CONTEXT_RESULT_SUFFIX_LABEL = "bilan";

    private static final String VALIDATION_VALIDITY_SUFFIX_LABEL = "etat";

    private static final String VALIDITY_RESULT_LABEL = "OK";

    private static final String NO_VALIDITY_RESULT_LABEL = "KO";

    private static final String RANK_LABEL = "rang";

    private static final String SUB_CONTEXT_CONTENT_SUFFIX_LABEL = "contenu";

    private static final String COUNTER_SUFFIX_LABEL = "compteurs";

    private static final String TYPE_TAG = "type";

    private static final String SUB_CONTEXT_NUMBER_SUFFIX_LABEL = "number";

    private static final String BLOCKING_ANOMALIES_LABEL = "anomalies bloquantes";

    private static final String NUMBER_TAG = "nombre";

    private static final String TOTAL_BLOCKING_ANOMALIES_LABEL = "total anomalies bloquantes";

    private static final String TOTAL_NO_BLOCKING_ANOMALIES_LABEL = "total anomalies non bloquantes";

    private static final String NO_BLOCKING_ANOMALIES_LABEL = "anomalies non bloquantes";

    private static final String TOTAL_ANOMALIES_LABEL = "total anomalies";

    private static final String CONTEXT_INFORMATION_SUFFIX_LABEL = "identification";

    private static final String ANOMALIES_SUFFIX_LABEL = "anomalie";

    private static final String ANOMALIES_DESCRIPTION_LABEL = "description";

    private static final String ANOMALIES_CODE_LABEL = "code";

    private static final String ANOMALIES_CATEGORY_LABEL = "categorie";

    private static final String ANOMALIES_MESSAGE_LABEL = "message";

    private static final String ANOMALIES_LINE_NUMBER_LABEL = "numero_ligne";

    private static final String ANOMALIES_CATEGORY_ID_LABEL = "identifiant";

    private static final String ANOMALIES_CATEGORY__LABEL_LABEL = "libelle";

    private static final String ANOMALIES_CATEGORY_VALUE_LABEL = "valeur";

    private static final String ANOMALIES_TARGET_FIELD_LABEL = "rubrique_declenchante";

    private static final String ANOMALIES__NUMBER_LABEL = "nombre";

    private static final String DEFAULT_CHARACTER_ENCODING = "UTF-8";

    /**
     * Obtained from the report logger in init; it supplies the names of the direct sub-contexts
     * each context can hold, which are used to build the content counts in the assessment.
     */
    private ReportContextDescriptor reportContextDescriptor;

    /**
     * Constructeur.
     *
     * @param reportLogger  reportLogger
     * @param namespacePrefix namespace prefix
     * @param namespace     namespace
     * @param messageName   message name
     * @param outputStream  outputStream
     * @throws SerializationException SerializationException
     */
    public GenericXMLReportSerializerHandler(IReportLogger reportLogger, String namespacePrefix, String namespace, String messageName, OutputStream outputStream, String encoding) throws SerializationException {
        // The logger is checked before the stream, so a null logger fails first even when the
        // stream is also null.
        init(reportLogger, namespacePrefix, namespace, messageName);
        if (outputStream != null) {
            // A null encoding falls back to UTF-8; the writer is created here, so this constructor
            // throws SerializationException when the writer cannot be built.
            initializeWriter(outputStream, encoding == null ? DEFAULT_CHARACTER_ENCODING : encoding);
        } else {
            throw new IllegalArgumentException("The output stream should not be null. The serialization will not be realized.");
        }
    }

    /**
     * Constructeur.
     *
     * @param reportLogger         reportLogger
     * @param namespacePrefix        namespace prefix
     * @param namespace            namespace
     * @param messageName          message name
     * @param nomenclatureVersion  nomenclature version
     * @param outputStream         outputStream
     * @throws SerializationException SerializationException
     */
    public GenericXMLReportSerializerHandler(IReportLogger reportLogger, String namespacePrefix, String namespace, String messageName, Optional<String> nomenclatureVersion, OutputStream outputStream, String encoding) throws SerializationException {
        // Delegates everything else, then replaces the default empty Optional; the version is only
        // read later, in beginSerialization.
        this(reportLogger, namespacePrefix, namespace, messageName, outputStream, encoding);
        this.nomenclatureVersion = nomenclatureVersion;
    }

    /**
     * Constructeur.
     *
     * @param reportLogger  logger
     * @param namespacePrefix namespace prefix
     * @param namespace     namespace
     * @param messageName   message name
     * @param writer writer
     * @throws SerializationException SerializationException
     */
    public GenericXMLReportSerializerHandler(IReportLogger reportLogger, String namespacePrefix, String namespace, String messageName, XMLFormattingWriter writer) throws SerializationException {
        // Here the caller owns the writer, so no encoding applies and no stream is involved.
        init(reportLogger, namespacePrefix, namespace, messageName);
        this.writer = writer;
    }

    /**
     * Shared setup for all constructors: it rejects a null logger, turns a null prefix or
     * namespace into empty text, and derives the element name from the message name.
     */
    void init(IReportLogger reportLogger, String namespacePrefix, String namespace, String msgName) {
        if (reportLogger == null) {
            throw new IllegalArgumentException("The report logger must not be null.");
        } else {
            this.nameSpacePrefix = namespacePrefix;
            this.reportContextDescriptor = reportLogger.geReportContextDescriptor();
            if (nameSpacePrefix == null) {
                nameSpacePrefix = EMPTY_STRING;
            }
            this.nameSpace = namespace;
            if (nameSpace == null) {
                nameSpace = EMPTY_STRING;
            }
            // XML element names cannot contain spaces, so "rapport de validation" becomes
            // "rapport_de_validation".
            this.messageName = msgName.replaceAll(" ", "_");
        }
    }

    private void initializeWriter(OutputStream outputStream, String encoding) throws SerializationException {
        try {
            // Tab indentation, newline line ends and XML version 1.0 are fixed here for every
            // handler built over a stream.
            writer = new XMLFormattingWriter(outputStream, encoding, "\t", "\n", "1.0", true);
        } catch (XMLFormattingException e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void beginSerialization() throws SerializationException {
        try {
            // The nomenclature comment sits between the XML declaration and the root element, so
            // it must be written before writeStartElement.
            writer.writeStartDocument();
            if (nomenclatureVersion.isPresent()) {
                writer.writeComment("Version Nomenclature : " + nomenclatureVersion.get());
            }
            // The prefix is bound before the root start tag is opened, and the declaration is
            // written right after it, so the namespace declaration goes on the root element shared
            // by every later element.
            writer.setPrefix(nameSpacePrefix, nameSpace);
            writer.writeStartElement(nameSpace, messageName);
            writer.writeNamespace(nameSpacePrefix, nameSpace);

        } catch (XMLFormattingException exception) {
            throw new SerializationException("An exception has occurred while appending the header of the converted file using: "
                    + "nameSpace = "
                    + nameSpace
                    + "nameSpacePrefix = "
                    + nameSpacePrefix
                    + "messageName = "
                    + messageName + ". " + exception.getMessage(), exception);
        }
    }

    @Override
    public void endSerialization() throws SerializationException {
        try {
            // Closes the element opened last, which is the root element only when each pushContext
            // has had its popContext.
            writer.writeEndElement(true, true);
            writer.writeEndDocument();
            // Flushing forces buffered output to the stream; it can raise an IOException, which is
            // wrapped the same way as formatting errors.
            writer.flush();
        } catch (XMLFormattingException exception) {
            throw new SerializationException("An exception has occurred while appending the footer of the converted file: " + exception.getMessage(), exception);
        } catch (IOException e) {
            throw new SerializationException("An exception has occurred while appending the footer of the converted file: " + e.getMessage(), e);
        }
    }


    /**
     * Hook for the list of anomalies to serialize, which subclasses can reorder. The counters
     * below read context.getAnomalies() directly, so overriding this changes the output order but
     * not the counts.
     */
    protected List<Anomaly> getAnomalies(Context context) {
        return context.getAnomalies();
    }


    /**
     * Writes each anomaly as an element named after its context, e.g. "salarie_anomalie". It holds
     * a description group (code, category, message, line number, count) and a triggering field
     * group (identifier, label, value). An empty list writes nothing.
     */
    private void serializeAnomalies(Context context) throws XMLFormattingException {
        List<Anomaly> anomalies = getAnomalies(context);
        for (Anomaly anomaly : anomalies) {
            // A line break is written before each anomaly, so consecutive anomalies start on
            // separate lines.
            writer.writeEndOfLine();
            writer.writeStartElement(nameSpace, context.getName() + SEPARATOR + ANOMALIES_SUFFIX_LABEL);
            writer.writeStartElement(nameSpace, ANOMALIES_DESCRIPTION_LABEL);
            writer.writeStartElement(nameSpace, ANOMALIES_CODE_LABEL);
            writeCharactersAndNullValue(anomaly.getCode());
            writer.writeEndElement(false, false);
            writer.writeStartElement(nameSpace, ANOMALIES_CATEGORY_LABEL);
            // The category is derived from the blocking flag rather than stored on the anomaly.
            writeCharactersAndNullValue(anomaly.isBlocking() ? "bloquant" : "non bloquant");
            writer.writeEndElement(false, false);
            writer.writeStartElement(nameSpace, ANOMALIES_MESSAGE_LABEL);
            writeCharactersAndNullValue(anomaly.getMessage());
            writer.writeEndElement(false, false);
            writer.writeStartElement(nameSpace, ANOMALIES_LINE_NUMBER_LABEL);
            // getFieldLocalizer() is dereferenced without a check, so every anomaly must carry a
            // localizer.
            writeCharactersAndNullValue(String.valueOf(anomaly.getFieldLocalizer().getLineNumber()));
            writer.writeEndElement(false, false);
            writer.writeStartElement(nameSpace, NUMBER_TAG);
            writeCharactersAndNullValue(String.valueOf(anomaly.getNumber()));
            writer.writeEndElement(false, false);
            // Closes the description group. Throughout this class, leaf elements that hold text
            // are closed with (false, false) and groups with (true, true); keep that pairing when
            // adding elements.
            writer.writeEndElement(true, true);
            writer.writeStartElement(nameSpace, ANOMALIES_TARGET_FIELD_LABEL);
            writer.writeStartElement(nameSpace, ANOMALIES_CATEGORY_ID_LABEL);
            writeCharactersAndNullValue(anomaly.getFieldId());
            writer.writeEndElement(false, false);
            writer.writeStartElement(nameSpace, ANOMALIES_CATEGORY__LABEL_LABEL);
            writeCharactersAndNullValue(anomaly.getFieldLabel());
            writer.writeEndElement(false, false);
            writer.writeStartElement(nameSpace, ANOMALIES_CATEGORY_VALUE_LABEL);
            writeCharactersAndNullValue(anomaly.getFieldValue());
            writer.writeEndElement(false, false);
            writer.writeEndElement(true, true);
            // Closes the per-anomaly element after the triggering field group.
            writer.writeEndElement(true, true);
        }
    }

    /**
     * A null value is written as empty text rather than skipped, so the surrounding element is
     * still emitted.
     */
    private void writeCharactersAndNullValue(String text) throws XMLFormattingException {
        if (text != null) {
            writer.writeCharacters(text);
        } else {
            writer.writeCharacters(EMPTY_STRING);
        }
    }

    /**
     * Writes an element named after the context plus "_identification", with one child per context
     * field, named by its report serialization name, in the order of the context's field list.
     */
    private void serializeContextInformation(Context context) throws XMLFormattingException {
        List<ContextField> contextFields;
        writer.writeStartElement(nameSpace, context.getName() + SEPARATOR + CONTEXT_INFORMATION_SUFFIX_LABEL);
        contextFields = context.getContextFields();
        for (ContextField contextField : contextFields) {
            writer.writeStartElement(nameSpace, contextField.getReportSerializationName());
            writeCharactersAndNullValue(contextField.getValue());
            writer.writeEndElement(false, false);
        }
        writer.writeEndElement(true, true);
    }

    /**
     * Writes the "<name>_bilan" group: validity (OK or KO), rank, direct sub-context counts, then
     * the optional counter groups. The totals walk the whole subtree again for each pushed
     * context.
     */
    private void serializeAssessment(Context context) throws XMLFormattingException {
        writer.writeStartElement(nameSpace, context.getName() + SEPARATOR + CONTEXT_RESULT_SUFFIX_LABEL);
        writer.writeStartElement(nameSpace, VALIDATION_VALIDITY_SUFFIX_LABEL);
        if (context.isValid()) {
            writeCharactersAndNullValue(VALIDITY_RESULT_LABEL);
        } else {
            writeCharactersAndNullValue(NO_VALIDITY_RESULT_LABEL);
        }
        writer.writeEndElement(false, false);
        writer.writeStartElement(nameSpace, RANK_LABEL);
        writeCharactersAndNullValue(String.valueOf(context.getRank()));
        writer.writeEndElement(false, false);
        // The content group lists one "<subname>_number" child per direct sub-context kind; their
        // order follows HashMap iteration and is not fixed.
        writer.writeStartElement(nameSpace, context.getName() + SEPARATOR + SUB_CONTEXT_CONTENT_SUFFIX_LABEL);
        Map<String, Integer> contextSerialisationNameToContextNumber = calculateSubContextNumber(context);
        Set<Map.Entry<String, Integer>> entrySet = contextSerialisationNameToContextNumber.entrySet();
        for (Map.Entry<String, Integer> entry : entrySet) {
            writer.writeStartElement(nameSpace, entry.getKey() + SEPARATOR + SUB_CONTEXT_NUMBER_SUFFIX_LABEL);
            writeCharactersAndNullValue(String.valueOf(entry.getValue()));
            writer.writeEndElement(false, false);
        }
        writer.writeEndElement(true, true);
        // Subtree totals, written in this order: non-blocking, all, blocking. Example: own
        // anomalies with counts of 2 blocking and 3 non-blocking, plus a child with 1 blocking,
        // give 3, 6 and 3.
        if (context.doUseTotalAnomaliesCounter()) {
            writer.writeStartElement(nameSpace, COUNTER_SUFFIX_LABEL);
            writer.writeStartElement(nameSpace, TYPE_TAG);
            writeCharactersAndNullValue(TOTAL_NO_BLOCKING_ANOMALIES_LABEL);
            writer.writeEndElement(false, false);
            writer.writeStartElement(nameSpace, NUMBER_TAG);
            writeCharactersAndNullValue(String.valueOf(getTotalNoBlockingAnomalies(context)));
            writer.writeEndElement(false, false);
            writer.writeEndElement(true, true);
            writer.writeStartElement(nameSpace, COUNTER_SUFFIX_LABEL);
            writer.writeStartElement(nameSpace, TYPE_TAG);
            writeCharactersAndNullValue(TOTAL_ANOMALIES_LABEL);
            writer.writeEndElement(false, false);
            writer.writeStartElement(nameSpace, NUMBER_TAG);
            writeCharactersAndNullValue(String.valueOf(getTotalAnomaliesNumber(context)));
            writer.writeEndElement(false, false);
            writer.writeEndElement(true, true);
            writer.writeStartElement(nameSpace, COUNTER_SUFFIX_LABEL);
            writer.writeStartElement(nameSpace, TYPE_TAG);
            writeCharactersAndNullValue(TOTAL_BLOCKING_ANOMALIES_LABEL);
            writer.writeEndElement(false, false);
            writer.writeStartElement(nameSpace, NUMBER_TAG);
            writeCharactersAndNullValue(String.valueOf(getTotalBlockingAnomaliesNumber(context)));
            writer.writeEndElement(false, false);
            writer.writeEndElement(true, true);
        }
        // Counts for this context's own anomalies only; in the example above these are 3
        // non-blocking and 2 blocking. Both flags can be set, in which case both counter sets
        // appear.
        if (context.doUseAnomaliesCounter()) {
            writer.writeStartElement(nameSpace, COUNTER_SUFFIX_LABEL);
            writer.writeStartElement(nameSpace, TYPE_TAG);
            writeCharactersAndNullValue(NO_BLOCKING_ANOMALIES_LABEL);
            writer.writeEndElement(false, false);
            writer.writeStartElement(nameSpace, NUMBER_TAG);
            writeCharactersAndNullValue(String.valueOf(getNoBlockingAnomaliesNumber(context)));
            writer.writeEndElement(false, false);
            writer.writeEndElement(true, true);
            writer.writeStartElement(nameSpace, COUNTER_SUFFIX_LABEL);
            writer.writeStartElement(nameSpace, TYPE_TAG);
            writeCharactersAndNullValue(BLOCKING_ANOMALIES_LABEL);
            writer.writeEndElement(false, false);
            writer.writeStartElement(nameSpace, NUMBER_TAG);
            writeCharactersAndNullValue(String.valueOf(getBlockingAnomaliesNumber(context)));
            writer.writeEndElement(false, false);
            writer.writeEndElement(true, true);
        }
        // Closes the "_bilan" group.
        writer.writeEndElement(true, true);
    }

    /**
     * Sums getNumber() over this context's anomalies, then recurses into each child, so an anomaly
     * counts as many occurrences as its number rather than once.
     */
    private int getTotalAnomaliesNumber(Context context) {
        List<Context> contextChildren = context.getContextChildren();
        int anomaliesNumber = 0;
        for (Anomaly anomaly : context.getAnomalies()) {
            anomaliesNumber = anomaliesNumber + anomaly.getNumber();
        }
        for (Context contextChild : contextChildren) {
            anomaliesNumber = anomaliesNumber + getTotalAnomaliesNumber(contextChild);
        }
        return anomaliesNumber;
    }

    /**
     * Returns the context's own non-blocking count plus every descendant's, by recursion; a
     * context with no children returns just its own count.
     */
    private int getTotalNoBlockingAnomalies(Context context) {
        List<Context> contextChildren = context.getContextChildren();
        int anomaliesNumber = getNoBlockingAnomaliesNumber(context);
        for (Context contextChild : contextChildren) {
            anomaliesNumber = anomaliesNumber + getTotalNoBlockingAnomalies(contextChild);
        }
        return anomaliesNumber;
    }

    /**
     * Mirrors getTotalNoBlockingAnomalies for blocking anomalies; the blocking and non-blocking
     * totals add up to getTotalAnomaliesNumber.
     */
    private int getTotalBlockingAnomaliesNumber(Context context) {
        List<Context> contextChildren = context.getContextChildren();
        int anomaliesNumber = getBlockingAnomaliesNumber(context);
        for (Context contextChild : contextChildren) {
            anomaliesNumber = anomaliesNumber + getTotalBlockingAnomaliesNumber(contextChild);
        }
        return anomaliesNumber;
    }

    /**
     * Weights each non-blocking anomaly by its number, e.g. counts of 1 and 4 give 5.
     */
    private int getNoBlockingAnomaliesNumber(Context context) {
        List<Anomaly> anomalies = context.getAnomalies();
        int noBlockingAnomaliesNumber = 0;
        for (Anomaly anomaly : anomalies) {
            if (!anomaly.isBlocking()) {
                noBlockingAnomaliesNumber = noBlockingAnomaliesNumber + anomaly.getNumber();
            }
        }
        return noBlockingAnomaliesNumber;
    }

    private int getBlockingAnomaliesNumber(Context context) {
        List<Anomaly> anomalies = context.getAnomalies();
        int blockingAnomaliesNumber = 0;
        for (Anomaly anomaly : anomalies) {
            if (anomaly.isBlocking()) {
                blockingAnomaliesNumber = blockingAnomaliesNumber + anomaly.getNumber();
            }
        }
        return blockingAnomaliesNumber;
    }

    /**
     * Seeds a count of 0 for every sub-context name the descriptor allows directly under this
     * context, then counts the children by name. Example: allowed {salarie, contrat} and children
     * salarie, salarie, autre give salarie=2 and contrat=0; autre is ignored because it was never
     * seeded.
     */
    private Map<String, Integer> calculateSubContextNumber(Context context) {
        List<Context> contextChildren = context.getContextChildren();
        Map<String, Integer> contextSerialisationNameToContextNumber = new HashMap<>();
        Set<String> directSubContextSerializationNames = reportContextDescriptor.getDirectSubContextSerializationNames(context);
        // This IllegalArgumentException is unchecked, so it passes through pushContext without
        // being wrapped in a SerializationException.
        if (directSubContextSerializationNames == null) {
            throw new IllegalArgumentException("A context should have a serialization name.");
        }
        for (String directSubContextSerializationName : directSubContextSerializationNames) {
            contextSerialisationNameToContextNumber.put(directSubContextSerializationName, 0);
        }
        for (Context subcontext : contextChildren) {
            Integer subContextNumber = contextSerialisationNameToContextNumber.get(subcontext.getName());
            if (subContextNumber != null) {
                subContextNumber = subContextNumber + 1;
                contextSerialisationNameToContextNumber.put(subcontext.getName(), subContextNumber);
            }
        }
        return contextSerialisationNameToContextNumber;
    }

    /**
     * Opens the context element and writes its identification, assessment and anomalies in that
     * order; the element stays open for child contexts until popContext.
     */
    @Override
    public void pushContext(Context context) throws SerializationException {
        try {
            writer.writeStartElement(nameSpace, context.getName());
            serializeContextInformation(context);
            serializeAssessment(context);
            serializeAnomalies(context);
        } catch (XMLFormattingException e) {
            throw new SerializationException("An exception has occurred while appending serializing the validation information." + e.getMessage(), e);
        }
    }

    /**
     * Closes the element opened by the matching pushContext, so calls must pair in nesting order.
     */
    @Override
    public void popContext() throws SerializationException {
        try {
            writer.writeEndElement(true, true);
        } catch (XMLFormattingException exception) {
            throw new SerializationException(exception);
        }
    }
}

package fr.brisalor.saturne.validator.functions;

import fr.brisalor.saturne.IdQualifiedElement;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.options.Key;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.IMessageSerializer;
import fr.brisalor.saturne.validator.ISequenceProvider;
import fr.brisalor.saturne.validator.ITreeAndDeclarationConsumer;
import fr.brisalor.saturne.validator.IValidationOptions;
import fr.brisalor.saturne.validator.SaturneValidatorException;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.api.AbstractKBDescriptor;
import fr.brisalor.saturne.validator.api.IMessageProcessor;
import fr.brisalor.saturne.validator.conversion.ConversionSerializationException;
import fr.brisalor.saturne.validator.conversion.OriginalValueOptionValue;
import fr.brisalor.saturne.validator.conversion.TreeBuilder;
import fr.brisalor.saturne.validator.conversion.csv.CSVSequenceReader;
import fr.brisalor.saturne.validator.conversion.csv.CSVSerializer;
import fr.brisalor.saturne.validator.conversion.json.JsonSequenceReader;
import fr.brisalor.saturne.validator.conversion.json.JsonStreamSerializer;
import fr.brisalor.saturne.validator.conversion.keyvalue.SequentialReader;
import fr.brisalor.saturne.validator.conversion.keyvalue.SequentialSerializer;
import fr.brisalor.saturne.validator.conversion.xml.XMLSerializer;
import fr.brisalor.saturne.validator.conversion.xml.XMLUtil;
import fr.brisalor.saturne.validator.message.MessageProvider;
import fr.brisalor.saturne.validator.message.MessageRecuperator;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.conversion.PositionalFixSequenceReader;
import fr.brisalor.saturne.validator.positional.conversion.PositionalFixSerializer;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.IReportSerializer;
import fr.brisalor.saturne.validator.report.SerializationException;
import fr.brisalor.saturne.validator.report.TooManyAnomaliesException;
import fr.brisalor.saturne.validator.report.impl.GenericXMLReportSerializer;
import fr.brisalor.saturne.validator.xml.XMLReader;
import fr.brisalor.saturne.validator.xml.XMLReaderWithDecl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * This class contains methods to process messages.
 * It provides methods to deserialize a message to a attached OBE2 (Internal Object) data tree
 * as well as method to serialize to different format an OBE2 tree.
 *
 */
public class MessageProcessor implements IMessageProcessor {

    private static final String KBDESCRIPTOR_CANNOT_BE_NULL = "The parameter KbDescriptor cannot be null";

    private static final String SEQUENCE_PROVIDER_CANNOT_BE_NULL = "The parameter sequenceProvider cannot be null";

    private AbstractKBDescriptor kbDescriptor;

    private ControlMessages controlMessage;

    private StandardAccessor modelAccessor;

/**
 * Initializes a new instance of the MessageProcessor class.
 * @param theKbDescriptor the descriptor of the kb extracted with ModelExtractor
 */
    public MessageProcessor(AbstractKBDescriptor theKbDescriptor) {
        if (theKbDescriptor == null) {
            throw new IllegalArgumentException(KBDESCRIPTOR_CANNOT_BE_NULL);
        }
        this.kbDescriptor = theKbDescriptor;
        // The control messages are built once from the descriptor's resource bundle and shared by
        // every reader and tree builder this instance creates.
        this.controlMessage = new ControlMessages(theKbDescriptor.getResourceBundle());
        this.modelAccessor = this.kbDescriptor.getStandardAccessor();
    }

    @Override
    public IMessageBlock readKeyValueMessage(InputStream input, IReportLogger logger)
            throws TreeProcessingException {

        if (input == null) {
            throw new IllegalArgumentException("The parameter inputStream of the conversion method can't be null");
        }
        if (logger == null) {
            throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
        }
        StandardDescription standardDescription = modelAccessor.getStandardDescription();
        SequentialReader reader = new SequentialReader(standardDescription, this.kbDescriptor.getOptions(),
                this.controlMessage, modelAccessor, input, Charset.forName(standardDescription.getMessagesEncoding()));
        return readMessage(reader, logger);
    }

    @Override
    public IMessageBlock readXMLMessage(InputStream input, IReportLogger logger,
            boolean xmlNoPrefix) throws TreeProcessingException {
        if (input == null) {
            throw new IllegalArgumentException("The parameter inputStream of the conversion method can't be null");
        }
        if (logger == null) {
            throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
        }

        // The tag map is rebuilt from the model on every call, so changes to the standard's
        // message tree are picked up each time.
        Map<String, String> xmlTag2QualifiedId = initializeMap();

        XMLReader xmlReader = new XMLReader(logger, this.kbDescriptor.getOptions(), modelAccessor,
                xmlTag2QualifiedId, this.controlMessage, true, xmlNoPrefix);

        MessageRecuperator messageConstructor = new MessageRecuperator();
        // The recuperator is added before the logger so the message tree is assembled first for
        // each item the reader emits.
        xmlReader.addConsumer(messageConstructor);
        xmlReader.addConsumer(logger);

        try {
            xmlReader.read(input);
        } catch (IOException e) {
            throw new TreeProcessingException(e);
        }
        return messageConstructor.getRootMessageBlock();
    }

    @Override
    public IMessageBlock readXMLMessage(InputStream input, IReportLogger logger) throws TreeProcessingException {
        // Defaults to true, that is the input is read as XML without tag prefixes.
        return readXMLMessage(input,logger,true);
    }

    @Override
    public IMessageBlock readCSVMessage(InputStream input, CSVConfiguration csvFormat, IReportLogger logger)
            throws TreeProcessingException {
        if (input == null) {
            throw new IllegalArgumentException("The parameter inputStream of the conversion method can't be null");
        }
        if (logger == null) {
            throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
        }

        StandardDescription standard = this.modelAccessor.getStandardDescription();
        CSVSequenceReader reader = null;
        try {
            // The reader constructor can already fail with SaturneValidatorException, which is
            // wrapped so callers only handle TreeProcessingException.
            reader = new CSVSequenceReader(standard, this.kbDescriptor.getOptions(), this.controlMessage,
                    modelAccessor, input, csvFormat);
        } catch (SaturneValidatorException e) {
            throw new TreeProcessingException(e);
        }
        return this.readMessage(reader, logger);
    }

    @Override
    public IMessageBlock readPosFixMessage(InputStream input, FormatSpecification pfxFormat,
            IReportLogger logger) throws TreeProcessingException {

        if (logger == null) {
            throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
        }
        if (input == null) {
            throw new IllegalArgumentException("The parameter inputStream of the conversion method can't be null");
        }
        if (pfxFormat == null) {
            throw new IllegalArgumentException("The parameter positionalFix format cannot be null");
        }
        Standard standard = this.modelAccessor.getStandard();
        ISequenceProvider reader = new PositionalFixSequenceReader(pfxFormat, this.kbDescriptor.getOptions(),
                this.controlMessage, modelAccessor, input,
                Charset.forName(standard.getMessagesEncoding()));
        return this.readMessage(reader, logger);
    }

    /**
     * This is the most generic deserialization method for a message.
     * This method can deserialize a message from a ISequence object. This is the most versatile way to deserialize a message.
     * You can make the parsing and the deserialization in parallel and not wait for the full load of the input.<br/>
     * This is illustrated with this pseudo code that aims at creating a message readed by streaming from various available format :<br/>
     * - CSV format<br/>
     * - XML format<br/>
     * <pre>
     * public MessageBlock convertMessageFromCsvOrXMLToModel(InputStream input, boolean isXML){
     *   MessageRecuperator messageReconstructor = new MessageRecuperator();
     *   ChainedIterator chainedIterator = new ChainedIterator();
     *   ISequence sequence = null;
     *   if (isXML){
     *     XmlSequence xmlSeq = new XmlSequence(input, new DefaultReportLogger());
     *     chainedIterator.addIterator(xmlSeq);
     *     sequence = xmlSeq;
     *   } else {
     *     CsvSequence csvSequence = new CsvSequence(this.modelAccessor, input, new DefaultReportLogger());
     *     chainedIterator.addIterator(csvSequence);
     *     sequence = csvSeq;
     *   }
     *   this.readMessage(chainedIterator, new DefaultReportLogger());
     *   return messageReconstructor.getMessageBlock();
     * }
     * </pre>
     * The high level APIs are based upon the previous generic TreeProcessor.
     * Aussi note that all the high level APIs can throw TreeProcessingException wrapping the original exception.
     * @param sequenceProvider the ISequence adapter used to expose the input format
     * @param logger the IReportLogger to gather error message when the input format is not correct / message has bad content
     * @return a message that contains the TreeItem (internal DOM representation for the message)
     * @throws TreeProcessingException see the contained exception. It can be a severe error (TooMuchAnomaly)
     * or any IO errors (read error, not existing file, write error, etc).
     * @see #readKeyValueMessage(InputStream, IReportLogger)
     * @see #readXMLMessage(InputStream, IReportLogger)
     */
    @Override
    public IMessageBlock readMessage(ISequenceProvider sequenceProvider, IReportLogger logger)
            throws TreeProcessingException {

        if (logger == null) {
            throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
        }
        if (sequenceProvider == null) {
            throw new IllegalArgumentException(SEQUENCE_PROVIDER_CANNOT_BE_NULL);
        }
        // The recuperator is only read after convert returns without an exception, so the null
        // initial value is never dereferenced.
        MessageRecuperator messageRecuperator = null;
        try {
            TreeBuilder treeBuilder = new TreeBuilder(modelAccessor, logger, this.controlMessage, sequenceProvider);

            messageRecuperator = new MessageRecuperator();
            treeBuilder.addConsumer(messageRecuperator);
            // The logger is registered after the recuperator and so receives each notification
            // after the tree has been updated.
            treeBuilder.addConsumer(logger);

            treeBuilder.convert();
        } catch (SaturneValidatorException e) {
            throw new TreeProcessingException(e);
        } catch (TooManyAnomaliesException e) {
            throw new TreeProcessingException(e);
        }
        // Returns the root assembled by the recuperator once convert has consumed the whole
        // sequence.
        return messageRecuperator.getRootMessageBlock();
    }


    @Override
    public void writeKeyValueMessage(IMessageBlock messageRoot, OutputStream keyValueOutput)
            throws TreeProcessingException {
        // The messages of the two null checks refer to each other's parameter: this one guards
        // messageRoot and the next guards the output stream.
        if (messageRoot == null) {
            throw new IllegalArgumentException("The parameter outputStream cannot be null");
        }
        if (keyValueOutput == null) {
            throw new IllegalArgumentException("The parameter message of the conversion method can't be null");
        }
        try {
            MessageProvider messageProvider = new MessageProvider(this.modelAccessor);
            SequentialSerializer keyValueSerializer = new SequentialSerializer(this.modelAccessor.getStandard(),
                    keyValueOutput);
            messageProvider.addConsumer(keyValueSerializer);
            messageProvider.notifiesMessage(messageRoot);
        } catch (ConversionSerializationException e) {
            throw new TreeProcessingException(e);
        }
    }


    /**
     * Serializes a message to XML format.
     * The serialization is done progressively, in fact this method allow to stream the XML in the outputStream argument.
     * The options can determine if you want a prefix on tag or not, how original values are output
     * and whether original line numbers are shown.
     * @param messageRoot the message to serialize
     * @param xmlOutput the output stream target
     * @param options the serialization options, may be null
     * @throws TreeProcessingException see the contained exception. It can be a severe error
     * or any IO errors (read error, not existing file, write error, etc).
     */
    @Override
    public void writeXMLMessage(IMessageBlock messageRoot, OutputStream xmlOutput,OptionMap  options) throws TreeProcessingException {
        if (messageRoot == null) {
            throw new IllegalArgumentException("The parameter outputStream cannot be null");
        }
        if (xmlOutput == null) {
            throw new IllegalArgumentException("The parameter message of the conversion method can't be null");
        }
        StandardDescription standard = this.modelAccessor.getStandardDescription();
        // Defaults used when options is null: prefixed tags, the standard original-value mode and
        // line numbers shown.
        Boolean xmlNoPrefix = false;
        OriginalValueOptionValue originalValue = IValidationOptions.DEFAULT_OUTPUT_ORIGINAL_VALUES;
        Boolean showOriginalLineNumber = true;
        if (options != null) {
            // When an option map is given but has no prefix entry, the default is true, while with
            // no map at all it stays false; the two paths give different XML output.
            xmlNoPrefix = (Boolean)options.getOption(new Key("fr.brisalor.saturne.xmlNoPrefix"));
            if (xmlNoPrefix == null) {
                xmlNoPrefix = true;
            }
            originalValue = (OriginalValueOptionValue)options.getOption(new Key("fr.brisalor.norme.val.originalValue"));
            if (originalValue == null) {
                originalValue = IValidationOptions.DEFAULT_OUTPUT_ORIGINAL_VALUES;
            }
            showOriginalLineNumber = (Boolean)options.getOption(new Key("line.number.location"));
            if (showOriginalLineNumber == null) {
                showOriginalLineNumber = true;
            }
        }
        try {
            MessageProvider messageProvider = new MessageProvider(this.modelAccessor);
            XMLSerializer xmlSerializer = new XMLSerializer(standard, xmlOutput,
                    standard.getMessagesEncoding(), originalValue,showOriginalLineNumber.booleanValue(), xmlNoPrefix.booleanValue());
            messageProvider.addConsumer(xmlSerializer);
            messageProvider.notifiesMessage(messageRoot);
        } catch (ConversionSerializationException e) {
            throw new TreeProcessingException(e);
        }
    }

    @Override
    public void writeXMLMessage(IMessageBlock messageRoot, OutputStream xmlOutput, boolean xmlNoPrefix)
            throws TreeProcessingException {
        // The boolean is wrapped in an OptionMap so that all XML writing goes through the
        // option-driven overload.
        OptionMap options = new OptionMap();
        options.setOption(new Key("fr.brisalor.saturne.xmlNoPrefix"), xmlNoPrefix);
        writeXMLMessage(messageRoot, xmlOutput, options);
    }

    /**
     * Serializes a message to XML format.
     * The serialization is done progressively, in fact this method allow to stream the XML in the outputStream argument.
     * @param messageRoot the message to serialize
     * @param xmlOutput the output stream target
     * @throws TreeProcessingException see the contained exception. It can be a severe error
     * or any IO errors (read error, not existing file, write error, etc).
     */
    @Override
    public void writeXMLMessage(IMessageBlock messageRoot, OutputStream xmlOutput) throws TreeProcessingException {
        OptionMap options = new OptionMap();
        // False is set explicitly because an OptionMap without this key would make the options
        // overload fall back to true, that is no prefix.
        options.setOption(new Key("fr.brisalor.saturne.xmlNoPrefix"), false);
        writeXMLMessage(messageRoot, xmlOutput, options);
    }

    @Override
    public void writeCSVMessage(IMessageBlock messageRoot, CSVConfiguration csvFormat,
            OutputStream outputCSV) throws TreeProcessingException {
        if (messageRoot == null) {
            throw new IllegalArgumentException("The parameter outputStream cannot be null");
        }
        if (outputCSV == null) {
            throw new IllegalArgumentException("The parameter message of the conversion method can't be null");
        }
        Standard standard = this.modelAccessor.getStandard();
        try {
            MessageProvider messageProvider = new MessageProvider(this.modelAccessor);
            CSVSerializer csvSerializer = null;
            // A null configuration falls back to '"' as field delimiter and ';' as separator.
            if (csvFormat == null) {
                csvSerializer = new CSVSerializer(standard, outputCSV,
                        standard.getMessagesEncoding(), '"', ';');
            } else {
                csvSerializer = new CSVSerializer(standard, outputCSV,
                        standard.getMessagesEncoding(), csvFormat.getFieldDelimiter(), csvFormat.getSeparator());
            }
            messageProvider.addConsumer(csvSerializer);
            messageProvider.notifiesMessage(messageRoot);
        } catch (ConversionSerializationException e) {
            throw new TreeProcessingException(e);
        }
    }

    @Override
    public void writePosFixMessage(IMessageBlock messageRoot, FormatSpecification pfxFormat,
            OutputStream outputPFX) throws TreeProcessingException {
        if (messageRoot == null) {
            throw new IllegalArgumentException("The parameter outputStream cannot be null");
        }
        if (outputPFX == null) {
            throw new IllegalArgumentException("The parameter message of the conversion method can't be null");
        }
        if (pfxFormat == null) {
            throw new IllegalArgumentException("The parameter positionalFix format cannot be null");
        }
        Standard standard = this.modelAccessor.getStandard();
        try {
            MessageProvider messageProvider = new MessageProvider(this.modelAccessor);
            PositionalFixSerializer pfxSerializer = new PositionalFixSerializer(this.modelAccessor.getStandard(),
                    pfxFormat, outputPFX, standard.getMessagesEncoding());
            messageProvider.addConsumer(pfxSerializer);
            messageProvider.notifiesMessage(messageRoot);
        } catch (ConversionSerializationException e) {
            throw new TreeProcessingException(e);
        }
    }

    @Override
    public void writeMessage(IMessageBlock messageRoot, IMessageSerializer serializer,
            OutputStream output) throws TreeProcessingException {
        if (messageRoot == null) {
            throw new IllegalArgumentException("The parameter outputStream cannot be null");
        }
        if (output == null) {
            throw new IllegalArgumentException("The parameter message of the conversion method can't be null");
        }
        try {
            // The serializer is not checked for null here; a null serializer fails with a
            // NullPointerException instead of an IllegalArgumentException.
            serializer.serialize(messageRoot, output);
        } catch (IOException e) {
            throw new TreeProcessingException(e);
        }
    }

    @Override
    public void writeXMLReport(IReportLogger report, OutputStream reportOutput) throws TreeProcessingException {
        if (reportOutput == null) {
            throw new IllegalArgumentException("The parameter reportOutput cannot be null");
        }
        if (report == null) {
            throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
        }

        IReportSerializer serializer = new GenericXMLReportSerializer();
        StandardDescription standard = this.modelAccessor.getStandardDescription();
        try {
            serializer.serialize(reportOutput, report, standard.getNamespacePrefix(),
                    standard.getNameSpace(), this.modelAccessor);
        } catch (SerializationException e) {
            throw new TreeProcessingException(e);
        }
    }

    @Override
    public void writeReport(IReportLogger report, IReportSerializer theSerializer, OutputStream reportOutput) throws TreeProcessingException {
        // A null serializer falls back to GenericXMLReportSerializer, so writeReport with null
        // behaves like writeXMLReport.
        IReportSerializer serializer = theSerializer;
        if (reportOutput == null) {
            throw new IllegalArgumentException("The parameter reportOutput cannot be null");
        }
        if (report == null) {
            throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
        }

        if (serializer == null) {
            serializer = new GenericXMLReportSerializer();
        }

        StandardDescription standard = this.modelAccessor.getStandardDescription();
        try {
            serializer.serialize(reportOutput, report, standard.getNamespacePrefix(),
                    standard.getNameSpace(), this.modelAccessor);
        } catch (SerializationException e) {
            throw new TreeProcessingException(e);
        }
    }

    /**
     * Processes an OBE2 data structure.
     * The consummers argument contains some ITreeAndDeclarationConsumer that will be notified of the data in parameter. This method allow to notifies data logically without caring of the format
     * of the initial data (XML, CSV, Pos Fix, etc).
     * This unify of the processing of OBE2 data is the key concepts of this library. The deserialization and serialization of message are independent and can be combined easyly with high level
     * API. Thanks to the consummers :
     * <pre>
     * public void processMessageFromXMLToCSV(InputStream input, OutputStream output){
     *   // we use a message recuperator so the new processXMLMessage method can process and send data stream by stream.
     *   MessageRecuperator recuperator = new MessageRecuperator();
     *   this.processXMLMessage(input, new DefaultReportLogger(), recuperator);
     *   // we create a CSV Serializer and send the data recuperated by messageRecuperator
     *   MessageProvider provider = new MessageProvider(this.modelAccessor);
     *   provider.addConsumer(new CSVSerializer(output));
     *   provider.notifiesMessage(recuperator.getMessageBlock());
     * }
     * </pre>
     * @param messageRoot the OBE2 data tree as a IMessageBlock
     * @param logger a IReportLogger this report logger will receive anomaly and statistics if the data are not coherent
     * @param consummers a list of ITreeAndDeclarationConsumer that will data stream by stream
     * @throws TreeProcessingException exception that can be thrown.
     */
    @Override
    public void processMessage(IMessageBlock messageRoot, IReportLogger logger, ITreeAndDeclarationConsumer... consummers)
            throws TreeProcessingException {
        if (messageRoot == null) {
            throw new IllegalArgumentException("The parameter outputStream cannot be null");
        }
        if (logger == null) {
            throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
        }

        MessageProvider messageProvider = new MessageProvider(this.modelAccessor);
        // Null entries in the varargs are skipped; a null varargs array itself would fail with a
        // NullPointerException.
        for (ITreeAndDeclarationConsumer consumer : consummers) {
            if (consumer != null) {
                messageProvider.addConsumer(consumer);
            }
        }
        // The logger is always registered last, after every caller consumer, so it sees each item
        // after the others.
        messageProvider.addConsumer(logger);
        messageProvider.notifiesMessage(messageRoot);
    }

    /**
     * Processes a sequence of data.
     * The consummers argument contains some ITreeAndDeclarationConsumer that will be notified
     * of the data in parameter.
     * This method allow to process logically data without caring of the format
     * of the initial data (XML, CSV, etc).
     * This unique process method bring all the power of the framework /library in a few lines.
     * See the method :
     * <pre>
     * public void processMessageFromXMLToCSV(InputStream input, OutputStream output) {
     *   // we use a message recuperator so the new processXMLMessage method can process and
     *   // send data stream by stream.
     *   CSVSequenceSerializer csvSerializer = new CSVSequenceSerializer(this.modelAccessor, "UTF8", output);
     *   IReportLogger reportLogger = new DefaultReportLogger();
     *   process(input, xmlSequenceReader, reportLogger, csvSerializer);
     *   csvSerializer.flush();
     * }
     * </pre>
     * Note that all the high level APIs use this process method and all the high level APIs can throw TreeProcessingException wrapping the original exception
     * @param input the input of data as an InputStream. This is only used for error report
     * @param sequenceProvider the ISequence adapter used to expose the input format
     * @param logger the IReportLogger to gather error message when the input format is not
     * correct / message has bad content
     * @param consummers a list of ITreeAndDeclarationConsumer that will data stream by stream
     * @throws TreeProcessingException exception that can be thrown.
     * @see #processKeyValueMessage(InputStream, IReportLogger, ITreeAndDeclarationConsumer...)
     * @see #processXMLMessage(InputStream, IReportLogger, ITreeAndDeclarationConsumer...)
     * @see #processCSVMessage(InputStream, CSVConfiguration, IReportLogger, ITreeAndDeclarationConsumer...)
     */
    @Override
    public void processMessage(InputStream input, ISequenceProvider sequenceProvider, IReportLogger logger,
            ITreeAndDeclarationConsumer... consummers) throws TreeProcessingException {
        if (input == null) {
            throw new IllegalArgumentException("The parameter inputStream of the conversion method can't be null");
        }
        if (logger == null) {
            throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
        }
        if (sequenceProvider == null) {
            throw new IllegalArgumentException(SEQUENCE_PROVIDER_CANNOT_BE_NULL);
        }

        TreeBuilder treeBuilder = new TreeBuilder(this.modelAccessor, logger, this.controlMessage, sequenceProvider);
        // Null consumers are skipped; the logger is not added here because the TreeBuilder
        // receives it through its constructor.
        for (ITreeAndDeclarationConsumer consumer : consummers) {
            if (consumer != null) {
                treeBuilder.addConsumer(consumer);
            }
        }
        try {
            // Both anomaly overflow and validator errors are wrapped so callers only need to
            // handle TreeProcessingException.
            treeBuilder.convert();
        } catch (TooManyAnomaliesException e) {
            throw new TreeProcessingException(e);
        } catch (SaturneValidatorException e) {
            throw new TreeProcessingException(e);
        }
    }

    /**
     * Processes an input stream and returns the associated IMessageBlock.
     * This means that the data are stored in memory and you do not care about a stream event based list of data.
     * @param input the input of data as an InputStream. This is only used for error report
     * @param sequenceProvider the ISequence adapter used to expose the input format
     * @param logger the IReportLogger to gather error message when the input format is not
     * correct / message has bad content
     * @param theConsummers a list of ITreeAndDeclarationConsumer that will data stream by stream
     * @return the IMessageBlock attached to the data
     * @throws TreeProcessingException exception that can be thrown.
     * @see #processKeyValueMessageAndGetMessage(InputStream, IReportLogger, ITreeAndDeclarationConsumer...)
     * @see #processXMLMessageAndGetMessage(InputStream, boolean, IReportLogger, ITreeAndDeclarationConsumer...)
     * @see #processCSVMessageAndGetMessage(InputStream, CSVConfiguration, IReportLogger, ITreeAndDeclarationConsumer...)
     */
    @Override
    public IMessageBlock processAndGetMessage(InputStream input, ISequenceProvider sequenceProvider,
            IReportLogger logger, ITreeAndDeclarationConsumer... theConsummers) throws TreeProcessingException {
        MessageRecuperator messageRecuperator = new MessageRecuperator();
        // Starts at 1 to count the MessageRecuperator that always takes index 0; a null varargs
        // array adds nothing.
        int lengthNewConsumers = 1;
        if (theConsummers != null) {
            lengthNewConsumers += theConsummers.length;
        }
        // The array gets one slot more than needed: with two caller consumers it has length 4,
        // holding the recuperator at index 0, the two consumers at 1 and 2, and null at 3;
        // processMessage skips null entries, so the trailing slot is harmless.
        ITreeAndDeclarationConsumer[] consumers = new ITreeAndDeclarationConsumer[(lengthNewConsumers + 1)];
        // The recuperator is placed first so it is registered before any caller consumer and
        // receives every notification from the tree builder.
        consumers[0] = messageRecuperator;
        if (theConsummers != null) {
            System.arraycopy(theConsummers, 0, consumers, 1, theConsummers.length);
        }
        this.processMessage(input, sequenceProvider, logger, consumers);
        return messageRecuperator.getRootMessageBlock();
    }

    /**
     * ProcessXMLMessage.
     * @param inputXML inputXML
     * @param xmlNoPrefix XML
     * @param reportLogger reporter
     * @param consummers consumers
     * @throws TreeProcessingException exception
     */
    @Override
    public void processXMLMessage(InputStream inputXML, boolean xmlNoPrefix, IReportLogger reportLogger,
            ITreeAndDeclarationConsumer... consummers) throws TreeProcessingException {
        if (inputXML == null) {
            throw new IllegalArgumentException("The parameter inputStream of the conversion method can't be null");
        }
        if (reportLogger == null) {
            throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
        }
        Map<String, String> xmlTag2QualifiedId = initializeMap();

        XMLReaderWithDecl xmlReader = new XMLReaderWithDecl(reportLogger, this.kbDescriptor.getOptions(),
                modelAccessor, xmlTag2QualifiedId, this.controlMessage, true, xmlNoPrefix);
        // Null consumers are skipped; a null varargs array would fail with a NullPointerException.
        for (ITreeAndDeclarationConsumer consumer : consummers) {
            if (consumer != null) {
                xmlReader.addConsumer(consumer);
            }
        }
        try {
            xmlReader.read(inputXML);
        } catch (IOException e) {
            throw new TreeProcessingException(e);
        }
    }

    /**
     * Process an input stream in a XML format and pass all IParsingTreeItem and IParsingTreeItem corresponding to the XML tag found.
     * @param inputXML inputXML
     * @param reportLogger reporter
     * @param consummers consumers
     * @throws TreeProcessingException exception
     * @see ITreeAndDeclarationConsumer
     * @see DefaultReportLogger
     * @see IReportLogger
     * @see #processAndGetMessage(InputStream, ISequenceProvider, IReportLogger, ITreeAndDeclarationConsumer...)
     */
    @Override
    public void processXMLMessage(InputStream inputXML, IReportLogger reportLogger,
            ITreeAndDeclarationConsumer... consummers) throws TreeProcessingException {
        // Defaults to reading XML without tag prefixes.
        this.processXMLMessage(inputXML, true, reportLogger, consummers);
    }

    /**
     * Process an input stream in a XML format and return a IMessageBlock.
     * @param inputXML inputXML
     * @param xmlNoPrefix  XML
     * @param reportLogger reporter
     * @param theConsummers consummers
     * @return IMessageBlock
     * @throws TreeProcessingException exception
     * @see ITreeAndDeclarationConsumer
     * @see DefaultReportLogger
     * @see IReportLogger
     * @see #processAndGetMessage(InputStream, ISequenceProvider, IReportLogger, ITreeAndDeclarationConsumer...)
     */
    @Override
    public IMessageBlock processXMLMessageAndGetMessage(InputStream inputXML, boolean xmlNoPrefix,
            IReportLogger reportLogger, ITreeAndDeclarationConsumer... theConsummers) throws TreeProcessingException {
        MessageRecuperator messageRecuperator = new MessageRecuperator();
        int lengthNewConsumers = 1;
        if (theConsummers != null) {
            lengthNewConsumers += theConsummers.length;
        }
        // Same sizing as processAndGetMessage: with two caller consumers the array has length 4
        // and its last slot stays null, which processXMLMessage skips.
        ITreeAndDeclarationConsumer[] consumers = new ITreeAndDeclarationConsumer[(lengthNewConsumers + 1)];
        consumers[0] = messageRecuperator;
        if (theConsummers != null) {
            System.arraycopy(theConsummers, 0, consumers, 1, theConsummers.length);
        }
        this.processXMLMessage(inputXML, xmlNoPrefix, reportLogger, consumers);
        return messageRecuperator.getRootMessageBlock();
    }

    /**
     * Process an input stream in a XML format and return a IMessageBlock.
     * @param inputXML inputXML
     * @param reportLogger reporter
     * @param consummers consummers
     * @return IMessageBlock
     * @throws TreeProcessingException exception
     * @see ITreeAndDeclarationConsumer
     * @see DefaultReportLogger
     * @see IReportLogger
     * @see #processAndGetMessage(InputStream, ISequenceProvider, IReportLogger, ITreeAndDeclarationConsumer...)
     */
    @Override
    public IMessageBlock processXMLMessageAndGetMessage(InputStream inputXML, IReportLogger reportLogger,
            ITreeAndDeclarationConsumer... consummers) throws TreeProcessingException {
        // Defaults to reading XML without tag prefixes.
        return this.processXMLMessageAndGetMessage(inputXML, true, reportLogger, consummers);
    }


    /**
     * Process a CSV input stream.
     * @param inputCSV inputCSV
     * @param csvFormat format
     * @param reportLogger a IReportLogger holding all the anomaly encounter in this reading of the message
     * @param consummers tree consumers
     * @throws TreeProcessingException exception
     * @see #processAndGetMessage(InputStream, ISequenceProvider, IReportLogger, ITreeAndDeclarationConsumer...)
     */
    @Override
    public void processCSVMessage(InputStream inputCSV, CSVConfiguration csvFormat,
            IReportLogger reportLogger, ITreeAndDeclarationConsumer... consummers)
                    throws TreeProcessingException {
        if (inputCSV == null) {
            throw new IllegalArgumentException("The parameter inputStream of the conversion method can't be null");
        }
        if (reportLogger == null) {
            throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
        }
        try {
            StandardDescription standardDescription = this.modelAccessor.getStandardDescription();
            CSVSequenceReader csvSequenceReader = new CSVSequenceReader(standardDescription,
                    this.kbDescriptor.getOptions(), this.controlMessage, this.modelAccessor, inputCSV, csvFormat);
            // The reader is built before processMessage runs, so a failure in its constructor is
            // wrapped here rather than in processMessage.
            this.processMessage(inputCSV, csvSequenceReader , reportLogger, consummers);
        } catch (SaturneValidatorException e) {
            throw new TreeProcessingException(e);
        }
    }

    /**
     * Process a CSV input stream and return a IMessageBlock.
     * @param inputCSV inputCSV
     * @param csvFormat format
     * @param reportLogger a IReportLogger holding all the anomaly encounter in this reading of the message
     * @param theConsummers tree consumers
     * @return IMessageBlock
     * @throws TreeProcessingException exception
     * @see #processAndGetMessage(InputStream, ISequenceProvider, IReportLogger, ITreeAndDeclarationConsumer...)
     */
    @Override
    public IMessageBlock processCSVMessageAndGetMessage(InputStream inputCSV, CSVConfiguration csvFormat,
            IReportLogger reportLogger, ITreeAndDeclarationConsumer... theConsummers)
                    throws TreeProcessingException {
        MessageRecuperator messageRecuperator = new MessageRecuperator();
        // Arrays.asList throws a NullPointerException when theConsummers itself is null, unlike
        // the array-copy variants, which accept a null varargs array.
        List<ITreeAndDeclarationConsumer> tempList = new LinkedList<ITreeAndDeclarationConsumer>
        (Arrays.asList(theConsummers));
        // Inserting at index 0 makes the recuperator the first registered consumer, ahead of the
        // caller's consumers.
        tempList.add(0, messageRecuperator);
        ITreeAndDeclarationConsumer[] consummers = tempList.toArray(
                new ITreeAndDeclarationConsumer[tempList.size()]);

        this.processCSVMessage(inputCSV, csvFormat, reportLogger, consummers);
        return messageRecuperator.getRootMessageBlock();
    }

    /**
     * Process a key value sequential Key Value message typically read from a property file.
     * @param inputKeyValue stream
     * @param logger a IReportLogger holding all the anomaly encounter in this reading of the message
     * @param consummers tree consumers
     * @throws TreeProcessingException exception with the sequence of key value not known : the parsing has failed.
     */
    @Override
    public void processKeyValueMessage(InputStream inputKeyValue, IReportLogger logger,
            ITreeAndDeclarationConsumer... consummers) throws TreeProcessingException {
        if (inputKeyValue == null) {
            throw new IllegalArgumentException("The parameter inputStream of the conversion method can't be null");
        }
        if (logger == null) {
            throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
        }

        StandardDescription standardDescription = this.modelAccessor.getStandardDescription();
        SequentialReader sequentialReader = new SequentialReader(standardDescription,
                this.kbDescriptor.getOptions(), this.controlMessage, this.modelAccessor, inputKeyValue,
                Charset.forName(standardDescription.getMessagesEncoding()));
        this.processMessage(inputKeyValue, sequentialReader, logger, consummers);
    }

    /**
     * Process a key value sequential Key Value message typically read from a property file.
     * @param inputKeyValue stream
     * @param logger a IReportLogger holding all the anomaly encounter in this reading of the message
     * @param theConsummers tree consumers
     * @return the IMessageBlock attached
     * @throws TreeProcessingException exception with the sequence of key value not known : the parsing has failed.
     * @see #processAndGetMessage(InputStream, ISequenceProvider, IReportLogger, ITreeAndDeclarationConsumer...)
     */
    @Override
    public IMessageBlock processKeyValueMessageAndGetMessage(InputStream inputKeyValue, IReportLogger logger,
            ITreeAndDeclarationConsumer... theConsummers) throws TreeProcessingException {
        MessageRecuperator messageRecuperator = new MessageRecuperator();
        // Arrays.asList throws a NullPointerException when theConsummers itself is null; null
        // elements inside the array are kept and later skipped by processMessage.
        List<ITreeAndDeclarationConsumer> tempList = new LinkedList<ITreeAndDeclarationConsumer>
        (Arrays.asList(theConsummers));
        tempList.add(0, messageRecuperator);
        ITreeAndDeclarationConsumer[] consummers = tempList.toArray(
                new ITreeAndDeclarationConsumer[tempList.size()]);

        this.processKeyValueMessage(inputKeyValue, logger, consummers);
        return messageRecuperator.getRootMessageBlock();
    }

    /**
     * Process a Positional Fix input stream.
     * @param inputPFX stream
     * @param pfxFormat format specification
     * @param reportLogger a IReportLogger holding all the anomaly encounter in this reading of the message
     * @param consummers tree consumers
     * @throws TreeProcessingException exception
     * @see #processAndGetMessage(InputStream, ISequenceProvider, IReportLogger, ITreeAndDeclarationConsumer...)
     */
    @Override
    public void processPosFixMessage(InputStream inputPFX, FormatSpecification pfxFormat,
            IReportLogger reportLogger, ITreeAndDeclarationConsumer... consummers)
                    throws TreeProcessingException {
        // The report logger is not checked here; a null one is rejected by processMessage with an
        // IllegalArgumentException.
        if (inputPFX == null) {
            throw new IllegalArgumentException("The parameter inputStream of the conversion method can't be null");
        }
        if (pfxFormat == null) {
            throw new IllegalArgumentException("The parameter positionalFix format cannot be null");
        }

        Standard standard = this.modelAccessor.getStandard();
        ISequenceProvider pfxReader = new PositionalFixSequenceReader(pfxFormat, this.kbDescriptor.getOptions(),
                this.controlMessage, this.modelAccessor, inputPFX, Charset.forName(standard.getMessagesEncoding()));
        this.processMessage(inputPFX, pfxReader, reportLogger, consummers);
    }

    /**
     * Process a Positional Fix input stream and return the IMessageBlock.
     * @param inputPFX stream
     * @param pfxFormat format
     * @param reportLogger a IReportLogger holding all the anomaly encounter in this reading of the message
     * @param consummers tree consumers
     * @return IMessageBlock the IMessageBlock attached.
     * @throws TreeProcessingException exception
     * @see #processAndGetMessage(InputStream, ISequenceProvider, IReportLogger, ITreeAndDeclarationConsumer...)
     */
    @Override
    public IMessageBlock processPosFixMessageAndGetMessage(InputStream inputPFX,
            FormatSpecification pfxFormat, IReportLogger reportLogger,
            ITreeAndDeclarationConsumer... consummers) throws TreeProcessingException {
        // The report logger is not checked here; processMessage rejects a null one.
        if (inputPFX == null) {
            throw new IllegalArgumentException("The parameter inputStream of the conversion method can't be null");
        }
        if (pfxFormat == null) {
            throw new IllegalArgumentException("The parameter positionalFix format cannot be null");
        }
        Standard standard = this.modelAccessor.getStandard();
        ISequenceProvider pfxReader = new PositionalFixSequenceReader(pfxFormat, this.kbDescriptor.getOptions(),
                this.controlMessage, this.modelAccessor, inputPFX, Charset.forName(standard.getMessagesEncoding()));
        // Unlike the other AndGetMessage variants, this one delegates to processAndGetMessage,
        // which prepends the recuperator itself, so the caller's consumers are passed unchanged.
        return this.processAndGetMessage(inputPFX, pfxReader, reportLogger, consummers);
    }

    /**
     * Builds the map from XML tag names to the full qualified ids of the message elements.
     */
    private Map<String, String> initializeMap() {
        Map<String, String> map = new HashMap<String, String>();
        Standard standard = this.modelAccessor.getStandard();

        // eAllContents walks every descendant of the message but not the message itself, hence the
        // separate put after the loop.
        TreeIterator<EObject> iterator = standard.getMessage().eAllContents();
        while (iterator.hasNext()) {
            EObject eObject = iterator.next();
            if (eObject instanceof IdQualifiedElement) {
                String id = ((IdQualifiedElement)eObject).getFullQualifiedId();
                // When two elements map to the same tag name, the one visited later overwrites the
                // earlier entry.
                map.put(XMLUtil.getTagNameFromQualifiedId(id), id);
            }
        }
        // Adds the root message element, which eAllContents does not return.
        map.put(XMLUtil.getTagNameFromQualifiedId(standard.getMessage().getFullQualifiedId()),
                standard.getMessage().getFullQualifiedId());
        return map;
    }

    /**
     * Gets the control message.
     *
     * @return the control message.
     */
    public ControlMessages getControlMessage() {
        return this.controlMessage;
    }

    /**
     * Process a Json input stream.
     * @param inputJson stream
     * @param reportLogger a IReportLogger holding all the anomaly encounter in this reading of the message
     * @param consummers tree consumers
     * @throws TreeProcessingException exception
     */
    @Override
    public void processJsonMessage(InputStream inputJson, IReportLogger reportLogger,
            ITreeAndDeclarationConsumer... consummers) throws TreeProcessingException {
        if (inputJson == null) {
            throw new IllegalArgumentException("The parameter inputStream of the conversion method can't be null");
        }
        if (reportLogger == null) {
            throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
        }
        try {
            StandardDescription standardDescription = this.modelAccessor.getStandardDescription();
            JsonSequenceReader jsonSequenceReader = new JsonSequenceReader(this.kbDescriptor.getOptions()
                    , this.controlMessage, this.modelAccessor, inputJson, Charset.forName(standardDescription.getMessagesEncoding()));
            this.processMessage(inputJson, jsonSequenceReader , reportLogger, consummers);
        } catch (SaturneValidatorException e) {
            throw new TreeProcessingException(e);
        }
    }

    /**
     * Process a Json input stream and return a IMessageBlock.
     * @param inputJson stream
     * @param reportLogger a IReportLogger holding all the anomaly encounter in this reading of the message
     * @param theConsummers tree consumers
     * @return IMessageBlock
     * @throws TreeProcessingException exception
     * @see #processAndGetMessage(InputStream, ISequenceProvider, IReportLogger, ITreeAndDeclarationConsumer...)
     */
    @Override
    public IMessageBlock processJsonMessageAndGetMessage(InputStream inputJson,
            IReportLogger reportLogger, ITreeAndDeclarationConsumer... theConsummers) throws TreeProcessingException {
        MessageRecuperator messageRecuperator = new MessageRecuperator();
        // Arrays.asList throws a NullPointerException when theConsummers itself is null; null
        // elements are kept and later skipped by processMessage.
        List<ITreeAndDeclarationConsumer> tempList = new LinkedList<ITreeAndDeclarationConsumer>
        (Arrays.asList(theConsummers));
        tempList.add(0, messageRecuperator);
        ITreeAndDeclarationConsumer[] consummers = tempList.toArray(
                new ITreeAndDeclarationConsumer[tempList.size()]);

        this.processJsonMessage(inputJson, reportLogger, consummers);
        return messageRecuperator.getRootMessageBlock();
    }

    /**
     * Read Json Message
     * @param input the Json input stream
     * @param logger the IReportLogger gathering the anomalies
     * @return IMessageBlock
     * @throws TreeProcessingException exception wrapping the original error
     */
    @Override
    public IMessageBlock readJSONMessage(InputStream input, IReportLogger logger) throws TreeProcessingException {

        if (input == null) {
            throw new IllegalArgumentException("The parameter inputStream of the conversion method can't be null");
        }
        if (logger == null) {
            throw new IllegalArgumentException("The parameter reportLogger of the conversion method can't be null");
        }

        StandardDescription standard = this.modelAccessor.getStandardDescription();
        JsonSequenceReader reader = null;
        try {
            // Building the JSON reader can fail with SaturneValidatorException, which is wrapped
            // like the other read errors.
            reader = new JsonSequenceReader(this.kbDescriptor.getOptions(), this.controlMessage,
                    modelAccessor, input, Charset.forName(standard.getMessagesEncoding()));
        } catch (SaturneValidatorException e) {
            throw new TreeProcessingException(e);
        }
        return this.readMessage(reader, logger);
    }

    /**
     * Write Json Message:
     * @param messageRoot the message to serialize
     * @param output the output stream target
     * @throws TreeProcessingException exception wrapping the original error
     */
    @Override
    public void writeJsonMessage(IMessageBlock messageRoot, OutputStream output) throws TreeProcessingException {

        if (messageRoot == null) {
            throw new IllegalArgumentException("The parameter outputStream cannot be null");
        }
        if (output == null) {
            throw new IllegalArgumentException("The parameter message of the conversion method can't be null");
        }

        StandardDescription standard = this.modelAccessor.getStandardDescription();
        try {
            MessageProvider messageProvider = new MessageProvider(this.modelAccessor);
            // Only UnsupportedEncodingException is caught here; other failures while notifying the
            // message propagate as thrown.
            JsonStreamSerializer jsonSerializer = new
                    JsonStreamSerializer(standard, output,Charset.forName(standard.getMessagesEncoding()));
            messageProvider.addConsumer(jsonSerializer);
            messageProvider.notifiesMessage(messageRoot);
        } catch (UnsupportedEncodingException e) {
            throw new TreeProcessingException(e);
        }
    }

}

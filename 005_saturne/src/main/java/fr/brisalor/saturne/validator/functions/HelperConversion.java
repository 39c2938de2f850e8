package fr.brisalor.saturne.validator.functions;

import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.ISequenceProvider;
import fr.brisalor.saturne.validator.SaturneValidatorException;
import fr.brisalor.saturne.validator.api.AbstractKBDescriptor;
import fr.brisalor.saturne.validator.conversion.ConversionSerializationException;
import fr.brisalor.saturne.validator.conversion.OriginalValueOptionValue;
import fr.brisalor.saturne.validator.conversion.TreeBuilder;
import fr.brisalor.saturne.validator.conversion.csv.CSVSequenceReader;
import fr.brisalor.saturne.validator.conversion.json.JsonSequenceReader;
import fr.brisalor.saturne.validator.conversion.keyvalue.SequentialReader;
import fr.brisalor.saturne.validator.conversion.xml.XMLSerializer;
import fr.brisalor.saturne.validator.impl.FormatType;
import fr.brisalor.saturne.validator.message.MessageRecuperator;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.TooManyAnomaliesException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This helper class is dedicated to the conversion of messages.
 * 
 */
public class HelperConversion {

    /** The slf4j logger used for all the logs that must be written. */
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /** The AbstractKBDescriptor describing the KB. */
    private final AbstractKBDescriptor abstractKBDescriptor;

    /** The control message properties. */
    private final ControlMessages controlMessages;

    /** The flag to indicate if the original value must be serialize. */
    private final OriginalValueOptionValue emitOriginalValue;

    /** The flag to indicate if the original line number must be serialize. */
    private final boolean emitOriginalLineNumber;

    /** The options for the translator. */
    private final OptionMap options;

    /**
     * Constructor with parameter.
     *
     * @param abstractKBDescriptor
     *            the abstractKBDescriptor of the KB.
     * @param controlMessages
     *            the control message properties.
     * @param options
     *            the options for the translator.
     * @param emitOriginalValue
     *            the flag to indicate if the original value must be serialize.
     * @param emitOriginalLineNumber
     *            the flag to indicate if the original line number must be serialize.
     * @throws ValidationFunctionException
     */
    public HelperConversion(
        final AbstractKBDescriptor abstractKBDescriptor,
        final ControlMessages controlMessages,
        final OptionMap options,
        final OriginalValueOptionValue emitOriginalValue,
        final boolean emitOriginalLineNumber)
        throws ValidationFunctionException {
        // Only stores references; nothing is validated here, so a null descriptor surfaces later
        // as a failure in getModelAccessor on the first conversion call.
        this.abstractKBDescriptor = abstractKBDescriptor;
        this.options = options;
        this.controlMessages = controlMessages;
        this.emitOriginalLineNumber = emitOriginalLineNumber;
        this.emitOriginalValue = emitOriginalValue;

    }

    /**
     * Function to launch the conversion.<br>
     * This method convert the flat message read on the given inputStream into an IMessageIntance
     * according to the KBDescriptor provided.<br>
     * The inputStream can be use to feed a CSV or a text that have a key-value structure<br>
     * WARNING : the inputStream should be closed by the invoking client after calling this
     * function.
     *
     * @param inputStream
     *            the inputStream that will be used to read KeyValue and/or CSV format.
     * @param reportLogger
     *            the reportLogger giving access to some information about the executionContainer
     * @return The message read from the given inputStream.
     * @throws IOException
     *             if any other I/O error occurs.
     * @throws ValidationFunctionException
     *             if something went wrong during treatment.
     * @throws TooManyAnomaliesException
     */
    public IMessageBlock convert(final InputStream inputStream, final IReportLogger reportLogger)
        throws IOException, ValidationFunctionException, TooManyAnomaliesException {
        // Every method in this class checks its arguments before building anything, so a null
        // stream or logger fails fast with IllegalArgumentException instead of deep inside the
        // reader.
        this.logger.debug("Start of the conversion");

        if (inputStream == null) {
            throw new IllegalArgumentException(
                "The parameter inputStream of the conversion method can't be null");
        }

        if (reportLogger == null) {
            throw new IllegalArgumentException(
                "The parameter reportLogger of the conversion method can't be null");
        }

        // The key-value reader decodes the input with the messages encoding declared by the
        // standard description; an unknown or unsupported charset name makes Charset.forName throw
        // an unchecked exception before any reading starts.
        final TreeBuilder treeBuilder =
                new TreeBuilder(this.getModelAccessor(), // NOSONAR
                    reportLogger, this.controlMessages, new SequentialReader(this
                        .getStandardDescription(),
                        this.options, this.controlMessages, this.getModelAccessor(), inputStream,
                        Charset.forName(this.getStandardDescription().getMessagesEncoding())));


        // The recuperator is registered before the report logger, so it receives each tree event
        // first; the order of addConsumer calls is the order consumers are fed.
        final MessageRecuperator messageRecuperator = new MessageRecuperator();
        treeBuilder.addConsumer(messageRecuperator);
        treeBuilder.addConsumer(reportLogger);

        try {
            // Conversion and validation run in a single pass over the stream;
            // TooManyAnomaliesException is not caught here and escapes to the caller as is.
            treeBuilder.convert();
        } catch (final SaturneValidatorException e) {
            this.logger.error("[Saturne] The conversion of a message into a MessageBlock has "
                + "failed", e);
            throw new ValidationFunctionException(e);
        }

        this.logger.info("[Saturne] End of the conversion and validation in one pass");
        // Returns whatever root block the recuperator collected, which depends on what the tree
        // builder produced before finishing.
        return messageRecuperator.getRootMessageBlock();
    }

    /**
     * Function to invoke the conversion of KeyValueMessage into a serialization of the converted
     * message in a xml.<br>
     * WARNING : the inputStream and the outputStream should be closed by the invoking client.
     *
     * @param inputStream
     *            the inputStream containing the KeyValue message or the CSV message.
     * @param outputStream
     *            the outputStream where the serialization will be made.
     * @param reportLogger
     *            the reportLogger giving access to some information about the executionContainer
     * @param encoding
     *            the encoding of the serialized message.
     * @param messageFormat
     *            the format type of the message in the file
     * @return The message read from the given inputStream.
     * @throws ValidationFunctionException
     *             if something went wrong during treatment or the encoding isn't supported.
     * @throws TooManyAnomaliesException
     *             if too many anomalies have been found
     */
    public IMessageBlock convertAndSerializeToXml(final InputStream inputStream, // NOSONAR
                                                  final OutputStream outputStream,
                                                  final IReportLogger reportLogger,
                                                  final String encoding,
                                                  final FormatType messageFormat)
        throws ValidationFunctionException, TooManyAnomaliesException {
        this.logger.info("[Saturne] Start of the serialization of the converted message");

        if (inputStream == null) {
            throw new IllegalArgumentException(
                "The parameter inputStream of the conversion method can't be null");
        }

        if (outputStream == null) {
            throw new IllegalArgumentException(
                "The parameter message of the conversion method can't be null");
        }

        if (reportLogger == null) {
            throw new IllegalArgumentException(
                "The parameter reportLogger of the conversion method can't be null");
        }

        if (encoding == null) {
            throw new IllegalArgumentException(
                "The parameter encoding of the serializeXML method can't be null");
        }

        final MessageRecuperator messageRecuperator = new MessageRecuperator();

        try {

            // XML input is passed through byte for byte without building a tree, so no consumer
            // runs, nothing is validated or reported, and the returned root block comes from a
            // recuperator that was never fed.
            if (FormatType.XML.equals(messageFormat) || FormatType.XMLNP.equals(messageFormat)) {

                //Just copy as is

                IOUtils.copyLarge(inputStream, outputStream);
            } else {

                // For every non-XML format the reader is chosen by ValidationFunctionsHelper from
                // the format type, so the supported formats are the ones that helper knows.
                final ValidationFunctionsHelper validationFunctionsHelper =
                        new ValidationFunctionsHelper(this.abstractKBDescriptor,
                            this.controlMessages, this.options);

                final ISequenceProvider reader =
                        validationFunctionsHelper.getReader(inputStream, messageFormat);

                final TreeBuilder treeBuilder =
                        new TreeBuilder(this.getModelAccessor(), reportLogger, this.controlMessages,
                            reader);

                treeBuilder.addConsumer(messageRecuperator);
                treeBuilder.addConsumer(reportLogger);

                XMLSerializer xmlSerializer = null;

                Boolean xmlNoPrefix = null;
                // Only the TXTNP and CSVNP formats ask the serializer to omit the XML prefix;
                // every other non-XML format, including a null format, keeps it.
                if (FormatType.TXTNP.equals(messageFormat) || FormatType.CSVNP.equals(messageFormat)) {

                    xmlNoPrefix = true;

                } else {

                    xmlNoPrefix = false;

                }

                // The serializer is added last, after the recuperator and the report logger, so
                // each event is recorded and reported before it is written out.
                xmlSerializer = new XMLSerializer(this.getStandardDescription(), outputStream,
                        encoding, this.emitOriginalValue, this.emitOriginalLineNumber, xmlNoPrefix);
                treeBuilder.addConsumer(xmlSerializer);

                // The output is written while the tree is built, so a failure part way through can
                // leave a partial document in the output stream.
                treeBuilder.convert();
            }
        } catch (final SaturneValidatorException e) {
            this.logger.error("[Saturne] The conversion of a message into a MessageBlock has "
                + "failed", e);
            throw new ValidationFunctionException(e);
        } catch (final ConversionSerializationException e) {
            this.logger.error("[Saturne] The serialization of the converted message has failed", e);
            throw new ValidationFunctionException(e);
        } catch (final IOException e) {
            // IOException here can only come from the pass-through copy; it is wrapped like the
            // other failures so callers deal with a single checked type.
            this.logger.error("[Saturne] The serialization of the converted message has failed", e);
            throw new ValidationFunctionException(e);
        }

        this.logger.info("[Saturne] End of the serialization of the converted message");
        return messageRecuperator.getRootMessageBlock();
    }

    /**
     * Function to launch the conversion of the CSV message.<br>
     * This method convert the message read on the given inputStream into an equivalent
     * IMessageIntance according the KBDescriptor provided.<br>
     *
     * @param inputStream
     *            the inputStream to read CSV format.
     * @param reportLogger
     *            the reportLogger giving access to some information about the executionContainer
     * @return The message read from the given inputStream.
     * @throws IOException
     *             if any other I/O error occurs.
     * @throws ValidationFunctionException
     *             something went wrong during treatment.
     * @throws TooManyAnomaliesException
     */
    public IMessageBlock convertFromCSV(final InputStream inputStream,
                                        final IReportLogger reportLogger) // NOSONAR
        throws IOException, ValidationFunctionException, TooManyAnomaliesException {
        this.logger.info("[Saturne] Start of the conversion");


        if (inputStream == null) {
            throw new IllegalArgumentException(
                "The parameter inputStream of the conversion method can't be null");
        }

        if (reportLogger == null) {
            throw new IllegalArgumentException(
                "The parameter reportLogger of the conversion method can't be null");
        }

        // Unlike the key-value path, building the CSV reader can itself throw
        // SaturneValidatorException, so construction has its own try block with the same wrapping.
        TreeBuilder treeBuilder;
        try {
            // No charset is passed to the CSV reader, unlike the key-value and JSON readers which
            // take the standard's messages encoding.
            treeBuilder = new TreeBuilder(this.getModelAccessor(), reportLogger, this.controlMessages,
                    new CSVSequenceReader(this.getStandardDescription(), this.options, this.controlMessages,
                            this.getModelAccessor(), inputStream));
        } catch (final SaturneValidatorException e) {
            this.logger.error("[Saturne] The conversion of a message into a MessageBlock has "
                + "failed", e);
            throw new ValidationFunctionException(e);
        }
        final MessageRecuperator messageRecuperator = new MessageRecuperator();
        treeBuilder.addConsumer(messageRecuperator);
        treeBuilder.addConsumer(reportLogger);

        try {
            treeBuilder.convert();
        } catch (final SaturneValidatorException e) {
            this.logger.error("[Saturne] The conversion of a message into a MessageBlock has "
                + "failed", e);
            throw new ValidationFunctionException(e);
        }

        this.logger.info("[Saturne] End of the conversion and validation in one pass");
        return messageRecuperator.getRootMessageBlock();
    }

    /**
     * Function to launch the conversion of the JSON message.<br>
     * This method convert the message read on the given inputStream into an equivalent
     * IMessageIntance according the KBDescriptor provided.<br>
     *
     * @param inputStream
     *            the inputStream to read JSON format.
     * @param reportLogger
     *            the reportLogger giving access to some information about the executionContainer
     * @return The message read from the given inputStream.
     * @throws IOException
     *             if any other I/O error occurs.
     * @throws ValidationFunctionException
     *             something went wrong during treatment.
     * @throws TooManyAnomaliesException
     */
    public IMessageBlock convertFromJson(final InputStream inputStream,
                                         final IReportLogger reportLogger) // NOSONAR
        throws IOException, ValidationFunctionException, TooManyAnomaliesException {
        this.logger.info("[Saturne] Start of the conversion");


        if (inputStream == null) {
            throw new IllegalArgumentException(
                "The parameter inputStream of the conversion method can't be null");
        }

        if (reportLogger == null) {
            throw new IllegalArgumentException(
                "The parameter reportLogger of the conversion method can't be null");
        }

        TreeBuilder treeBuilder;
        try {
            // The JSON reader takes no standard description, only the options, messages, accessor
            // and the decoding charset taken from the standard.
            treeBuilder =
                    new TreeBuilder(this.getModelAccessor(), reportLogger, this.controlMessages,
                        new JsonSequenceReader(this.options, this.controlMessages, this
                            .getModelAccessor(), inputStream, Charset.forName(this
                            .getStandardDescription().getMessagesEncoding())));
        } catch (final SaturneValidatorException e) {
            this.logger.error("[Saturne] The conversion of a message into a MessageBlock has "
                + "failed", e);
            throw new ValidationFunctionException(e);
        }
        final MessageRecuperator messageRecuperator = new MessageRecuperator();
        treeBuilder.addConsumer(messageRecuperator);
        treeBuilder.addConsumer(reportLogger);

        try {
            treeBuilder.convert();
        } catch (final SaturneValidatorException e) {
            this.logger.error("[Saturne] The conversion of a message into a MessageBlock has "
                + "failed", e);
            throw new ValidationFunctionException(e);
        }

        this.logger.info("[Saturne] End of the conversion and validation in one pass");
        return messageRecuperator.getRootMessageBlock();
    }

    /**
     * Method to access the standard description.
     *
     * @return the standard description
     */
    private StandardDescription getStandardDescription() {
        // Resolved through the KB descriptor on each call rather than cached, so every use sees
        // the accessor the descriptor currently returns.
        return this.getModelAccessor().getStandardDescription();
    }

    /**
     * Method to access the modelAccessor.
     *
     * @return the modelAccessor
     */
    private StandardAccessor getModelAccessor() {
        return this.abstractKBDescriptor.getStandardAccessor();
    }

}

package fr.brisalor.saturne.validator.functions;

import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.validator.ITreeConsumer;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.api.AbstractKBDescriptor;
import fr.brisalor.saturne.validator.conversion.ConversionSerializationException;
import fr.brisalor.saturne.validator.conversion.OriginalValueOptionValue;
import fr.brisalor.saturne.validator.conversion.csv.CSVSerializer;
import fr.brisalor.saturne.validator.conversion.json.JsonStreamSerializer;
import fr.brisalor.saturne.validator.conversion.keyvalue.SequentialSerializer;
import fr.brisalor.saturne.validator.conversion.xml.XMLSerializer;
import fr.brisalor.saturne.validator.message.MessageProvider;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The "facade" class that allows to systematize the way to process the serialization of messages
 * (important operation in the process to validate a message).
 *
 */
public class HelperSerialisation {

    /** The slf4j logger used for all the logs that must be written. */
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /** The flag to indicate if the original value must be serialize. */
    private final OriginalValueOptionValue emitOriginalValue;

    /** The flag to indicate if the original line number must be serialize. */
    private final boolean emitOriginalLineNumber;

    /** The AbstractKBDescriptor describing the KB. */
    private final AbstractKBDescriptor abstractKBDescriptor;

    /**
     * Constructor.
     *
     * @param abstractKBDescriptor
     *            the abstractKBDescriptor of the KB.
     * @param emitOriginalValue
     *            the flag to indicate if the original value must be serialize.
     * @param emitOriginalLineNumber
     *            the flag to indicate if the original line number must be serialize.
     * @throws ValidationFunctionException
     */
    public HelperSerialisation(
        final AbstractKBDescriptor abstractKBDescriptor,
        final OriginalValueOptionValue emitOriginalValue,
        final boolean emitOriginalLineNumber)
        throws ValidationFunctionException {
        // Only stores references; a null descriptor fails later in getModelAccessor on the first
        // serialization.
        this.abstractKBDescriptor = abstractKBDescriptor;
        this.emitOriginalValue = emitOriginalValue;
        this.emitOriginalLineNumber = emitOriginalLineNumber;
    }

    /**
     * Serialize a tree to a xml.<br>
     * WARNING : the outputStream should be closed by the invoking client.
     *
     * @param message
     *            the message to serialize.
     * @param xmlOutput
     *            the outputStream where the serialization will be made.
     * @param encoding
     *            the encoding of the serialized message.
     * @throws IOException
     *             if any other I/O error occurs.
     * @throws ValidationFunctionException
     *             if something went wrong during treatment or the encoding isn't supported.
     */
    public void serializeToXML(final IMessageBlock message, final OutputStream xmlOutput,
                               final String encoding) // NOSONAR
        throws IOException, ValidationFunctionException {
        this.logger.info("[Saturne] Start of the serialization of the converted message");


        // The messages of this check and the next are swapped relative to the parameters they
        // test, so read the condition, not the text.
        if (message == null) {
            throw new IllegalArgumentException("The parameter outputStream cannot be null");
        }

        if (xmlOutput == null) {
            throw new IllegalArgumentException(
                "The parameter message of the conversion method can't be null");
        }

        if (encoding == null) {
            throw new IllegalArgumentException(
                "The parameter encoding of the serializeXML method can't be null");
        }

        try {
            final MessageProvider messageProvider = new MessageProvider(this.getModelAccessor());
            // This serializer is built without the no-prefix argument, unlike the one in
            // HelperConversion.
            final XMLSerializer xmlSerializer =
                    new XMLSerializer(this.getStandardDescription(), xmlOutput, encoding,
                        this.emitOriginalValue, this.emitOriginalLineNumber);
            messageProvider.addConsumer(xmlSerializer);
            // Pushing the block through the provider replays it as tree events to the registered
            // serializer, the same way the tree builder feeds consumers during conversion.
            messageProvider.notifiesMessage(message);
        } catch (final ConversionSerializationException e) {
            this.logger.error("[Saturne] The serialization of the converted message has failed", e);
            throw new ValidationFunctionException(e);
        } catch (final TreeProcessingException e) {
            this.logger.error("[Saturne] The serialization of the converted message has failed", e);
            throw new ValidationFunctionException(e);
        }

        this.logger.info("[Saturne] End of the serialization of the converted message");
    }

    /**
     * Serialize a tree to a xml using a XMLSerializer configured by the user.<br>
     *
     * @param messageBlock
     *            the messageBlock to serialize.
     * @param serializer
     *            the XMLSerializer which will be used for the serialization.
     * @throws IOException
     *             if any other I/O error occurs.
     * @throws ValidationFunctionException
     *             if something went wrong during treatment.
     */
    public void serializeToXML(final IMessageBlock messageBlock, final ITreeConsumer serializer)
        throws IOException, ValidationFunctionException {
        this.logger.info("[Saturne] Start of the serialization of the converted message");

        if (messageBlock == null) {
            throw new IllegalArgumentException(
                "The parameter messageBlock of the conversion method can't be null");
        }

        if (serializer == null) {
            throw new IllegalArgumentException(
                "The parameter xmlSerializer of the serializeXML method can't be null");
        }

        // The caller's serializer is used as configured; nothing here sets encoding or
        // original-value emission on it.
        try {
            final MessageProvider messageProvider = new MessageProvider(this.getModelAccessor());
            messageProvider.addConsumer(serializer);
            messageProvider.notifiesMessage(messageBlock);
        } catch (final TreeProcessingException e) {
            this.logger.error("[Saturne] The serialization of the converted message has failed", e);
            throw new ValidationFunctionException(e);
        }

        this.logger.info("[Saturne] End of the serialization of the converted message");
    }


    /**
     * Serialize a tree to a CSV using a CSVSerializer configured by the user.<br>
     *
     * @param messageBlock
     *            the messageBlock to serialize.
     * @param serializer
     *            the CSVSerializer which will be used for the serialization.
     * @throws IOException
     *             if any other I/O error occurs.
     * @throws ValidationFunctionException
     *             if something went wrong during treatment.
     */
    public void serializeToCSV(final IMessageBlock messageBlock, final ITreeConsumer serializer)
        throws IOException, ValidationFunctionException {
        this.logger.info("[Saturne] Start of the serialization of the converted message");

        if (messageBlock == null) {
            throw new IllegalArgumentException(
                "The parameter messageBlock of the conversion method can't be null");
        }

        if (serializer == null) {
            throw new IllegalArgumentException(
                "The parameter xmlSerializer of the serializeXML method can't be null");
        }

        try {
            final MessageProvider messageProvider = new MessageProvider(this.getModelAccessor());
            messageProvider.addConsumer(serializer);
            messageProvider.notifiesMessage(messageBlock);
        } catch (final TreeProcessingException e) {
            this.logger.error("[Saturne] The serialization of the converted message has failed", e);
            throw new ValidationFunctionException(e);
        }

        this.logger.info("[Saturne] End of the serialization of the converted message");
    }

    /**
     * Serialize a tree to a CSV.<br>
     * WARNING : the outputStream should be closed by the invoking client.
     *
     * @param message
     *            the message to serialize.
     * @param csvOutput
     *            the outputStream where the serialization will be made.
     * @param encoding
     *            the encoding of the serialized CSV message.
     * @throws IOException
     *             if any other I/O error occurs.
     * @throws ValidationFunctionException
     *             if something went wrong during treatment.
     */
    public void serializeToCSV(final IMessageBlock message, final OutputStream csvOutput,
                               final String encoding) // NOSONAR
        throws IOException, ValidationFunctionException {
        this.logger.info("[Saturne] Start of the serialization of the converted message");


        if (message == null) {
            throw new IllegalArgumentException("The parameter outputStream cannot be null");
        }

        if (csvOutput == null) {
            throw new IllegalArgumentException(
                "The parameter message of the conversion method can't be null");
        }

        // No null check is made on encoding, unlike the XML variant; how a null encoding is
        // handled is left to CSVSerializer.
        try {
            final MessageProvider messageProvider = new MessageProvider(this.getModelAccessor());
            // Fields are quoted with a double quote and separated by semicolons; both are fixed
            // and cannot be set by callers of this method.
            final CSVSerializer csvSerializer =
                    new CSVSerializer(this.getModelAccessor().getStandard(), csvOutput, encoding,
                        '"', ';');

            messageProvider.addConsumer(csvSerializer);
            messageProvider.notifiesMessage(message);

        } catch (final ConversionSerializationException e) {
            this.logger.error("[Saturne] The serialization of the converted message has failed", e);
            throw new ValidationFunctionException(e);
        } catch (final TreeProcessingException e) {
            this.logger.error("[Saturne] The serialization of the converted message has failed", e);
            throw new ValidationFunctionException(e);
        }

        this.logger.info("[Saturne] End of the serialization of the converted message");
    }

    /**
     * Serialize a tree to JSON.<br>
     * WARNING : the outputStream should be closed by the invoking client.
     *
     * @param message
     *            the message to serialize.
     * @param jsonOutput
     *            the outputStream where the serialization will be made.
     * @param encoding
     *            the encoding of the serialized JSON message.
     * @throws IOException
     *             if any other I/O error occurs.
     * @throws ValidationFunctionException
     *             if something went wrong during treatment.
     */
    public void serializeToJson(final IMessageBlock message, final OutputStream jsonOutput,
                                final String encoding) // NOSONAR
        throws IOException, ValidationFunctionException {
        this.logger.info("[Saturne] Start of the serialization of the converted message");


        if (message == null) {
            throw new IllegalArgumentException("The parameter outputStream cannot be null");
        }

        if (jsonOutput == null) {
            throw new IllegalArgumentException(
                "The parameter message of the conversion method can't be null");
        }

        try {
            final MessageProvider messageProvider = new MessageProvider(this.getModelAccessor());
            // A null or unknown encoding makes Charset.forName throw an unchecked exception, which
            // is not wrapped into ValidationFunctionException.
            final JsonStreamSerializer jsonSerializer =
                    new JsonStreamSerializer(this.getModelAccessor().getStandardDescription(),
                        jsonOutput, Charset.forName(encoding));

            messageProvider.addConsumer(jsonSerializer);
            messageProvider.notifiesMessage(message);

        } catch (final TreeProcessingException e) {
            this.logger.error("[Saturne] The serialization of the converted message has failed", e);
            throw new ValidationFunctionException(e);
        }

        this.logger.info("[Saturne] End of the serialization of the converted message");
    }

    /**
     * Serialize a tree to a Key-Value format (Text line based).<br>
     * WARNING : the outputStream should be closed by the invoking client.
     *
     * @param message
     *            the message to serialize.
     * @param output
     *            the outputStream where the serialization will be made.
     * @throws IOException
     *             if any other I/O error occurs.
     * @throws ValidationFunctionException
     *             if something went wrong during treatment.
     */
    public void serializeToKeyValue(final IMessageBlock message, final OutputStream output)
        throws IOException, ValidationFunctionException {
        this.logger.info("[Saturne] Start of the serialization of the converted message");

        if (message == null) {
            throw new IllegalArgumentException("The parameter outputStream cannot be null");
        }

        if (output == null) {
            throw new IllegalArgumentException(
                "The parameter message of the conversion method can't be null");
        }

        try {
            final MessageProvider messageProvider = new MessageProvider(this.getModelAccessor());
            // The key-value output takes no encoding parameter, so the character encoding is
            // whatever SequentialSerializer uses.
            final SequentialSerializer keyValueSerializer =
                    new SequentialSerializer(this.getModelAccessor().getStandard(), output);

            messageProvider.addConsumer(keyValueSerializer);
            messageProvider.notifiesMessage(message);

        } catch (final ConversionSerializationException e) {
            this.logger.error("[Saturne] The serialization of the converted message has failed", e);
            throw new ValidationFunctionException(e);
        } catch (final TreeProcessingException e) {
            this.logger.error("[Saturne] The serialization of the converted message has failed", e);
            throw new ValidationFunctionException(e);
        }

        this.logger.info("[Saturne] End of the serialization of the converted message");
    }

    /**
     * Serialize a tree to a Key-Value format (Text line based).
     *
     * @param message
     *            the message to serialize.
     * @param serializer
     *            the KeyValueSerializer which will be used for the serialization.
     * @throws IOException
     *             if any other I/O error occurs.
     * @throws ValidationFunctionException
     *             if something went wrong during treatment.
     */
    public void serializeToKeyValue(final IMessageBlock message, final ITreeConsumer serializer)
        throws IOException, ValidationFunctionException {
        this.logger.info("[Saturne] Start of the serialization of the converted message");

        if (message == null) {
            throw new IllegalArgumentException("The parameter outputStream cannot be null");
        }

        if (serializer == null) {
            throw new IllegalArgumentException(
                "The parameter xmlSerializer of the serializeXML method can't be null");
        }

        try {
            final MessageProvider messageProvider = new MessageProvider(this.getModelAccessor());
            messageProvider.addConsumer(serializer);
            messageProvider.notifiesMessage(message);
        } catch (final TreeProcessingException e) {
            this.logger.error("[Saturne] The serialization of the converted message has failed", e);
            throw new ValidationFunctionException(e);
        }

        this.logger.info("[Saturne] End of the serialization of the converted message");
    }

    /**
     * Method to access the standard description.
     *
     * @return the standard description
     */
    private StandardDescription getStandardDescription() {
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

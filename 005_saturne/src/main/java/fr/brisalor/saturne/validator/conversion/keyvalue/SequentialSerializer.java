/*
 * Writes message blocks out as key,'value' lines, the same line format that SequentialLineReader
 * parses. Both constructors reject a null standard, namespace prefix, namespace or output target
 * before anything is written. Output is produced only in enterBlock, which writes each field of a
 * block as one line. endTree flushes the writer, and every other callback does nothing.
 */
package fr.brisalor.saturne.validator.conversion.keyvalue;

import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.validator.ITreeAndDeclarationConsumer;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.conversion.ConversionSerializationException;
import fr.brisalor.saturne.validator.impl.ValidatorEncodingHandler;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Serializer for key=value style standards.
 */
public class SequentialSerializer implements ITreeAndDeclarationConsumer {

    /**
     * The only state of the class; every enterBlock call appends to it. This class flushes it in
     * endTree but never closes it, so the caller keeps ownership of the underlying stream or
     * writer.
     */
    protected final Writer writer;

    /**
     * Create a {@link ITreeAndDeclarationConsumer} writing to a stream.
     * 
     * @param theStandard
     *            The standard to use to initialize the metadata.
     * @param outputStream
     *            The stream to use to create the file (NOT NULL)
     * @throws ConversionSerializationException
     *             Throw if the {@link SequentialSerializer} constructor cannot
     *             create a correct {@link SequentialSerializer}
     */
    public SequentialSerializer(Standard theStandard, OutputStream outputStream)
            throws ConversionSerializationException {
        super();

        // The checks run in a fixed order: standard, prefix, namespace, then output. The first one
        // that fails throws IllegalArgumentException rather than the declared
        // ConversionSerializationException.
        if (theStandard == null) {
            throw new IllegalArgumentException(
                    "The standard should not be null. The serialization will not be realized.");
        }
        if (theStandard.getNamespacePrefix() == null) {
            throw new IllegalArgumentException(
                    "The standard namespace prefix should not be null. The serialization will not be realized.");
        }
        if (theStandard.getNameSpace() == null) {
            throw new IllegalArgumentException(
                    "The standard namespace should not be null. The serialization will not be realized.");
        }

        ValidatorEncodingHandler validatorEncodingHandler = new ValidatorEncodingHandler();
        // The stream is tested only after the standard checks, so a null standard together with a
        // null stream reports the standard.
        if (outputStream != null) {
            // The charset comes from the standard through ValidatorEncodingHandler, not from the
            // caller.
            Charset usedEncoding = validatorEncodingHandler
                    .getEncodingToUse(theStandard);
            this.writer = new OutputStreamWriter(outputStream, usedEncoding);
        } else {
            throw new IllegalArgumentException(
                    "The output stream should not be null. The serialization will not be realized.");
        }
    }

    /**
     * Create a {@link ITreeAndDeclarationConsumer} writing to a writer.
     * 
     * @param theStandard
     *            The standard to use to initialize the metadata.
     * @param writer
     *            The writer to use to create the file (NOT NULL)
     * @throws ConversionSerializationException
     *             Throw if the {@link SequentialSerializer} constructor cannot
     *             create a correct {@link SequentialSerializer}
     */
    public SequentialSerializer(Standard theStandard, Writer writer)
            throws ConversionSerializationException {
        super();

        if (theStandard == null) {
            throw new IllegalArgumentException(
                    "The standard should not be null. The serialization will not be realized.");
        }
        if (theStandard.getNamespacePrefix() == null) {
            throw new IllegalArgumentException(
                    "The standard namespace prefix should not be null. The serialization will not be realized.");
        }
        if (theStandard.getNameSpace() == null) {
            throw new IllegalArgumentException(
                    "The standard namespace should not be null. The serialization will not be realized.");
        }

        // As with the stream constructor, this check comes after all the standard checks.
        if (writer == null) {
            throw new IllegalArgumentException(
                    "The writer should not be null. The serialization will not be realized.");
        }

        // The caller's writer is used as it is, so its own encoding decides the bytes that are
        // written.
        this.writer = writer;
    }

    @Override
    public void startTree() throws TreeProcessingException {
        // Nothing to do at the start of conversion process
        return;
    }

    @Override
    public void endTree() throws TreeProcessingException {
        try {
            // An OutputStreamWriter buffers its output, so lines written by enterBlock may only
            // reach the stream here. Skipping endTree can leave the end of the file unwritten.
            this.writer.flush();
        } catch (IOException e) {
            throw new TreeProcessingException(
                    "An exception has occured while appending the footer of the converted file: "
                            + e.getMessage(),
                    e);
        }
    }

    @Override
    public void enterBlock(IMessageBlock iMessageBlock)
            throws TreeProcessingException {
        // Only blocks whose description is a BlockDescription produce lines; a block with any
        // other description writes nothing.
        if (iMessageBlock
                .getStandardBlockDescription() instanceof BlockDescription) {
            List<IMessageField<?>> fields = iMessageBlock.getFields();
            // Fields are written in list order, one line each. An IOException stops the loop at
            // that field, and the lines already written for earlier fields stay in the writer.
            for (IMessageField<?> messageField : fields) {
                try {
                    // The key is the field's full qualified id and the value is its original
                    // string. StringBuilder appends a null value as the text null.
                    this.writer.write(formatLine(messageField
                            .getStandardFieldDescription().getFullQualifiedId(),
                            messageField.getOriginalValueAsString()));
                } catch (IOException e) {
                    throw new TreeProcessingException(e);
                }
            }
        }
    }

    /**
     * Builds the line with no spaces around the comma or inside the quotes, which are the cases
     * the reader flags as anomalies. For example, id A.b and value x give A.b,'x' followed by a
     * single newline, with no carriage return.
     */
    public static String formatLine(String fieldFQId, String value) {
        return new StringBuilder()//
                .append(fieldFQId)//
                .append(SequentialLineReader.SEPARATOR)//
                .append(SequentialLineReader.FIELD_VALUE_DELIMITERS)//
                .append(value)//
                .append(SequentialLineReader.FIELD_VALUE_DELIMITERS)//
                .append('\n')//
                .toString();
    }

    @Override
    public void exitBlock(IMessageBlock iMessageBlock)
            throws TreeProcessingException {
        // Nothing to do on leaving a Message block
        return;
    }

    /**
     * This callback and the other two field signals write nothing, because enterBlock already
     * wrote every field of the enclosing block.
     */
    @Override
    public void signalAlphanumField(IMessageFieldAlphanum messageField)
            throws TreeProcessingException {
        // Done by enterBlock.
        return;
    }

    @Override
    public void signalNumericField(IMessageFieldNum messageField)
            throws TreeProcessingException {
        // Done by enterBlock.
        return;
    }

    @Override
    public void signalDateField(IMessageFieldDate messageField)
            throws TreeProcessingException {
        // Done by enterBlock.
        return;
    }

    /**
     * Declarations produce no output in this format.
     */
    @Override
    public void signalDeclaration(IMessageBlock iMessageBlock,
            DeclarationDescription declarationDescription)
                    throws TreeProcessingException {
        // Nothing to do for declarations
        return;
    }

}

/*
 * Writes each message block of a tree as one fixed-width text record laid out by a
 * FormatSpecification. enterBlock finds the record specification whose block id equals the block's
 * full qualified id and builds a line filled with the trimming character. When no id extractor
 * class is configured, it stamps the block id at each record-id position, then places every mapped
 * field by position and appends the line plus the end-record delimiter to the writer. Field
 * signals and block exits do nothing, and endTree only flushes. lineNumber counts emitted records
 * for warning messages, and the constructors resolve the encoding reported by getEncoding.
 */
package fr.brisalor.saturne.validator.positional.conversion;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.validator.ITreeAndDeclarationConsumer;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.conversion.ConversionSerializationException;
import fr.brisalor.saturne.validator.impl.ValidatorEncodingHandler;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;
import fr.brisalor.saturne.validator.positional.FieldSpecification;
import fr.brisalor.saturne.validator.positional.FooterSpecification;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.HeaderSpecification;
import fr.brisalor.saturne.validator.positional.RecordIdSpecification;
import fr.brisalor.saturne.validator.positional.RecordSpecification;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serializes message blocks as fixed-width positional records.
 */
public class PositionalFixSerializer implements ITreeAndDeclarationConsumer {

    /** slf4j logger. */
    final protected static Logger LOGGER = LoggerFactory.getLogger(PositionalFixSerializer.class);

    /** Positional Fix configuration model. */
    protected final FormatSpecification formatSpecification;

    /** Text stream where the document is created. */
    protected final Writer writer;

    /** The current line number. */
    protected int lineNumber;

    /** The padding utility. To implement for special padding. */
    protected final PositionalFixPadding positionalFixPadding = new PositionalFixPadding();

    /**
     * Name of the charset that ValidatorEncodingHandler resolves from the requested encoding and
     * the standard, as given by Charset.toString; getEncoding returns it.
     */
    private final String encoding;

    /**
     * Create a positional fix serializer writing to the given stream.
     *
     * @param theStandard
     *            The standard of the serialized messages.
     * @param theFormatSpecification
     *            The Positional Fix configuration model to use to serialize data.
     * @param outputStream
     *            The stream to write to.
     * @throws ConversionSerializationException
     *             if the encoding to use cannot be determined
     */
    public PositionalFixSerializer(final Standard theStandard, final FormatSpecification theFormatSpecification,
            final OutputStream outputStream, final String encoding) throws ConversionSerializationException {
        // Assigned before validation, but a null value is still rejected further down, so the
        // constructor never completes with a null specification.
        this.formatSpecification = theFormatSpecification;

        // Each argument check throws IllegalArgumentException; only getEncodingToUse can raise the
        // declared ConversionSerializationException.
        if (theStandard == null) {
            throw new IllegalArgumentException(
                    "The standard should not be null. The serialization will not be realized.");
        }
        if (theStandard.getNamespacePrefix() == null) {
            throw new IllegalArgumentException("The standard namespace prefix should not be null. "
                    + "The serialization will not be realized.");
        }
        if (theStandard.getNameSpace() == null) {
            throw new IllegalArgumentException(
                    "The standard namespace should not be null. " + "The serialization will not be realized.");
        }
        if (encoding == null) {
            throw new IllegalArgumentException(
                    "The encoding should not be null. The serialization will not be realized.");
        }

        if (theFormatSpecification == null) {
            throw new IllegalArgumentException("The positionalFix configuration model "
                    + "should not be null. The serialization will not be realized.");
        }

        // Resolves the charset from both the requested encoding name and the standard, so the
        // charset used can differ from the encoding argument.
        final ValidatorEncodingHandler validatorEncodingHandler = new ValidatorEncodingHandler();

        // The stream is checked after the other arguments, so with several null arguments the
        // earlier checks report first.
        if (outputStream == null) {
            throw new IllegalArgumentException(
                    "The output stream should not be null. The serialization will not be realized.");
        } else {
            // This charset encodes every record written through the wrapping writer; endTree
            // flushes that writer but does not close it or the stream.
            final Charset charset = validatorEncodingHandler.getEncodingToUse(encoding, theStandard);
            this.writer = new OutputStreamWriter(outputStream, charset);
            this.encoding = charset.toString();
        }
    }

    /**
     * Create a positional fix serializer writing to the given writer.
     *
     * @param theStandard
     *            The standard of the serialized messages.
     * @param theFormatSpecification
     *            The Positional Fix configuration model to use to serialize data.
     * @param parent
     *            The Writer where to write line (used for output and for missing fields completion).
     * @throws ConversionSerializationException
     *             if the encoding to use cannot be determined
     */
    public PositionalFixSerializer(final Standard theStandard, final FormatSpecification theFormatSpecification,
            final Writer parent, final String encoding) throws ConversionSerializationException {
        // Same early assignment as in the stream constructor; a null specification is rejected at
        // the check below.
        this.formatSpecification = theFormatSpecification;

        if (theStandard == null) {
            throw new IllegalArgumentException(
                    "The standard should not be null. The serialization will not be realized.");
        }
        if (theStandard.getNamespacePrefix() == null) {
            throw new IllegalArgumentException("The standard namespace prefix should not be null. "
                    + "The serialization will not be realized.");
        }
        if (theStandard.getNameSpace() == null) {
            throw new IllegalArgumentException(
                    "The standard namespace should not be null. " + "The serialization will not be realized.");
        }
        if (encoding == null) {
            throw new IllegalArgumentException(
                    "The encoding should not be null. The serialization will not be realized.");
        }

        // Unlike the stream constructor, a null writer is rejected before the format specification
        // is checked.
        if (parent == null) {
            throw new IllegalArgumentException(
                    "The writer should not be null. The serialization will not be realized.");
        }

        if (theFormatSpecification == null) {
            throw new IllegalArgumentException("The positionalFix configuration model "
                    + "should not be null. The serialization will not be realized.");
        }

        // The charset is still resolved so that an undeterminable encoding fails construction. The
        // given writer keeps its own encoding, and the resolved charset only sets the value
        // getEncoding reports.
        final ValidatorEncodingHandler validatorEncodingHandler = new ValidatorEncodingHandler();
        final Charset charset = validatorEncodingHandler.getEncodingToUse(encoding, theStandard);
        this.writer = parent;
        this.encoding = charset.toString();
    }

    @Override
    public void startTree() throws TreeProcessingException {
        // nothing to do
    }

    /**
     * Flushing matters when the writer is an OutputStreamWriter, which buffers encoded bytes until
     * flushed. An IOException is rethrown as TreeProcessingException with its message appended.
     */
    @Override
    public void endTree() throws TreeProcessingException {
        try {
            writer.flush();
        } catch (final IOException exception) {
            throw new TreeProcessingException(
                    "An exception has occured while appending the footer of the converted file: "
                            + exception.getMessage(),
                    exception);
        }
    }

    /**
     * Declarations have no place in the positional output.
     */
    @Override
    public void signalDeclaration(final IMessageBlock block, final DeclarationDescription declaration)
            throws TreeProcessingException {
        // do nothing
    }

    /**
     * Only blocks whose standard description is a BlockDescription produce a record; any other
     * block is passed over without output or error.
     */
    @Override
    public void enterBlock(final IMessageBlock block) throws TreeProcessingException {
        // we should add block with the same name in Positional Fix configuration
        // model and in degraded format

        if (block.getStandardBlockDescription() instanceof BlockDescription) {
            // find the record associated to the block
            RecordSpecification currentRecordSpecification = null;

            // The loop never breaks, so when several record specifications share the block id, the
            // last one in the list is used.
            for (RecordSpecification recordSpecification : formatSpecification.getRecords()) {
                if (recordSpecification.getBlock().getId()
                        .equals(block.getStandardBlockDescription().getFullQualifiedId())) {
                    currentRecordSpecification = recordSpecification;
                }
            }

            // A block with no record specification is skipped silently when a header or footer
            // specification owns one of its fields; any other unmapped block stops the
            // serialization.
            if (currentRecordSpecification == null && !blockIsInHeaderOrFooterPxfBlock(block)) {
                throw new TreeProcessingException("The Block " + block.getStandardBlockDescription().getFullQualifiedId()
                        + " has no RecordSpecification and"
                        + " it is not a Header or Footer Block so we can not serialize it.");
            }

            if (currentRecordSpecification != null) {
                // When the record length is -1, the line is sized to hold the record's fields and
                // the record id positions.
                StringBuffer currentLine = getCurrentline(block, currentRecordSpecification);

                // Initialize ID if the standard ID is used
                if (formatSpecification.getIdExtractorClassName() == null
                        || "".equals(formatSpecification.getIdExtractorClassName().trim())) {
                    // Positions are 1-based, so start position 1 with id "R01" replaces buffer
                    // indices 0 to 3 with "R01". Every id specification receives the same full
                    // qualified id. StringBuffer.replace extends the line when the id runs past
                    // its end, and it throws StringIndexOutOfBoundsException when the start index
                    // exceeds the line length.
                    for (RecordIdSpecification recordIdSpecification : formatSpecification.getIdSpecifications()) {
                        final String idValue = block.getStandardBlockDescription().getFullQualifiedId();
                        currentLine = currentLine.replace(recordIdSpecification.getRecordTypeStartPosition() - 1,
                                recordIdSpecification.getRecordTypeStartPosition() - 1 + idValue.length(), idValue);
                    }
                }

                // Incremented before the fields are written, so truncation warnings report this
                // record's 1-based number.
                lineNumber++;

                // Fields are written after the id, so a field whose positions overlap an id
                // position overwrites it.
                writeFieldsOfBlock(block, currentRecordSpecification, currentLine);

                try {
                    writer.append(currentLine);
                    // need end line

                    String endRecordDelimiter = formatSpecification.getEndRecordDelimiter();
                    // A null or empty end-record delimiter falls back to a single line feed, which
                    // keeps records separated.
                    if (endRecordDelimiter == null || "".equals(endRecordDelimiter)) {
                        // add line feed if we have not special end record delimiter
                        endRecordDelimiter = "\n";
                    }
                    writer.append(endRecordDelimiter);
                } catch (IOException exception) {
                    // The IOException is wrapped without an added message, unlike in endTree.
                    throw new TreeProcessingException(exception);
                }
            }

        }
    }

    /**
     * Matches through the EMF containment tree: a header or footer field belongs to the block when
     * its eContainer is a Block whose full qualified id equals the message block's id. The first
     * match returns true; empty header and footer lists give false.
     */
    protected boolean blockIsInHeaderOrFooterPxfBlock(IMessageBlock blockMessage) {
        Boolean result = false;
        // check if it is in Header or in footer
        for (HeaderSpecification headerSpecification : formatSpecification.getHeaderSpecifications()) {
            final EObject fieldParent = headerSpecification.getField().eContainer();
            if (fieldParent instanceof Block) {
                Block blockParent = (Block) fieldParent;
                if (blockParent.getFullQualifiedId()
                        .equals(blockMessage.getStandardBlockDescription().getFullQualifiedId())) {
                    return true;
                }
            }
        }
        for (FooterSpecification footerSpecification : formatSpecification.getFooterSpecifications()) {
            final EObject fieldParent = footerSpecification.getField().eContainer();
            if (fieldParent instanceof Block) {
                Block blockParent = (Block) fieldParent;
                if (blockParent.getFullQualifiedId()
                        .equals(blockMessage.getStandardBlockDescription().getFullQualifiedId())) {
                    return true;
                }
            }
        }
        return result;
    }

    /**
     * Index i addresses both the description's field list and block.getField(i), so the message
     * block's fields must follow the description's order. Description fields with no specification
     * in the record are left as trimming characters; mapped fields whose message value is null are
     * written as empty padding.
     */
    private void writeFieldsOfBlock(IMessageBlock block, RecordSpecification currentRecordSpecification,
            StringBuffer currentLine) {
        // find fields to write and write them
        final List<FieldDescription> fields = ((BlockDescription) block.getStandardBlockDescription()).getFields();

        for (int i = 0; i < fields.size(); i++) {
            final FieldDescription field = fields.get(i);
            // This can be null when the record has no entry for the field. Such a field is
            // skipped.
            final FieldSpecification fieldSpecification = getFieldRecord(field, currentRecordSpecification);
            if (fieldSpecification == null) {
                continue;
            }

            final IMessageField<?> msgField = block.getField(i);

            if (msgField != null) {
                writeMessageFieldValue(currentLine, fieldSpecification, msgField);
            } else {
                writeMessageEmptyFieldValue(currentLine, fieldSpecification);
            }
        }
    }

    /**
     * The width is inclusive, so start 5 and end 9 give 5 characters written over buffer indices 4
     * to 8. The nature comes from the specification's field data type, and PositionalFixPadding
     * decides the filler for an empty value of that nature.
     */
    protected void writeMessageEmptyFieldValue(final StringBuffer currentLine,
            final FieldSpecification fieldSpecification) {
        String fieldValue = "";

        // find the nature
        final NatureType nature = fieldSpecification.getField().getDataType().getNature();
        // find the size
        final int pxfSpecFieldSize = fieldSpecification.getEndPosition() - fieldSpecification.getStartPosition() + 1;
        // padding with a custom class
        fieldValue = positionalFixPadding.paddingEmptyValue(pxfSpecFieldSize, nature);
        currentLine.replace(fieldSpecification.getStartPosition() - 1, fieldSpecification.getEndPosition(), fieldValue);
    }

    /**
     * Uses the original string form of the value. Example: positions 3 to 6 give length 4, so
     * "ABCDEF" logs a warning and "ABCD" is written, while "AB" goes through
     * PositionalFixPadding.padding to fill 4 characters by nature. The nature here comes from the
     * message field's own description, not from the specification.
     */
    protected void writeMessageFieldValue(final StringBuffer currentLine,
            final FieldSpecification fieldSpecification, final IMessageField<?> msgField) {
        // complete it
        String fieldValue = msgField.getOriginalValueAsString();

        final int positionLength = fieldSpecification.getEndPosition() - fieldSpecification.getStartPosition() + 1;

        final NatureType nature = msgField.getStandardFieldDescription().getDataType().getNature();

        if (fieldValue != null) {
            // Truncation keeps the leftmost characters whatever the nature, so a too-long numeric
            // value loses its trailing digits rather than its leading ones.
            if (fieldValue.length() > positionLength) {
                LOGGER.warn("The given field value " + fieldValue + " of field "
                        + fieldSpecification.getField().getFullQualifiedId()
                        + " has a size too large compare to PFX positions in line " + lineNumber + " ("
                        + positionLength + " characters from " + fieldSpecification.getStartPosition() + " to "
                        + fieldSpecification.getEndPosition() + ").");

                // replace value by trunced value
                currentLine.replace(fieldSpecification.getStartPosition() - 1, fieldSpecification.getEndPosition(),
                        fieldValue.substring(0, positionLength));
            } else {

                // padding with a custom class
                fieldValue = positionalFixPadding.padding(fieldValue, positionLength, nature);
                currentLine.replace(fieldSpecification.getStartPosition() - 1, fieldSpecification.getEndPosition(),
                        fieldValue);
            }
        } else {
            // A null original value is treated exactly like an absent field.
            writeMessageEmptyFieldValue(currentLine, fieldSpecification);
        }
    }

    /**
     * Linear search by full qualified id that returns the first match; a description with a null
     * id never matches, and null means the record does not place this field.
     */
    protected FieldSpecification getFieldRecord(final FieldDescription field,
            final RecordSpecification recordSpecification) {
        // find the field specification associated our degraded format record
        // at this time we have only get the good record before entering block
        for (FieldSpecification fieldSpecification : recordSpecification.getFields()) {
            if (field.getFullQualifiedId() != null
                    && field.getFullQualifiedId().equals(fieldSpecification.getField().getFullQualifiedId())) {
                return fieldSpecification;
            }
        }
        return null;
    }

    /**
     * A record length of -1 sizes the line from the specification itself. Example: fields ending
     * at 20 and 35 with an id starting at position 1 give max(20, 35, 0) = 35. The id's own length
     * is not counted, because replace extends the buffer when the id is written. Any other record
     * length is used exactly as configured.
     */
    protected StringBuffer getCurrentline(final IMessageBlock block,
            final RecordSpecification recordSpecification) {
        // Manage line length or block length
        int lineSize = recordSpecification.getRecordLength();

        // if not set then no trimmed block
        if (lineSize == -1) {
            lineSize = 0;
            for (FieldSpecification fieldSpecification : recordSpecification.getFields()) {
                lineSize = Math.max(lineSize, fieldSpecification.getEndPosition());
            }
            for (RecordIdSpecification recordIdSpecification : formatSpecification.getIdSpecifications()) {
                lineSize = Math.max(lineSize, recordIdSpecification.getRecordTypeStartPosition() - 1);
            }
        }

        // The line starts as lineSize trimming characters, so every position left unwritten keeps
        // that character in the output.
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < lineSize; i++) {
            result.append(formatSpecification.getTrimmingCharacter());
        }
        return result;
    }

    /**
     * The whole record is already written in enterBlock, so exiting a block has nothing left to
     * emit.
     */
    @Override
    public void exitBlock(final IMessageBlock block) throws TreeProcessingException {
        // nothing to do
    }

    /**
     * Field values are read from the block in enterBlock, so the individual field signals are
     * ignored here.
     */
    @Override
    public void signalAlphanumField(final IMessageFieldAlphanum field) throws TreeProcessingException {
        // nothing to do
    }

    @Override
    public void signalNumericField(final IMessageFieldNum field) throws TreeProcessingException {
        // nothing to do
    }

    @Override
    public void signalDateField(final IMessageFieldDate field) throws TreeProcessingException {
        // nothing to do
    }

    /**
     * Returns the resolved charset name, which may differ from the encoding string passed to the
     * constructor.
     */
    public String getEncoding() {
        return encoding;
    }
}

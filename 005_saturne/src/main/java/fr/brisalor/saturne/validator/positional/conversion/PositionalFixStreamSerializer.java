package fr.brisalor.saturne.validator.positional.conversion;

import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.MessageElementDescription;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.conversion.ConversionSerializationException;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;
import fr.brisalor.saturne.validator.positional.FieldSpecification;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.RecordIdSpecification;
import fr.brisalor.saturne.validator.positional.RecordSpecification;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Positional fix serializer that fills the current record as its fields are signaled and writes it when the next
 * block starts or the tree ends.
 */
public class PositionalFixStreamSerializer extends PositionalFixSerializer {

    /**
     * These three fields hold the record being built between enterBlock and the next block or the
     * end of the tree.
     */
    private RecordSpecification currentRecordSpecification;
    private StringBuffer currentLine;
    private MessageElementDescription currentBlock;
    /**
     * Fields signaled for the current block. Those not in this list are padded as empty when the
     * record is written. It is cleared after each record.
     */
    private List<FieldDescription> visitedFieldDescriptionList = new ArrayList<FieldDescription>();

    /**
     * Create a streaming positional fix serializer writing to the given stream.
     *
     * @param theStandard
     *            The standard of the serialized messages.
     * @param theFormatSpecification
     *            The Positional Fix configuration model to use to serialize data.
     * @param outputStream 
     *            The output stream to write to.
     * @throws ConversionSerializationException
     *             if the encoding to use cannot be determined
     */
    public PositionalFixStreamSerializer(final Standard theStandard, final FormatSpecification theFormatSpecification,
            final OutputStream outputStream, final String encoding) throws ConversionSerializationException {
        super(theStandard, theFormatSpecification, outputStream, encoding);
    }

    /**
     * Create a streaming positional fix serializer writing to the given writer.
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
    public PositionalFixStreamSerializer(final Standard theStandard, final FormatSpecification theFormatSpecification,
            final Writer parent, final String encoding) throws ConversionSerializationException {
        super(theStandard, theFormatSpecification, parent, encoding);
    }

    @Override
    public void enterBlock(final IMessageBlock block) throws TreeProcessingException {
        // The previous record has to be written before any state is replaced, because the fields
        // of the new block will overwrite currentLine.
        finishWritePreviousBlock();

        // Set for every block, including blocks without a record. finishWritePreviousBlock relies
        // on currentLine being null to skip those.
        currentBlock = block.getStandardBlockDescription();

        // we should add block with the same name in Positional Fix configuration
        // model and in degraded format

        if (block.getStandardBlockDescription() instanceof BlockDescription) {
            // find the record associated to the block
            currentRecordSpecification = null;

            for (RecordSpecification recordSpecification : formatSpecification.getRecords()) {
                if (recordSpecification.getBlock().getId()
                        .equals(block.getStandardBlockDescription().getFullQualifiedId())) {
                    currentRecordSpecification = recordSpecification;
                }
            }

            if (currentRecordSpecification == null && !blockIsInHeaderOrFooterPxfBlock(block)) {
                throw new TreeProcessingException("The Block " + block.getStandardBlockDescription().getFullQualifiedId()
                        + " has no RecordSpecification and"
                        + " it is not a Header or Footer Block so we can not serialize it.");
            }

            // For header and footer-only blocks currentLine stays null. A field signaled inside
            // such a block then reaches writeMessageFieldValue with a null line.
            if (currentRecordSpecification != null) {
                currentLine = getCurrentline(block, currentRecordSpecification);

                // Initialize ID if the standard ID is used
                if (formatSpecification.getIdExtractorClassName() == null
                        || "".equals(formatSpecification.getIdExtractorClassName().trim())) {
                    for (RecordIdSpecification recordIdSpecification : formatSpecification.getIdSpecifications()) {
                        final String idValue = block.getStandardBlockDescription().getFullQualifiedId();
                        currentLine = currentLine.replace(recordIdSpecification.getRecordTypeStartPosition() - 1,
                                recordIdSpecification.getRecordTypeStartPosition() - 1 + idValue.length(), idValue);
                    }
                }

                lineNumber++;
            }

        }

    }

    private void finishWritePreviousBlock() throws TreeProcessingException {
        // Nothing is written when no record is pending, which covers the first call and blocks
        // without a record.
        if (currentLine != null) {
            if (currentBlock instanceof BlockDescription) {
                final List<FieldDescription> fields = ((BlockDescription) currentBlock).getFields();

                // fields that were not signaled are written as empty values
                for (FieldDescription fieldDescription : fields) {
                    // List.contains relies on equals of FieldDescription, so the signaled
                    // descriptions must compare equal to those returned by getFields().
                    if (!visitedFieldDescriptionList.contains(fieldDescription)) {
                        FieldSpecification fieldSpecification = getFieldRecord(fieldDescription,
                                currentRecordSpecification);
                        if (fieldSpecification != null) {
                            writeMessageEmptyFieldValue(currentLine, fieldSpecification);
                        }
                    }
                }
            }

            try {
                writer.append(currentLine);
                String endRecordDelimiter = formatSpecification.getEndRecordDelimiter();
                if (endRecordDelimiter == null || "".equals(endRecordDelimiter)) {
                    // add line feed if we have not special end record delimiter
                    endRecordDelimiter = "\n";
                }
                writer.append(endRecordDelimiter);
            } catch (IOException exception) {
                throw new TreeProcessingException(exception);
            }
        }

        // Cleared even when no line was written, so each block starts with no pending record and
        // no visited fields.
        currentLine = null;
        visitedFieldDescriptionList.clear();
    }

    @Override
    public void signalAlphanumField(final IMessageFieldAlphanum field) throws TreeProcessingException {
        signalField(field);
    }

    @Override
    public void signalNumericField(final IMessageFieldNum field) throws TreeProcessingException {
        signalField(field);
    }

    @Override
    public void signalDateField(final IMessageFieldDate field) throws TreeProcessingException {
        signalField(field);
    }

    private void signalField(final IMessageField<?> field) throws TreeProcessingException {
        if (field != null) {
            // The field is recorded as visited before its value is written, so it will not be
            // overwritten by empty padding when the record is finished.
            visitedFieldDescriptionList.add(field.getStandardFieldDescription());
            final FieldDescription fieldDescription = field.getStandardFieldDescription();
            FieldSpecification fieldSpecification = getFieldRecord(fieldDescription, currentRecordSpecification);
            if (fieldSpecification != null) {
                writeMessageFieldValue(currentLine, fieldSpecification, field);
            }

        } else {
            throw new TreeProcessingException("We cannot create field because field parameter is null");
        }
    }

    @Override
    public void endTree() throws TreeProcessingException {
        // The last record is only held in memory until it is written here. Without this call, the
        // final record would be lost.
        finishWritePreviousBlock();
        super.endTree();
    }
}

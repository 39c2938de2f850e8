package fr.brisalor.saturne.validator.conversion.keyvalue;

import fr.brisalor.saturne.api.model.access.DeclarationBlockDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.options.Key;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.ISequenceProvider;
import fr.brisalor.saturne.validator.SaturneValidatorException;
import fr.brisalor.saturne.validator.ValidationInformation;
import fr.brisalor.saturne.validator.message.MessageBlock;
import fr.brisalor.saturne.validator.message.MessageElementFactory;
import fr.brisalor.saturne.validator.message.MessageField;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Sequential reader for key value standards. If the standard is hierarchical,
 * then the hierarchical information will be lost.
 */
public class SequentialReader implements ISequenceProvider {

    /**
     * We expect a field start to be a number
     */
    public final static int FIELD_START_NUMBER = 1;

    /**
     * Owns the line reader; only this class calls consumme() on it.
     */
    private SequentialLineReader reader;

    private StandardAccessor modelAccessor;

    private OptionMap options;

    /**
     * Last block returned by the provider, in order to be able to consummee it
     */
    private IMessageBlock lastBlock;

    /**
     * Defaults to false when the option is absent; when true, fields whose value is null are still
     * put in blocks.
     */
    private boolean keepFaultyFields;

    /**
     * A reader aware of the model, aware of options and consequently
     * capable of using various styles of key=value standards.
     * 
     * @param standard
     *            the standard linked to the file to convert
     * @param optionsMap
     *            the various options
     * @param controlMessages
     *            the messages when a conversion error occurs
     * @param theModelAcessor
     *            aware of the model, and consequently able to determine field
     *            conformity to the model
     * @param input
     *            the input
     * @param charset
     *            the used charset for the input
     */
    public SequentialReader(final StandardDescription standard,
            OptionMap optionsMap,
            ControlMessages controlMessages,
            StandardAccessor theModelAcessor, InputStream input,
            Charset charset) {

        this.reader = new SequentialLineReader(input, charset, optionsMap,
                controlMessages, theModelAcessor);

        this.options = optionsMap;
        Boolean optionValue = (Boolean) this.options
                .getOption(new Key("sequence.provider.keep.faulty.fields"));
        if (optionValue != null) {
            this.keepFaultyFields = optionValue;
        }

        this.modelAccessor = theModelAcessor;

    }

    /**
     * Caches the block until consummeBlock(), so repeated calls return the same block.
     */
    public IMessageBlock getNextBlock() throws SaturneValidatorException {
        if (this.lastBlock == null) {
            this.lastBlock = this.readNextBlock();
        }
        return this.lastBlock;
    }

    /**
     * Only SequentialLineReader's invalid-line path creates fields with a null value, so null
     * marks a line that did not parse.
     */
    private boolean isFieldStructurallyInvalid(IMessageField<?> field) {

        if (field.getOriginalValueAsString() == null) {
            return true;
        }

        return false;
    }

    public void consummeBlock() {
        this.lastBlock = null;
    }

    /**
     * Leading fields with a negative index cannot start a block; their anomalies are moved to the
     * block's information so they are not lost. Returns null only at end of input.
     */
    private IMessageBlock readNextBlock() throws SaturneValidatorException {
        IMessageField<?> nextField = this.reader.getNextField();
        IMessageBlock block = null;

        ValidationInformation info = new ValidationInformation();

        while (nextField != null && nextField.getIndex() < 0) {
            this.reader.consumme();
            // Assumes every field from the line reader carries its ValidationInformation at
            // annotation index 0, which addAnomaly guarantees once any anomaly is added.
            info.getAnomalies().addAll(((ValidationInformation) ((MessageField<?>) nextField)
                    .getAnnotations().get(0)).getAnomalies());
            nextField = this.reader.getNextField();
        }

        if (nextField != null) {
            block = this.getBlockFromField(
                    nextField.getStandardFieldDescription());

            // Consumed before the next read, otherwise getNextField would return this same line
            // again.
            this.reader.consumme();

            if (this.isFieldStructurallyInvalid(nextField)
                    && !this.keepFaultyFields) {
                info.getAnomalies()
                        .addAll(((ValidationInformation) ((MessageField<?>) nextField)
                                .getAnnotations().get(0)).getAnomalies());
            } else {
                block.addField(nextField);
            }

            IMessageField<?> lastInsertedField = nextField;

            ((MessageBlock) block).addAnnotation(info);

            // Fields are added while they share the parent of the last inserted field and their
            // index keeps growing; a repeated or lower index starts a new block.
            nextField = this.nextFieldOfBlock(block, lastInsertedField);
            while (nextField != null) {
                if (nextField.getIndex() >= 0
                        && (!this.isFieldStructurallyInvalid(nextField)
                                || this.keepFaultyFields)) {
                    block.addField(nextField);
                    lastInsertedField = nextField;
                } else {
                    info.getAnomalies()
                            .addAll(((ValidationInformation) ((MessageField<?>) nextField)
                                    .getAnnotations().get(0)).getAnomalies());
                }
                this.reader.consumme();
                nextField = this.nextFieldOfBlock(block, lastInsertedField);
            }
        }

        return block;
    }

    /**
     * Will look at the next field in the reader and determine if it belongs to
     * the same block as the currently processsed block.
     * 
     * @param block
     *            the block being built
     * @param lastInsertedField
     *            the last field inserted in the block
     * @return {@code null} when the next field doesn't belong to the same block
     *         or the field does not exist. The next field otherwise.
     * @throws SaturneValidatorException
     *             An Error occured when trying to determine the position of the
     *             next field in the block
     * 
     */
    private IMessageField<?> nextFieldOfBlock(IMessageBlock block,
            IMessageField<?> lastInsertedField)
                    throws SaturneValidatorException {
        IMessageField<?> nextField = this.reader.getNextField();
        final IMessageField<?> result;
        if (nextField != null) {
            FieldDescription field = nextField.getStandardFieldDescription();
            // Fields with no description or a negative index never end the block; they fall to the
            // else branch of readNextBlock and only their anomalies are kept.
            if (field != null
                    && nextField.getIndex() >= 0
                    && (!field.getParent()
                            .equals(lastInsertedField
                                    .getStandardFieldDescription().getParent())
                            || nextField.getIndex() <= lastInsertedField
                                    .getIndex())) {
                result = null;
            } else {
                result = nextField;
            }
        } else {
            result = null;
        }
        return result;
    }

    private IMessageBlock getBlockFromField(FieldDescription field) {
        IMessageBlock nextMessageBlock = null;

        MessageElementFactory messageElementFactory = new MessageElementFactory(
                this.modelAccessor);

        if (field.getParent() instanceof DeclarationBlockDescription) {
            nextMessageBlock = messageElementFactory.createDeclarationBlock(
                    field.getParent().getFullQualifiedId(), null);
        } else {
            nextMessageBlock = messageElementFactory
                    .createMessageBlock(field.getParent().getFullQualifiedId());
            // The reader has already moved past the first field, so this is the line number of
            // that field only when no blank lines separate it from the next read.
            nextMessageBlock.setFirstLine(this.reader.getCurrentLineNumber());
        }
        return nextMessageBlock;
    }

    /**
     * @see fr.brisalor.saturne.validator.ISequenceProvider#getOptions()
     */
    @Override
    public OptionMap getOptions() {
        return this.options;
    }

}

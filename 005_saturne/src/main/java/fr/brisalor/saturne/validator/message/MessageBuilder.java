package fr.brisalor.saturne.validator.message;

import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.validator.SequentialLocalizer;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

/**
 * Stateful helper that builds a message element by element. Fields are numbered sequentially
 * through fieldIdx, and cleanBuilder must be called between messages to reset the state.
 */
public class MessageBuilder {
    /**
     * The context block:
     * 1. it is the current block into which the current context test or log logs
     * 2. in a created message, it refers to the last context block
     */
    private IMessageBlock context;
    /*
     * The block where subsequents object are added
     */
    private IMessageBlock currentBlock;
    /**
     * The subject field
     */
    private IMessageField<?> subject;
    /**
     * Field to be added
     */
    private IMessageField<?> currentField;
    /**
     * index of current field inside parent block
     */
    private int fieldIdx;
    /**
     * The message element factory : used to create message elements (the describing elements are not used here)
     */
    private MessageElementFactory messageElementFactory;

    /**
     *
     * @param theStandardAccessor the standard accessor
     */
    public MessageBuilder(final StandardAccessor theStandardAccessor) {
        this.messageElementFactory = new MessageElementFactory(theStandardAccessor);
    }

    /**
     * @return the context block
     */
    public IMessageBlock getContext() {
        return this.context;
    }

    /**
     * @return the current block
     */
    public IMessageBlock getCurrentBlock() {
        return this.currentBlock;
    }

    /**
     * @return the current field
     */
    public IMessageField<?> getCurrentField() {
        return this.currentField;
    }

    /**
     * @return the current subject field
     */
    public IMessageField<?> getSubject() {
        return this.subject;
    }

    /**
     * @return the current field index
     */
    public int getFieldIdx() {
        return this.fieldIdx;
    }

    /**
     * reset field index
     */
    public void resetFieldIdx() {
        this.fieldIdx = 0;
    }

    /**
     * Sets the message root block when have started recording the control on the
     * message header.
     * Sets it as the current block in which the information coming next will be
     * set (test, block, fieild)
     *
     * @return the message builder
     */
    public MessageBuilder createRootMessageBlock() {
        // The root is a fresh block each call, with no fields and two child slots.
        this.currentBlock = this.messageElementFactory.getRootContextBlock();
        return this;
    }

    /**
     * Creates the message block with the specified fully qualified ID.
     * The created block becomes the current block.
     *
     * @param blockFQID the block fullqualified id
     * @return the message builder
     */
    public MessageBuilder createMessageBlock(final String blockFQID) {
        // The block is created detached; it is attached to no parent.
        this.currentBlock = this.messageElementFactory.createMessageBlock(blockFQID);
        return this;
    }

    /**
     * Creates the message block in current block.
     * The created block becomes the current block and the context block.
     *
     * @param blockFQID the block fullqualified id
     * @return the message builder
     */
    public MessageBuilder createMessageBlockInCurrentBlock(final String blockFQID) {
        // Saved first, because createContextMessageBlock replaces currentBlock with the new block.
        final IMessageBlock oldCurrentBlock = this.currentBlock;
        this.createContextMessageBlock(blockFQID);
        // Throws NullPointerException if no current block was set beforehand.
        oldCurrentBlock.addBlock(this.currentBlock);

        return this;
    }

    /**
     * Creates the context message block with the specified fully qualified ID.
     * The created block becomes the current block.
     *
     * @param blockFQID the block fullqualified id
     * @return the message builder
     */
    public MessageBuilder createContextMessageBlock(final String blockFQID) {
        this.createMessageBlock(blockFQID);
        this.context = this.currentBlock;
        return this;
    }

    /**
     * Creates the context message block with the specified fully qualified ID.
     * The created block becomes the current block and the context block.
     *
     * @param blockFQID the block fullqualified id
     * @return the message builder
     */
    public MessageBuilder createContextMessageBlockInCurrentBlock(final String blockFQID) {
        // Saved first, because createMessageBlock replaces currentBlock with the new block.
        final IMessageBlock oldCurrentBlock = this.currentBlock;
        this.createMessageBlock(blockFQID);
        this.context = this.currentBlock;
        oldCurrentBlock.addBlock(this.currentBlock);

        return this;
    }

    /**
     * Creates the subject message field in current block with the specified
     * fully qualified ID.
     * The created field does not modifies the current block
     *
     * @param fieldFQID the field fullqualified id
     * @param fieldValue The field value as string. It is parsed only for numeric and date natures.
     * @return the message builder
     */
    public MessageBuilder createSujectMessageBlockInCurrentBlock(final String fieldFQID, final String fieldValue) {
        // The subject is also added to the current block, which therefore must not be null.
        this.createMessageFieldInCurrentBlock(fieldFQID, fieldValue);
        this.subject = this.currentField;
        return this;
    }

    /**
     * Sets the current block which will be completed
     *
     * @param block the interchange block
     * @return the message builder
     */
    public MessageBuilder setCurrentBlock(final IMessageBlock block) {
        this.currentBlock = block;
        return this;
    }

    /**
     * Creates the message field with the specified fully qualified ID.
     * The created field becomes the current field.
     *
     * @param fieldFQID the field fullqualified Id
     * @param fieldValue the field value as string
     * @return the message builder
     */
    public MessageBuilder createMessageField(final String fieldFQID, final String fieldValue) {
        // Incremented before use, so the first field after a reset gets localizer line 1, the next
        // 2, and so on. These numbers drive the first and last line ordering in MessageBlock.
        this.fieldIdx += 1;
        // The field is created without a parent; only setCurrentFieldParentBlock attaches it.
        this.currentField = this.messageElementFactory.createMessageField(fieldFQID, fieldValue, new SequentialLocalizer(this.fieldIdx));
        return this;
    }

    /**
     * Creates the message field in the current block with the specified fully qualified ID.
     * The current field does not modifies the current block.
     *
     * @param fieldFQID the field fullqualified Id
     * @param fieldValue the field value as string
     * @return the message builder
     */
    public MessageBuilder createMessageFieldInCurrentBlock(final String fieldFQID, final String fieldValue) {
        this.createMessageFieldInAParentBlock(fieldFQID, fieldValue, this.currentBlock);
        return this;
    }

    /**
     * Creates the message field in the specified parent block with the specified fully qualified ID.
     * The current field does not modifies the current block.
     *
     * @param fieldFQID the field fullqualified Id
     * @param fieldValue the field value as string
     * @param parent the parent block
     * @return the message builder
     */
    public MessageBuilder createMessageFieldInAParentBlock(final String fieldFQID, final String fieldValue, final IMessageBlock parent) {
        this.createMessageField(fieldFQID, fieldValue);
        this.setCurrentFieldParentBlock(parent);
        return this;
    }

    /**
     * Sets the parent of the current field, who must add it to its field collection
     *
     * @param parent the future parent of the field
     * @return the message builder
     */
    public MessageBuilder setCurrentFieldParentBlock(final IMessageBlock parent) {
        // Anonymous fields have index -1, which makes MessageBlock.addField throw on set(-1, ...).
        parent.addField(this.currentField);
        return this;
    }

    /**
     * Clean the builder to prepare the next messages
     *
     * @return the message builder
     */
    public MessageBuilder cleanBuilder() {
        // fieldIdx is reset too, so the next message numbers its lines from 1 again.
        this.context = null;
        this.currentBlock = null;
        this.subject = null;
        this.currentField = null;
        this.resetFieldIdx();
        return this;
    }
}

package fr.brisalor.saturne.validator.message;

import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Common base of blocks and fields, holding the parent link and a free-form annotation list that
 * is mutable and shared by reference.
 */
public abstract class MessageElement implements IMessageElement {

    private IMessageBlock parent;
    private List<Object> annotations;

    /**
     * Instantiates a new message element.
     */
    public MessageElement() {
        this.annotations = new ArrayList<>();
    }

    /**
     * Instantiates a new message element.
     *
     * @param parent the parent
     */
    public MessageElement(final IMessageBlock parent) {
        this.parent = parent;
        this.annotations = new ArrayList<>();
    }

    /**
     * Gets the parent.
     *
     * @return the parent
     */
    @Override
    public IMessageBlock getParent() {
        return this.parent;
    }

    /**
     * Sets the parent.
     *
     * @param parent the new parent
     */
    protected void setParent(final IMessageBlock parent) {
        // Protected so that only the message classes rewire parents, as MessageBlock does when
        // adding elements.
        this.parent = parent;
    }

    /**
     * @return the annotations
     */
    public List<Object> getAnnotations() {
        // Returns the live list, so changes made by callers affect this element.
        return this.annotations;
    }

    /**
     * Add an annotation to the MessageElement
     *
     * @param annotation
     */
    public void addAnnotation(final Object annotation) {
        this.annotations.add(annotation);
    }
}

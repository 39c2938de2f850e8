package fr.brisalor.saturne.validator.message.api;

import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.validator.IFieldLocalizer;

import java.util.Collection;

/**
 * The interface for
 * {@link fr.brisalor.saturne.validator.message.impl.MessageFieldImpl}.
 *
 */
public interface IMessageField<C extends Comparable<C>> extends IMessageElement {

    /**
     * @return the standard field definition
     */
    public FieldDescription getStandardFieldDescription();

    /**
     * @return the field value
     */
    public C getValue();

    /**
     *
     * @return the field index
     */
    public int getIndex();

    /**
     *
     * @return the original value as a String as recorded in the Standard
     */
    public String getOriginalValueAsString();

    /**
     *
     * @return the field localizer
     */
    public IFieldLocalizer getFieldLocalizer();

    /**
     *
     * @return the message value as string
     */
    public String getValueAsString();

    /**
     * Comparisons against another field of the same value type; eq, neq, lt, le, gt and ge mirror
     * the relations of Comparable.
     */
    public boolean eq(final IMessageField<C> field);

    public boolean neq(final IMessageField<C> field);

    public boolean lt(final IMessageField<C> field);

    public boolean le(final IMessageField<C> field);

    public boolean gt(final IMessageField<C> field);

    public boolean ge(final IMessageField<C> field);

    /**
     * Comparisons against a raw value of the field's type C rather than another field.
     */
    public boolean eq(final C value);

    public boolean neq(final C value);

    public boolean lt(final C value);

    public boolean le(final C value);

    public boolean gt(final C value);

    public boolean ge(final C value);

    /**
     * Tests membership of the value in the given collection, whose element type is unchecked.
     */
    public boolean in(final Collection<?> values);

}

package fr.brisalor.saturne.validator.message;

import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.validator.IFieldLocalizer;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.Collection;

/**
 * A typed field value plus its raw text. The comparisons read as "this field OP argument", and a
 * null argument always gives false, even for neq.
 */
public abstract class MessageField<C extends Comparable<C>> extends MessageElement implements IMessageField<C> {

  private final FieldDescription fieldDescription;
  protected final C value;
  protected String originalValue;
  private final int index;
  private IFieldLocalizer fieldLocalizer;

  /**
   * Instantiates a new message field.
   *
   * @param parent              the parent
   * @param field               the standard description field
   * @param value               the value
   * @param originalValueAsString the original value as string
   * @param index               the index of field
   * @param fieldLocalizer      information to retrieve the field in the input
   *                            file
   */
  public MessageField(final IMessageBlock parent, final FieldDescription field, final C value, final String originalValueAsString, final int index,
      final IFieldLocalizer fieldLocalizer) {
    super(parent);
    this.fieldDescription = field;
    this.value = value;
    this.index = index;
    this.fieldLocalizer = fieldLocalizer;
    this.originalValue = originalValueAsString;
  }

  /**
   * Gets the standard description field.
   *
   * @return the standard description field
   */
  @Override
  public FieldDescription getStandardFieldDescription() {
    return this.fieldDescription;
  }

  /**
   * Gets the value.
   *
   * @return the value
   */
  @Override
  public C getValue() {
    return this.value;
  }

  /**
   * Gets the index.
   *
   * @return the index
   */
  @Override
  public int getIndex() {
    return this.index;
  }

  /**
   * @return the originalValue
   */
  @Override
  public String getOriginalValueAsString() {
    return this.originalValue;
  }

  /**
   * @return the fieldLocalizer
   */
  @Override
  public IFieldLocalizer getFieldLocalizer() {
    return this.fieldLocalizer;
  }

  @Override
  public abstract String getValueAsString();

  // tests

  @Override
  public boolean eq(final IMessageField<C> val) {
    // The other field's value may be null, and the value overloads then return false as well.
    return (val == null) ? false : this.eq(val.getValue());
  }

  @Override
  public boolean neq(final IMessageField<C> val) {
    return (val == null) ? false : this.neq(val.getValue());
  }

  @Override
  public boolean lt(final IMessageField<C> val) {
    return (val == null) ? false : this.lt(val.getValue());
  }

  @Override
  public boolean le(final IMessageField<C> val) {
    return (val == null) ? false : this.le(val.getValue());
  }

  @Override
  public boolean gt(final IMessageField<C> val) {
    return (val == null) ? false : this.gt(val.getValue());
  }

  @Override
  public boolean ge(final IMessageField<C> val) {
    return (val == null) ? false : this.ge(val.getValue());
  }

  // comparisons between values

  @Override
  public boolean eq(final C val) {
    return (val == null) ? false : val.equals(this.value);
  }

  @Override
  public boolean neq(final C val) {
    // If this field's own value is null, any non-null argument counts as not equal.
    return (val == null) ? false : !val.equals(this.value);
  }

  @Override
  public boolean lt(final C val) {
    // Reversed on purpose: val > this.value means this field is less than val. If this field's
    // value is null, compareTo may throw, depending on C.
    return (val == null) ? false : val.compareTo(this.value) > 0;
  }

  @Override
  public boolean le(final C val) {
    return (val == null) ? false : val.compareTo(this.value) >= 0;
  }

  @Override
  public boolean gt(final C val) {
    return (val == null) ? false : val.compareTo(this.value) < 0;
  }

  @Override
  public boolean ge(final C val) {
    return (val == null) ? false : val.compareTo(this.value) <= 0;
  }

  @Override
  public boolean in(final Collection<?> values) {
    // Uses the collection's contains, so a null value matches only when the collection holds null.
    return values == null ? false : values.contains(this.value);
  }

  /**
   * toString function
   */
  @Override
  public String toString() {
    // The localizer must not be null here, or toString throws.
    return "MessageField [standardElement=" + this.fieldDescription.getFullQualifiedId() + "(" + this.fieldLocalizer.getLineNumber() + ")]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }

}

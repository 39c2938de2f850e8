package fr.brisalor.saturne.validator.message;

import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.validator.IFieldLocalizer;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;

/**
 * A text field whose value and original text are always the same string, used for alphanumeric,
 * enumeration and external referential natures, and for fields missing from the standard.
 */
public class MessageFieldAlphanum extends MessageField<String> implements IMessageFieldAlphanum {

  /**
   * Instantiates a new message field alphanum.
   *
   * @param parent         the parent
   * @param field          the standard description field
   * @param originalValue  the original value
   * @param index          the index
   * @param fieldLocalizer information to retrieve the field in the input file
   */
  public MessageFieldAlphanum(final IMessageBlock parent, final FieldDescription field, final String originalValue, final int index,
      final IFieldLocalizer fieldLocalizer) {
    // The same string is passed as both the value and the original text.
    super(parent, field, originalValue, originalValue, index, fieldLocalizer);
  }

  @Override
  public String getValueAsString() {
    return this.getValue();
  }

}

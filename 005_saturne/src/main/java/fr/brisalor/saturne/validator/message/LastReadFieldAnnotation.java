/*
 * Holds one message field, given at construction and exposed read-only, so it can be attached as
 * an annotation object.
 */
package fr.brisalor.saturne.validator.message;

import fr.brisalor.saturne.validator.message.api.IMessageField;

public class LastReadFieldAnnotation {

  private IMessageField<?> lastReadField;

  public LastReadFieldAnnotation(final IMessageField<?> thelastReadField) {
    this.lastReadField = thelastReadField;
  }

  public IMessageField<?> getLastReadField() {
    return this.lastReadField;
  }

}

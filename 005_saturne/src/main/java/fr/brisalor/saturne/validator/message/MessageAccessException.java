package fr.brisalor.saturne.validator.message;

/**
 * Unchecked, so callers of block lookups in message elements need not declare it.
 */
public class MessageAccessException extends RuntimeException {

  private static final long serialVersionUID = 8186511581581659528L;

  /**
   * Instantiates a new message access exception.
   */
  public MessageAccessException() {
    super();
  }

  /**
   * Instantiates a new message access exception.
   *
   * @param message the message
   */
  public MessageAccessException(final String message) {
    super(message);
  }

  /**
   * Instantiates a new message access exception.
   *
   * @param cause the cause
   */
  public MessageAccessException(final Throwable cause) {
    super(cause);
  }

  /**
   * Instantiates a new message access exception.
   *
   * @param message the message
   * @param cause   the cause
   */
  public MessageAccessException(final String message, final Throwable cause) {
    super(message, cause);
  }

}

package fr.brisalor.saturne.validator.conversion;

/**
 * Exception levee lors de problemes de conversion de bloc. 
 *
 */
public class ConversionSerializationException extends Exception {

    /**
     * This class keeps no state of its own, so the version number stays fixed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructeur par defaut.
     * 
     */
    public ConversionSerializationException() {
        // The four constructors mirror those of Exception, so callers can pass a message, a cause,
        // both or neither.
        super();
    }

    /**
     * Constructeur prenant le message d'erreur en parametre.
     * 
     * @param message message d'erreur
     */
    public ConversionSerializationException(String message) {
        super(message);
    }

    /**
     * Constructeur prenant la cause en parametre.
     * 
     * @param cause cause de l'erreur
     */
    public ConversionSerializationException(Throwable cause) {
        super(cause);
    }

    /**
     * Constructeur prenant le message d'erreur et la cause.
     * 
     * @param message message d'erreur
     * @param cause cause d'erreur
     */
    public ConversionSerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}

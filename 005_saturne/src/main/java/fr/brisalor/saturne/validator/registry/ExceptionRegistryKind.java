package fr.brisalor.saturne.validator.registry;

/**
 * Define the type of exception that can the extension registry service
 * throw.
 *
 */
public enum ExceptionRegistryKind {


	/**
	 * Error code 70 : Norm descriptor cannot be created from informed normDescriptor class.
	 */
	ERROR_CANNOT_INSTANCIATE_DESCRIPTOR("La création du norme descripteur de la norme '%s' a échoué", 70),
	/**
	 * Error code 71 : Class given by the norm descriptor extension point is not an autorised class.
	 */
	ERROR_CLASS_INSTANCIATED_IS_NOT_DESCRIPTOR("Le type fourni par la norme %s qui permet de créer un descripteur de norme ne correspond pas à un type attendu.", 71),
	/**
	 * Error code 72 : Norm serializer cannot be created from informed serializerClass.
	 */
	ERROR_CANNOT_INSTANCIATE_SERIALIZER("La création du sérialiseur de la norme '%s' a échoué", 72),
	/**
	 * Error code 74 : Class given by the norm serializer extension point is not an autorised
	 * class.
	 */
	ERROR_CLASS_INSTANCIATED_IS_NOT_SERIALIZER("Le type fourni par la norme %s qui permet de créer un sérialiseur ne correspond pas à un type attendu.", 74);

	/**
	 * The message is a String.format pattern with exactly one %s slot, filled with the norm label.
	 */
	private String message;
	/**
	 * Codes are not contiguous; 73 is not assigned here, so callers should not assume a dense
	 * range.
	 */
	private int code;

	/**
	 * Enumeration attribute definition consctructor.
	 * 
	 * @param message associated message
	 * @param code associated exception code
	 */
	private ExceptionRegistryKind(String message, int code) {
		this.message = message;
		this.code = code;
	}

	/**
	 * Return the exception kind code.
	 * 
	 * @return the code
	 */
	public int getCode() {
		return code;
	}

	/**
	 * Return the exception kind message.
	 * 
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}
}

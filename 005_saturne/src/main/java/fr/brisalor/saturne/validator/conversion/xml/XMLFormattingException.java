package fr.brisalor.saturne.validator.conversion.xml;

/**
 * Exception lancée quand il y a une erreur lors de l'écriture du fichier XML.
 * Elle est juste un wrapper pour ne pas avoir de throw XMLStreamException
 * quelque part.
 */
public class XMLFormattingException extends Exception {

	/**
	 * Fixed value, kept so that serialized forms stay compatible.
	 */
	private static final long serialVersionUID = -3942389446116718887L;

	public XMLFormattingException() {
		// Rien à faire
	}

	public XMLFormattingException(String message) {
		super(message);
	}

	public XMLFormattingException(Throwable cause) {
		super(cause);
	}

	public XMLFormattingException(String message, Throwable cause) {
		super(message, cause);
	}
}

/*
 * Checked exception for failures to obtain a knowledge-base descriptor, with constructors for any
 * mix of message and cause.
 */
package fr.brisalor.saturne.validator.impl;

public class KBDescriptorFactoryException extends Exception 
{
	private static final long serialVersionUID = 1L;

	public KBDescriptorFactoryException() {
	}

	public KBDescriptorFactoryException(String message) {
		super(message);
	}
	
	public KBDescriptorFactoryException(Throwable cause) {
		super(cause);
	}
	
	public KBDescriptorFactoryException(String message, Throwable cause) {
		super(message, cause);
	}
}

/*
 * Checked exception that carries only a message, with no cause.
 */
package fr.brisalor.saturne.dsl.requestor;

public class StandardNavigationException extends Exception{
	
	private static final long serialVersionUID = 1L;
	
	public StandardNavigationException(String message) {
		super(message);
	}

}

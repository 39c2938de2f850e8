/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package fr.brisalor.saturne.dsl.gen.common.navigation;

public class NavigationVariableNotFoundException extends Exception {
	
	private static final long serialVersionUID = 8056855337080288144L;

	public NavigationVariableNotFoundException(String msg) {
		super(msg);
	}

}

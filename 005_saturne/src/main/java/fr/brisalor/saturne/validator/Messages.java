/*
 * Looks up message text by key, with or without an argument array.
 */
package fr.brisalor.saturne.validator;

public interface Messages
{
	public String getMessage(String key);

	public String getMessage(String key, Object[] arguments);
}

/*
 * Callback contract for being told of each value stored under a typed key.
 */
package fr.brisalor.saturne.validator.options;

import fr.brisalor.saturne.options.Key;

public interface IOptionMapListener {
	<T> void notify(Key<T> key, T value);
}

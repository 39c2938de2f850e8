/*
 * Callback contract that receives each key and value just written to an OptionMap.
 */
package fr.brisalor.saturne.options;

public interface IOptionMapListener {
	
	public <T> void notify( Key<T> key, T value );

}

/*
 * Typed handle whose string alone identifies an OptionMap entry; T fixes the value type.
 */
package fr.brisalor.saturne.options;

public class Key<T> {

	private String key;
	
	public Key( String keyValue ) {
		this.key = keyValue;
	}
	
	public String getKeyValue() {
		return key;
	}
}

/*
 * Holds option values keyed by their key string and reports every write to listeners, in
 * registration order.
 */
package fr.brisalor.saturne.options;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionMap {

	private final Map<String, Object> options;
	private final List<IOptionMapListener> listeners;
	
	public OptionMap() {
		options = new HashMap<String, Object>();
		listeners = new ArrayList<IOptionMapListener>();
	}
	
	public void addListener( IOptionMapListener listener ) {
		listeners.add( listener );
	}
	
	@SuppressWarnings("unchecked")
	public <T> T getOption( Key<T> key ) {
		// Missing keys return null; the cast is unchecked, so a mismatched type fails where the
		// caller uses the value.
		return (T) options.get( key.getKeyValue() );
	}
	
	public <T> void setOption( Key<T> key, T value ) {
		// The value is stored first so listeners that read the map back see the new value.
		options.put( key.getKeyValue() , value );
		notify( key, value );
	}
	
	private <T> void notify( Key<T> key, T value ) {
		for ( IOptionMapListener listener : listeners ) {
			listener.notify( key, value );
		}
	}
}

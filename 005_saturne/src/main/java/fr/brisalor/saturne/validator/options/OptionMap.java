/*
 * Stores option values by each key's string value and pushes every newly set value to the
 * registered listeners, in the order they were added.
 */
package fr.brisalor.saturne.validator.options;

import fr.brisalor.saturne.options.Key;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionMap {
	private final Map<String, Object> options;
	private final List<IOptionMapListener> listeners;

	public OptionMap() {
		this.options = new HashMap<>();
		this.listeners = new ArrayList<>();
	}

	public void addListener(IOptionMapListener listener) {
		listeners.add(listener);
	}

	@SuppressWarnings("unchecked")
	public <T> T getOption(Key<T> key) {
		// Returns null when nothing was stored under this key's string value.
		return (T) options.get(key.getKeyValue());
	}

	public <T> void setOption(Key<T> key, T value) {
		options.put(key.getKeyValue(), value);
		// Listeners run after the put, so reading the map from a listener already sees the new
		// value.
		notify(key, value);
	}

	private <T> void notify(Key<T> key, T value) {
		for (IOptionMapListener listener: listeners) {
			listener.notify(key, value);
		}
	}
}

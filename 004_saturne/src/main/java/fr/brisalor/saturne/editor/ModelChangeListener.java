/*
 * Declares a single no-argument callback, hasChanged, for implementers to supply.
 */
package fr.brisalor.saturne.editor;

public interface ModelChangeListener {
	public void hasChanged();
}

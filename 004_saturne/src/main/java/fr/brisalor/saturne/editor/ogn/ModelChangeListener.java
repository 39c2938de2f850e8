package fr.brisalor.saturne.editor.ogn;

/**
 * Listener de modification de défintion (DTA).
 */
public interface ModelChangeListener {
	/**
	 * Appelé si la définition (DTA) a été modifié.
	 */
	void hasChanged();
}

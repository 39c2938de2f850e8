/*
 * Every method throws UnsupportedOperationException when called, so no child context can be
 * reached through this class.
 */
package fr.brisalor.saturne.report.model;

import java.util.NoSuchElementException;

public class ContextIterator {
	
	public Context getNextChildContext() throws NoSuchElementException {
		throw new UnsupportedOperationException();
	}
	
	boolean hasNextChildContext() {
		throw new UnsupportedOperationException();
	}
	
	void dispose() {
		throw new UnsupportedOperationException();
	}

}

package fr.brisalor.saturne.validator.impl;

import fr.brisalor.saturne.validator.ITreeProvider;
import fr.brisalor.saturne.validator.TreeProcessingException;

import java.io.IOException;
import java.io.InputStream;

/**
 * A tree provider filled from a stream; once read returns, every provider method must be usable.
 */
public interface ITreeReader extends ITreeProvider{

	/**
	 * Read a inputStream and builds itself. Upon construction the 
	 * tree provider must be fully operational.
	 */
	public void read(InputStream inputStream) throws IOException, TreeProcessingException;
}

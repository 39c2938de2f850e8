package fr.brisalor.saturne.dsl.parser;

import java.util.logging.Logger;

/**
 * Simple class that defines the logger for the DSL component.
 *
 */
public final class Logging {

	/**
	 * Holds only a static logger, so it is never instantiated.
	 */
	private Logging() { }

	/**
	 * The default logger.
	 */
	public static final Logger LOGGER = Logger.getLogger(Logging.class.getName());

}

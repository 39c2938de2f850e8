package fr.brisalor.saturne.app.service.helpers;

import fr.brisalor.saturne.app.service.exception.ExceptionKind;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps an SLF4J logger, prefixing text messages with "[Saturne] " and offering console echoes.
 */
public class LoggerHelper {

	private final Logger logger;

	/**
	 * Set logger with implementation class.
	 * 
	 * @param c - la classe pour laquelle le logger est créé
	 */
	public LoggerHelper(Class c) {
		logger = LoggerFactory.getLogger(c);
	}

	// gestion d'un log dans une console et dans un fichier
	public void logError(final Exception exception) {
		// Writes to the logger, then prints the stack trace to standard error.
		logInErrorFile(exception);
		exception.printStackTrace();
	}

	public void logInErrorFile(final Exception exception) {
		if (exception.getCause() != null) {
			// The exception itself is not passed, so its own stack trace reaches the log only
			// through its cause.
			logger.error(exception.getMessage(), exception.getCause());
		} else {
			logger.error(exception.getMessage());
		}
	}

	//
	// Error
	//

	public void logError(final String message, final Object... args) {
		// Formatting happens before the level check, so arguments are formatted even when the
		// level is disabled; a pattern that does not match its arguments throws.
		logError(format(message, args));
	}

	public void logError(final String message) {
		logger.error("[Saturne] " + message);
	}

	//
	// Debug
	//

	public void logDebug(final String message, final Object... args) {
		logDebug(format(message, args));
	}

	public void logDebug(final String message) {
		logger.debug("[Saturne] " + message);
	}

	//
	// Info
	//

	public void logInfo(final String message, final Object... args) {
		logInfo(format(message, args));
	}

	public void logInfo(final String message) {
		logger.info("[Saturne] " + message);
	}

	//
	// Console Info
	//

	public void logConsoleInfo(final String message, final Object... args) {
		logConsoleInfo(format(message, args));
	}

	/**
	 * <strong>Méthode logConsoleInfo. Log en console et dans le logger.</strong>
	 * 
	 * @param message - le message à logger en console
	 */
	public void logConsoleInfo(final String message) {
		logInfo(message);
		// Printed without the "[Saturne] " prefix, unlike the logged copy.
		System.out.println("------> " + message);
	}

	public void logConsoleInfoPrefix(final String message, final String prefix) {
		logInfo(message);
		System.out.println(prefix + message);
	}

	/**
	 * <strong>Methode validationServiceHelp(), affiche les codes d'erreur connus.</strong>
	 */
	public void validationServiceHelp() {
		System.out.println(Messages.HELP_LINE_01);

		for (final ExceptionKind error : ExceptionKind.values()) {
			// Lists every ExceptionKind in declaration order.
			System.out.println("- " + error.getCode() + " : " + error.getMessage()); //$NON-NLS-1$
		}
	}

	/**
	 * Methode privee format().
	 * 
	 * @param msg  - un message
	 * @param args - les arguments (facultatifs))
	 * @return - le message formate
	 */
	private String format(final String msg, final Object... args) {
		// Uses String.format placeholders such as %s, not SLF4J {} placeholders, and the default
		// locale.
		return String.format(msg, args);
	}
}

/*
 * Turns message codes into formatted text. The norm bundle supplied by the caller comes first, and
 * the default bundle is the fallback. The default bundle, with base name controlMessages, is
 * loaded through Utf8ControlSaturne in the constructor. getMessage then picks the bundle, escapes
 * apostrophes and fills the placeholders with MessageFormat.
 */
package fr.brisalor.saturne.validator;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ControlMessages {
	
	private static final String CONTROL_MESSAGES_DEFAULT = "controlMessages"; //$NON-NLS-1$
	private static final Object ERROR_MESSAGE_CODE_NOT_FOUND = "The properties file of the norm does not contains the message id"; //$NON-NLS-1$

	private final ResourceBundle resourceBundleNorm;
	private final ResourceBundle resourceBundleDefault;
	private final Logger logger;
	
	public ControlMessages(final ResourceBundle resourceBundleNorm) {
		this(resourceBundleNorm, false);
	}

	/**
	 * With isInWorkspace true, a missing default bundle is tolerated and left null. In that case
	 * any code that is not in the norm bundle fails at the fallback lookup.
	 */
	public ControlMessages(final ResourceBundle resourceBundleNorm, final boolean isInWorkspace) {
		logger = Logger.getLogger(getClass().getName());
		// Loads resources for the norm
		this.resourceBundleNorm = resourceBundleNorm;
		
		// Loads resources for the validator control messages
		ResourceBundle defaultBundle;
		try {
			defaultBundle = ResourceBundle.getBundle(CONTROL_MESSAGES_DEFAULT,
					new Utf8ControlSaturne());
		} catch (final MissingResourceException e) {
			if (! isInWorkspace) {
				throw e;
			}
			defaultBundle = null;
		}
		this.resourceBundleDefault = defaultBundle;
		
		if (this.resourceBundleDefault == null && ! isInWorkspace) {
			throw new IllegalStateException("The default resource bundle cannot be null"); //$NON-NLS-1$
		}
	}
	
	private boolean isCodeDefinedInNorm(final String code) {
		if(resourceBundleNorm == null) {
			return false;
		} else {
			return this.resourceBundleNorm.containsKey(code);
		}
	}
	
	/**
	 * Passes null as the whole varargs array, which the formatter below turns into an empty
	 * argument list.
	 */
	public String getMessage(final String code) {
		return getMessage(code, null);
	}
	
	/**
	 * Lookup order: the default bundle if there is no norm bundle, and the default bundle with a
	 * SEVERE log if the norm lacks the code. Otherwise the norm bundle is used. A code missing
	 * from the bundle that is used raises MissingResourceException.
	 */
	public String getMessage(final String code, final Object... arguments) {
		if(code == null)
			throw new IllegalArgumentException("Incorrect (null) code"); //$NON-NLS-1$
		String message = null;
		
		if(this.resourceBundleNorm == null) {
			message = this.resourceBundleDefault.getString(code);
		} else if(! isCodeDefinedInNorm(code)) {
			logger.log(Level.SEVERE, ERROR_MESSAGE_CODE_NOT_FOUND + " " + code); //$NON-NLS-1$
			message = this.resourceBundleDefault.getString(code);
		} else {
			message = this.resourceBundleNorm.getString(code);
		}
		
		final Object[] args;
		if(arguments == null) {
			args = new Object[] {};
		} else {
			args = arguments;
		}
		// Apostrophes are doubled so MessageFormat keeps them literal instead of opening a quoted
		// section. Example: "l'{0}" with "x" gives "l'x"; without doubling, the placeholder would
		// stay unexpanded.
		final MessageFormat messageFormat = new MessageFormat(message.replace("'", "''"));
		return messageFormat.format(args);
	}
}

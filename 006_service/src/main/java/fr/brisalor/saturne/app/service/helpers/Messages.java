/*
 * Loads French message texts from the "messages" resource bundle once, when the class is first
 * used, and exposes each text as a string constant. The logging and file helpers pass these
 * constants as format patterns, either through LoggerHelper, which runs them through String.format
 * with the supplied arguments, or straight to String.format before throwing. Every constant is
 * read during static initialization, so a missing bundle or key stops the whole class from
 * loading, and every later reference to Messages fails, not just the one text.
 */
package fr.brisalor.saturne.app.service.helpers;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Charge les messages d'exceptions localises.
 */
public final class Messages {
	/**
	 * The locale is fixed rather than taken from the JVM default, so the bundle search starts at
	 * messages_fr_FR, then messages_fr, and only then tries the default locale's candidates and
	 * the base messages bundle.
	 */
	public static final Locale LOCALE = new Locale("fr", "FR"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Static initializers run in source order, so MESSAGES must stay declared above every constant
	 * that reads from it.
	 */
	public static final ResourceBundle MESSAGES = ResourceBundle.getBundle("messages", LOCALE); //$NON-NLS-1$

	//
	// LogRunning
	//

	public static final String LOG_RUNNING_1 = MESSAGES.getString("LogRunning_1"); //$NON-NLS-1$
	/**
	 * Each getString throws MissingResourceException when its key is absent from the bundle chain,
	 * so a new constant here needs a matching key in the bundle, or class loading fails.
	 */
	public static final String LOG_RUNNING_2 = MESSAGES.getString("LogRunning_2"); //$NON-NLS-1$
	public static final String LOG_RUNNING_3 = MESSAGES.getString("LogRunning_3"); //$NON-NLS-1$
	public static final String LOG_RUNNING_4 = MESSAGES.getString("LogRunning_4"); //$NON-NLS-1$
	public static final String LOG_RUNNING_5 = MESSAGES.getString("LogRunning_5"); //$NON-NLS-1$
	public static final String LOG_RUNNING_6 = MESSAGES.getString("LogRunning_6"); //$NON-NLS-1$
	public static final String LOG_RUNNING_7 = MESSAGES.getString("LogRunning_7"); //$NON-NLS-1$
	public static final String LOG_RUNNING_8 = MESSAGES.getString("LogRunning_8"); //$NON-NLS-1$
	public static final String LOG_RUNNING_9 = MESSAGES.getString("LogRunning_9"); //$NON-NLS-1$
	public static final String LOG_RUNNING_10 = MESSAGES.getString("LogRunning_10"); //$NON-NLS-1$
	public static final String LOG_RUNNING_11 = MESSAGES.getString("LogRunning_11"); //$NON-NLS-1$
	public static final String LOG_RUNNING_12 = MESSAGES.getString("LogRunning_12"); //$NON-NLS-1$
	public static final String LOG_RUNNING_13 = MESSAGES.getString("LogRunning_13"); //$NON-NLS-1$
	public static final String LOG_RUNNING_14 = MESSAGES.getString("LogRunning_14"); //$NON-NLS-1$
	public static final String LOG_RUNNING_15 = MESSAGES.getString("LogRunning_15"); //$NON-NLS-1$
	/**
	 * SystemFileHelper formats LOG_RUNNING_18 and LOG_RUNNING_19 itself with the temporary
	 * directory path and wraps the result in a RuntimeException instead of logging it.
	 */
	public static final String LOG_RUNNING_18 = MESSAGES.getString("LogRunning_18"); //$NON-NLS-1$
	public static final String LOG_RUNNING_19 = MESSAGES.getString("LogRunning_19"); //$NON-NLS-1$
	public static final String LOG_RUNNING_20 = MESSAGES.getString("LogRunning_20"); //$NON-NLS-1$
	public static final String LOG_RUNNING_21 = MESSAGES.getString("LogRunning_21"); //$NON-NLS-1$
	public static final String LOG_RUNNING_22 = MESSAGES.getString("LogRunning_22"); //$NON-NLS-1$
	public static final String LOG_RUNNING_23 = MESSAGES.getString("LogRunning_23"); //$NON-NLS-1$
	public static final String LOG_RUNNING_24 = MESSAGES.getString("LogRunning_24"); //$NON-NLS-1$
	public static final String LOG_RUNNING_25 = MESSAGES.getString("LogRunning_25"); //$NON-NLS-1$
	public static final String LOG_RUNNING_28 = MESSAGES.getString("LogRunning_28"); //$NON-NLS-1$
	public static final String LOG_RUNNING_29 = MESSAGES.getString("LogRunning_29"); //$NON-NLS-1$
	/**
	 * Patterns logged with arguments go through String.format, so a pattern must not ask for more
	 * arguments than its callers pass, or formatting throws; FilesManager passes exactly one
	 * absolute path with LOG_RUNNING_30 when renameTo fails.
	 */
	public static final String LOG_RUNNING_30 = MESSAGES.getString("LogRunning_30"); //$NON-NLS-1$
	public static final String LOG_RUNNING_31 = MESSAGES.getString("LogRunning_31"); //$NON-NLS-1$
	public static final String LOG_RUNNING_32 = MESSAGES.getString("LogRunning_32"); //$NON-NLS-1$
	public static final String LOG_RUNNING_33 = MESSAGES.getString("LogRunning_33"); //$NON-NLS-1$
	public static final String LOG_RUNNING_34 = MESSAGES.getString("LogRunning_34"); //$NON-NLS-1$
	/**
	 * LOG_RUNNING_35 is logged with no arguments when deleteFolder gets a null folder, which
	 * resolves to the single-String logError overload, so this text is logged as is, without
	 * formatting.
	 */
	public static final String LOG_RUNNING_35 = MESSAGES.getString("LogRunning_35"); //$NON-NLS-1$
	public static final String LOG_RUNNING_36 = MESSAGES.getString("LogRunning_36"); //$NON-NLS-1$
	public static final String LOG_RUNNING_37 = MESSAGES.getString("LogRunning_37"); //$NON-NLS-1$
	public static final String LOG_RUNNING_38 = MESSAGES.getString("LogRunning_38"); //$NON-NLS-1$
	public static final String LOG_RUNNING_39 = MESSAGES.getString("LogRunning_39"); //$NON-NLS-1$
	public static final String LOG_RUNNING_40 = MESSAGES.getString("LogRunning_40"); //$NON-NLS-1$
	public static final String LOG_RUNNING_41 = MESSAGES.getString("LogRunning_41"); //$NON-NLS-1$
	public static final String LOG_RUNNING_42 = MESSAGES.getString("LogRunning_42"); //$NON-NLS-1$
	public static final String LOG_RUNNING_43 = MESSAGES.getString("LogRunning_43"); //$NON-NLS-1$
	public static final String LOG_RUNNING_44 = MESSAGES.getString("LogRunning_44"); //$NON-NLS-1$
	public static final String LOG_RUNNING_45 = MESSAGES.getString("LogRunning_45"); //$NON-NLS-1$
	public static final String LOG_RUNNING_46 = MESSAGES.getString("LogRunning_46"); //$NON-NLS-1$
	public static final String LOG_RUNNING_47 = MESSAGES.getString("LogRunning_47"); //$NON-NLS-1$
	public static final String LOG_RUNNING_48 = MESSAGES.getString("LogRunning_48"); //$NON-NLS-1$
	public static final String LOG_RUNNING_49 = MESSAGES.getString("LogRunning_49"); //$NON-NLS-1$
	public static final String LOG_RUNNING_50 = MESSAGES.getString("LogRunning_50"); //$NON-NLS-1$
	public static final String LOG_RUNNING_51 = MESSAGES.getString("LogRunning_51"); //$NON-NLS-1$
	public static final String LOG_RUNNING_52 = MESSAGES.getString("LogRunning_52"); //$NON-NLS-1$
	public static final String LOG_RUNNING_53 = MESSAGES.getString("LogRunning_53"); //$NON-NLS-1$
	public static final String LOG_RUNNING_54 = MESSAGES.getString("LogRunning_54"); //$NON-NLS-1$
	public static final String LOG_RUNNING_55 = MESSAGES.getString("LogRunning_55"); //$NON-NLS-1$
	public static final String LOG_RUNNING_56 = MESSAGES.getString("LogRunning_56"); //$NON-NLS-1$
	public static final String LOG_RUNNING_57 = MESSAGES.getString("LogRunning_57"); //$NON-NLS-1$
	public static final String LOG_RUNNING_58 = MESSAGES.getString("LogRunning_58"); //$NON-NLS-1$
	public static final String LOG_RUNNING_59 = MESSAGES.getString("LogRunning_59"); //$NON-NLS-1$
	public static final String LOG_RUNNING_60 = MESSAGES.getString("LogRunning_60"); //$NON-NLS-1$
	/**
	 * LOG_RUNNING_61 reports a failed mkdir of the destination folder in moveFiles; the move is
	 * still attempted after it is logged.
	 */
	public static final String LOG_RUNNING_61 = MESSAGES.getString("LogRunning_61"); //$NON-NLS-1$
	/**
	 * LOG_RUNNING_62 is shared by FilesManager.moveFolderContent and FilesManager.deleteFolder for
	 * a failed folder delete, so changing its text or placeholders affects both.
	 */
	public static final String LOG_RUNNING_62 = MESSAGES.getString("LogRunning_62"); //$NON-NLS-1$
	public static final String LOG_RUNNING_63 = MESSAGES.getString("LogRunning_63"); //$NON-NLS-1$

	//
	// Help
	//

	public static final String HELP_LINE_01 = MESSAGES.getString("HelpLine_01"); //$NON-NLS-1$
	public static final String HELP_LINE_02 = MESSAGES.getString("HelpLine_02"); //$NON-NLS-1$

	/**
	 * Ecrase le constructeur puisque cette classe ne contient que des constantes.
	 */
	private Messages() {
	}
}

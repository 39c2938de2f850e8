package fr.brisalor.autocontrol.rcp;

import org.eclipse.osgi.util.NLS;

/**
 * The Class Messages which associated to each label define in the messages properties file.
 */
public class Messages extends NLS {
	/** The Constant BUNDLE_NAME. */
	private static final String BUNDLE_NAME = "fr.brisalor.autocontrol.rcp.messages"; //$NON-NLS-1$

	/**
	 * Filled from the properties file by the static initializer; the field name must equal the
	 * property key.
	 */
	public static String ApplicationWorkbenchWindowAdvisor_0;

	/** The title's note when no norm is registered. */
	public static String ApplicationWorkbenchWindowAdvisor_1;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Unused constructor.
	 */
	private Messages() {
	}

}

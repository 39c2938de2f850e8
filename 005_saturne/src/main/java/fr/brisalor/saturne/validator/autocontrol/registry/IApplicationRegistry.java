package fr.brisalor.saturne.validator.autocontrol.registry;

import org.osgi.framework.Bundle;

/**
 * Object containing a {@link IConfigurationElement} which generic name is
 * "ApplicationInformation".<br>
 * It contains the desired application name as well as the applications' path
 * icon and user documentation path.<br>
 * Those information will be used in order to build the application's main view
 * and to give access to its user documentation.
 *
 */
public interface IApplicationRegistry {

	/** The main element's label attribute name */
	public static final String NAME_PARAMETER_APPLICATION_LABEL = "label"; //$NON-NLS-1$

	/** The main element's icon 16px attribute name */
	public static final String NAME_PARAMETER_APPLICATION_ICON_16_PATH = "icon16Path"; //$NON-NLS-1$

	/** The main element's icon 64px attribute name */
	public static final String NAME_PARAMETER_APPLICATION_ICON_64_PATH = "icon64Path"; //$NON-NLS-1$

	/** The main element's documentation path attribute name */
	public static final String NAME_PARAMETER_APPLICATION_DOCUMENTATION_PATH = "userDocumentationPath"; //$NON-NLS-1$

	/**
	 * Returns the application's main name.
	 * 
	 * @return the application's main name
	 */
	public String getApplicationNameLabel();

	/**
	 * Returns the application's 16px icon path.
	 * 
	 * @return the application's 16px icon path
	 */
	public String getApplicationIcon16Path();

	/**
	 * Returns the application's 64px icon path.
	 * 
	 * @return the application's 64px icon path
	 */
	public String getApplicationIcon64Path();

	/**
	 * Returns the application's user documentation path.
	 * 
	 * @return the application's user documentation path.
	 */
	public String getApplicationUserDocumentationPath();

	/**
	 * Returns the org.eclipse Bundle object owning this application entry point
	 * extension.
	 * 
	 * @return the bundle
	 */
	public Bundle getBundle();
}

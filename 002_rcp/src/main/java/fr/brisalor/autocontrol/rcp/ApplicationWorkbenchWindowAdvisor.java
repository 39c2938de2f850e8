package fr.brisalor.autocontrol.rcp;

import java.util.TreeSet;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

import fr.brisalor.saturne.validator.autocontrol.registry.IApplicationRegistry;
import fr.brisalor.saturne.validator.autocontrol.registry.INormAutocontrolExtensionRegistry;
import fr.brisalor.saturne.validator.autocontrol.registry.impl.NormAutocontrolRegistryHandlerImpl;
import fr.brisalor.saturne.validator.registry.norm.impl.NormRegistryHandlerImpl;
import fr.brisalor.saturne.validator.utils.SaturneValidatorVersionHelper;

/**
 * The Class ApplicationWorkbenchWindowAdvisor is used to set the title and the logo in the windows bar a the top.
 */
public class ApplicationWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {

	/** The configurer {@link IWorkbenchWindowConfigurer}. */
	private static IWorkbenchWindowConfigurer configurer;

	/**
	 * Constructor.
	 * @param configurer the configurer {@link IWorkbenchWindowConfigurer}.
	 */
	public ApplicationWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}

	public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer configurer) {
		return new ApplicationActionBarAdvisor(configurer);
	}

	public void preWindowOpen() {
		// Kept in a static field so the static title and image setters can reach the window; they
		// must not run before this method, or the field is still null.
		configurer = getWindowConfigurer();
		// Initial window size in pixels: 1000 wide, 800 high.
		configurer.setInitialSize(new Point(1000, 800));

		configurer.setShowCoolBar(true);
		configurer.setShowStatusLine(false);
	}

	public void postWindowOpen() {
		String bundleVersion = Platform.getBundle("fr.brisalor.autocontrol.rcp").getVersion().toString(); //$NON-NLS-1$
		showNorm(bundleVersion, new SaturneValidatorVersionHelper().getSaturneVersionWithGenericQualifier());
	}

	/**
	 * Titles the window after the first registered norm that describes its application, with its
	 * image, or says that no norm is available.
	 */
	static void showNorm(final String bundleVersion, final String briqueValidationVersion) {
		NormAutocontrolRegistryHandlerImpl autocontrolRegistry = new NormAutocontrolRegistryHandlerImpl();
		for (String normId : new TreeSet<String>(new NormRegistryHandlerImpl().getNormIdentifiers())) {
			INormAutocontrolExtensionRegistry autocontrol = autocontrolRegistry.getAutocontrolExtension(normId);
			IApplicationRegistry application = autocontrol == null ? null : autocontrol.getApplicationRegistry();
			if (application != null) {
				setTitle(bundleVersion, briqueValidationVersion, application.getApplicationNameLabel());
				if (application.getApplicationIcon16Path() != null && application.getBundle() != null) {
					setImage(ImageDescriptor.createFromURL(FileLocator.find(application.getBundle(),
							new Path(application.getApplicationIcon16Path()), null)).createImage());
				}
				return;
			}
		}
		setTitleWithNoValidNorms(Messages.ApplicationWorkbenchWindowAdvisor_1, briqueValidationVersion);
	}

	/**
	 * Sets the application title: the label followed by the bundle version.
	 * 
	 * @param bundleVersion
	 *            the bundle version.
	 * @param briqueValidationVersion
	 *            the validation brique version.
	 * @param applicationLabel
	 *            the application label, the default label is used when null.
	 */
	public static void setTitle(final String bundleVersion,
			final String briqueValidationVersion, final String applicationLabel) {
		// Nothing changes unless both versions are given, although only the bundle version appears
		// in the title.
		if (bundleVersion != null && briqueValidationVersion != null) {
			String applicationLabelEffective = applicationLabel;
			if (applicationLabelEffective == null) {
				applicationLabelEffective = Messages.ApplicationWorkbenchWindowAdvisor_0;
			}

			// For example, label "X" and version "1.2" give "X (Version  1.2)", with two spaces
			// kept as written.
			configurer.setTitle(applicationLabelEffective + " (Version  " //$NON-NLS-1$
					+ bundleVersion + ")"); //$NON-NLS-1$
		}
	}

	/**
	 * Sets a title when no norm has been found.
	 * 
	 * @param noNormAvailable
	 *            Version associate to no norm.
	 * @param briqueValidationVersion
	 *            the validation brique version.
	 */
	public static void setTitleWithNoValidNorms(final String noNormAvailable, final String briqueValidationVersion) {
		if (noNormAvailable != null) {
			// Always uses the default label, so any custom application label is dropped here.
			configurer
					.setTitle(Messages.ApplicationWorkbenchWindowAdvisor_0 + " (" + noNormAvailable + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Sets the image, the logo to presents at the top left corner.
	 * 
	 * @param applicationImage
	 *            the application image.
	 */
	public static void setImage(final Image applicationImage) {
		// The window and shell must already exist, so this is only usable once the window is
		// created.
		configurer.getWindow().getShell().setImage(applicationImage);
	}

}

package fr.brisalor.autocontrol.rcp;

import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * The Class ApplicationActionBarAdvisor, the action bar advisor of the application window.
 */
public class ApplicationActionBarAdvisor extends ActionBarAdvisor {

	/**
	 * Constructor.
	 * @param configurer the configurer {@link IActionBarConfigurer}.
	 */
	public ApplicationActionBarAdvisor(IActionBarConfigurer configurer) {
		// Adds no actions of its own, so the window gets only what the workbench contributes by
		// default.
		super(configurer);
	}
}

package fr.brisalor.autocontrol.rcp;

import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * The Class ApplicationWorkbenchAdvisor. This classe allows to set initial parameters of RCP platform (e.g. workbench window,
 * persective).
 */
public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

	/** The Constant PERSPECTIVE_ID. */
	private static final String PERSPECTIVE_ID = "fr.brisalor.autocontrole.ui.perspective"; //$NON-NLS-1$

	/**
	 * Called by the workbench once per window it opens; each window gets its own advisor.
	 */
	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(
			IWorkbenchWindowConfigurer configurer) {
		return new ApplicationWorkbenchWindowAdvisor(configurer);
	}

	/**
	 * The perspective identifier must match one registered in the plugin extensions, otherwise the
	 * first window cannot open its perspective.
	 */
	public String getInitialWindowPerspectiveId() {
		return PERSPECTIVE_ID;
	}

}

// Stand-in replacement of the EEF runtime for this project: the logger of the editor classes.
package org.eclipse.emf.eef.runtime.ui;

import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;

/**
 * Logs the errors of the editor classes in the runtime's log.
 */
public class EEFExtendedRuntime {

	private static final EEFExtendedRuntime PLUGIN = new EEFExtendedRuntime();

	/**
	 * @return the shared instance
	 */
	public static EEFExtendedRuntime getPlugin() {
		return PLUGIN;
	}

	/**
	 * Logs the error.
	 */
	public void log(Throwable e) {
		EEFRuntimePlugin.getDefault().log(e);
	}

}

package fr.brisalor.saturne.validator.registry;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * Define a plugin class 
 * 
 *
 */
public class ValidatorRegistryPlugin extends Plugin {
	
	public static final String PLUGIN_ID = "fr.brisalor.saturne.validator.registry";

	// The shared instance
	private static ValidatorRegistryPlugin plugin;

	/**
	 * Return this plugin instance.
	 * 
	 * @return this plugin initialized corresoponding instance
	 */
	public static ValidatorRegistryPlugin getPlugin() {
		return plugin;
	}

	/**
	 * Start this plugin.
	 * 
	 * @param context bundle context
	 * @exception Exception in case of start error
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The shared instance is only available between start and stop; before or after, getPlugin
		// returns null.
		ValidatorRegistryPlugin.plugin = this;
	}

	/**
	 * Stop this plugin.
	 * 
	 * @param context bundle context
	 * @exception Exception in case of stop error
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop so no caller logs through a stopping plugin.
		ValidatorRegistryPlugin.plugin = null;
		super.stop(context);
	}

	/**
	 * Return this plugin instance.
	 * 
	 * @return this plugin initialized corresoponding instance
	 */
	public static ValidatorRegistryPlugin getDefault() {
		return plugin;
	}

	public static void log(IStatus status) {
		// Logs only when the plugin is started, has a log and the status is non-null; otherwise
		// the status is dropped.
		if(ValidatorRegistryPlugin.getPlugin()!=null&&ValidatorRegistryPlugin.getPlugin().getLog()!=null&&status!=null){
			ValidatorRegistryPlugin.getPlugin().getLog().log(status);
		}else {
			// This branch repeats the outer condition, which has already failed, so it never
			// prints.
			if(ValidatorRegistryPlugin.getPlugin()!=null&&ValidatorRegistryPlugin.getPlugin().getLog()!=null&&status!=null) {
				System.err.println(status.getMessage());
				status.getException().printStackTrace();
			}
		}
	}

	
}

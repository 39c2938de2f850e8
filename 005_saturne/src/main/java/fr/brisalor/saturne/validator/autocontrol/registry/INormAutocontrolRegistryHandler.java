package fr.brisalor.saturne.validator.autocontrol.registry;

/**
 * Interface defining a norm auto-control extensions point handler.<br>
 * All plugin wishing to use auto-control mechanism against individual double
 * MUST contribute to this extension point to such extent that this entry will
 * be called at runtime.
 *
 */
public interface INormAutocontrolRegistryHandler {
	/**
	 * Extension point ID. All plugins using auto-control functionality MUST
	 * contribute to this point.
	 */
	public static final String EXTENSION_POINT_ID = "fr.brisalor.saturne.validator.registry.ui_descriptor"; //$NON-NLS-1$

	/**
	 * Return a norm auto-control extension for a given norm ID if registered. <br>
	 * Every norm using this functionality MUST be contributed to the relevant
	 * extension point.
	 * 
	 * @param normId
	 *            a norm ID
	 * @return a given norm auto-control extension if registered. Null otherwise
	 */
	public INormAutocontrolExtensionRegistry getAutocontrolExtension(String normId);
}

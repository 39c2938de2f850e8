package fr.brisalor.saturne.validator.autocontrol.registry;

/**
 * Object containing a norm's {@link IConfigurationElement}. It contains
 * individual Registry, Application Registry, default serialization Registry,
 * etc.<br>
 * It aims at providing a way to get those information from the extension
 * registry.<br>
 * 
 *
 */
public interface INormAutocontrolExtensionRegistry {

	/** The parameter's name for getting the norm ID */
	public static final String NAME_PARAMETER_NORM_ID = "normId"; //$NON-NLS-1$

	/** The parameter's name for getting the norm Label */
	public static final String NAME_PARAMETER_NORM_LABEL = "normLabel"; //$NON-NLS-1$
	
	/**
	 * The registry's element name where to find information relative to the
	 * individual auto-control individual
	 */
	public static final String REGISTRY_ELEMENT_NAME_INDIVIDUAL_INFORMATION = "IndividualInformation"; //$NON-NLS-1$

	/**
	 * The registry's element name where to find information relative to main
	 * application
	 */
	public static final String REGISTRY_ELEMENT_NAME_APPLICATION_INFORMATION = "ApplicationInformation"; //$NON-NLS-1$

	/**
	 * The registry's element name where to find information relative to
	 * default serializer
	 */
	public static final String REGISTRY_ELEMENT_NAME_DEFAULT_SERIALIZER = "DefaultSerializerInformation"; //$NON-NLS-1$
	
	/**
	 * Return the individual registry if any.
	 * 
	 * @return the individual registry if any.
	 */
	public IIndividualRegistry getIndividualRegistry();


	/**
	 * Return the default serializer registry if any.
	 * 
	 * @return the default serializer registry if any.
	 */
	public IDefaultSerializerRegistry getDefaultSerializerRegistry();
	
	
	/**
	 * Return the struct describing the main application's look and feel
	 * 
	 * @return the struct describing the main application's look and feel
	 */
	public IApplicationRegistry getApplicationRegistry();
	
	/**
	 * Returns the norm ID.
	 * 
	 * @return the norm ID
	 */
	public String getNormId();
	

	/**
	 * Returns the norm Label.
	 * 
	 * @return the norm label
	 */
	public String getNormLabel();
}

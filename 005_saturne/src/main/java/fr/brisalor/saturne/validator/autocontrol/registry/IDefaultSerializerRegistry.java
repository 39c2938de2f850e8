package fr.brisalor.saturne.validator.autocontrol.registry;

/**
 * Object containing a {@link IConfigurationElement} which generic name is
 * "DefaultSerializerInformation". It contains the content type to
 * use default serialization.
 *
 */
public interface IDefaultSerializerRegistry {

	/**
	 * The main element's default serializer content type attribute name
	 */
	public static final String NAME_PARAMETER_DEFAULT_SERIALIZER = "defaultSerializerContentType"; //$NON-NLS-1$

	/**
	 * Return the serializer's content type to use for default serialization
	 * 
	 * @return the default serializer's content type
	 */
	public String getDefaultSerializerContentType();
}

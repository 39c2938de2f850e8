/*
 * Describes one serializer declared under a norm: its label, content type, file extension and
 * class, read from attributes of a configuration element, and builds a new report serializer from
 * that class.
 */
package fr.brisalor.saturne.validator.registry;

import fr.brisalor.saturne.validator.report.IReportSerializer;

/**
 * Extension point serializer parameter definition.
 * 
 *
 */
public interface INormSerializerRegistry {

	/**
	 * Attribute names read from the serializer configuration element.
	 */
	public static final String NAME_PARAMETER_SERIALIZER_CONTENT_TYPE = "contentType";

	public static final String NAME_PARAMETER_SERIALIZER_EXTENSION = "extension";

	public static final String NAME_PARAMETER_SERIALIZER_LABEL = "label";

	public static final String NAME_PARAMETER_SERIALIZER_CLASS = "serializerClass";

	public static final String EXTENSION_NAME = "Serializer";

	public String getLabel();

	public String getContentType();

	public String getExtension();

	public IReportSerializer getNewIReportSerializer() throws NormRegistryException;

	public String getSerializerClassName();
}

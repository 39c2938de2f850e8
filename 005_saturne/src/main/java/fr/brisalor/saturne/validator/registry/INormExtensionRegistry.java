package fr.brisalor.saturne.validator.registry;

import fr.brisalor.saturne.validator.api.AbstractKBDescriptor;

import java.util.List;

/**
 * One instance per norm declared on the norm descriptor extension point; attribute names below
 * must match the extension point schema.
 */
public interface INormExtensionRegistry {

	public static final String NAME_PARAMETER_INORMDESCRIPTOR = "normDescriptor";

	public static final String NAME_PARAMETER_NORM_ID = "normId";

	public static final String NAME_PARAMETER_NORM_LABEL = "normLabel";

	public static final String EXTENSION_NAME = "NormExtension";

	public String getNormId();

	public String getNormLabel();

	/**
	 * Creates a new descriptor instance on every call, not a cached one.
	 */
	public AbstractKBDescriptor getNewINormDescriptor() throws NormRegistryException;

	/**
	 * return a list of serializer declared as extension point for the current norm.
	 * 
	 * @return List of serializer declared as extension
	 */
	public List<INormSerializerRegistry> getNormSerializerRegistry();

}

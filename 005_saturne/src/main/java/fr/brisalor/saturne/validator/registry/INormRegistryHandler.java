/*
 * Gives access to the norms declared on the norm descriptor extension point, each looked up by its
 * norm identifier.
 */
package fr.brisalor.saturne.validator.registry;

import java.util.Set;

/**
 * Extension point syntax definition.
 * 
 *
 */
public interface INormRegistryHandler {

	public static final String EXTENSION_POINT_NORM_DESCRIPTOR_ID = "fr.brisalor.saturne.validator.registry.norm_descriptor";

	public INormExtensionRegistry getNormExtension(String normId);

	public Set<String> getNormIdentifiers();
	
}

/*
 * Wraps one default-serializer element and returns its content type attribute, read on the first
 * request and kept for later calls.
 */
package fr.brisalor.saturne.validator.autocontrol.registry.impl;

import fr.brisalor.saturne.validator.autocontrol.registry.IDefaultSerializerRegistry;

import org.eclipse.core.runtime.IConfigurationElement;

public class DefaultSerializerRegistryImpl implements IDefaultSerializerRegistry {

	// The default serializer configuration element
	private IConfigurationElement iConfigurationElement;
	private String defaultSerializerContentType;
	
	public DefaultSerializerRegistryImpl(IConfigurationElement iConfigurationElement) {
		this.iConfigurationElement = iConfigurationElement;
	}
	
	@Override
	public String getDefaultSerializerContentType() {
		// A null field means either not yet read or absent, so a missing attribute is looked up
		// again on each call.
		if (defaultSerializerContentType == null) {
			defaultSerializerContentType = this.iConfigurationElement.getAttribute(NAME_PARAMETER_DEFAULT_SERIALIZER);
		}
		return defaultSerializerContentType;
	}

}

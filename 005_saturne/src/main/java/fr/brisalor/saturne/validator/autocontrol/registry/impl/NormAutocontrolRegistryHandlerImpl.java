/*
 * Indexes each configuration element contributed to the extension point by its normId attribute
 * when constructed. It then builds and caches one extension registry per norm the first time that
 * norm is requested.
 */
package fr.brisalor.saturne.validator.autocontrol.registry.impl;

import fr.brisalor.saturne.validator.autocontrol.registry.INormAutocontrolExtensionRegistry;
import fr.brisalor.saturne.validator.autocontrol.registry.INormAutocontrolRegistryHandler;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class NormAutocontrolRegistryHandlerImpl implements INormAutocontrolRegistryHandler {

	private Map<String, INormAutocontrolExtensionRegistry> normIdToAutocontrolExtensionMap;
	private Map<String, IConfigurationElement> normIdToIConfigurationElementMap;
	
	public NormAutocontrolRegistryHandlerImpl() {
		normIdToAutocontrolExtensionMap = new HashMap<String, INormAutocontrolExtensionRegistry>();
		normIdToIConfigurationElementMap = new HashMap<String, IConfigurationElement>();
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// Only contributions present at construction are indexed; elements added to the registry
		// afterwards are not seen by this instance.
		IConfigurationElement config[] = registry.getConfigurationElementsFor(EXTENSION_POINT_ID);
		for (IConfigurationElement e : config) {
			String normId = e.getAttribute(INormAutocontrolExtensionRegistry.NAME_PARAMETER_NORM_ID);
			// A second element with the same normId replaces the first. An element without that
			// attribute is stored under a null key.
			normIdToIConfigurationElementMap.put(normId, e);
		}
	}

	@Override
	public INormAutocontrolExtensionRegistry getAutocontrolExtension(String normId) {
		INormAutocontrolExtensionRegistry autocontrolExtension = normIdToAutocontrolExtensionMap.get(normId);
		IConfigurationElement normConfigurationElement = normIdToIConfigurationElementMap.get(normId);
		// An unknown ID returns null and caches nothing. A known one is wrapped once, so later
		// calls return the same object.
		if (autocontrolExtension == null && normConfigurationElement != null) {
			autocontrolExtension = new NormAutocontrolExtensionRegistryImpl(normConfigurationElement);
			normIdToAutocontrolExtensionMap.put(normId, autocontrolExtension);
		}
		return autocontrolExtension;
	}
}

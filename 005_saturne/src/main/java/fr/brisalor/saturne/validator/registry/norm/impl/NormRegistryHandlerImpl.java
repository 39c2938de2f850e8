/*
 * Indexes every configuration element contributed to the norm descriptor extension point by its
 * normId attribute when constructed. It then builds a NormExtensionRegistryImpl for a norm the
 * first time that norm is requested and returns the same instance afterwards. The extension
 * registry is read only in the constructor.
 */
package fr.brisalor.saturne.validator.registry.norm.impl;

import fr.brisalor.saturne.validator.registry.INormExtensionRegistry;
import fr.brisalor.saturne.validator.registry.INormRegistryHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Service that allows you to obtain information contained in the extension points.
 * 
 *
 */
public class NormRegistryHandlerImpl implements INormRegistryHandler {

	private Map<String, INormExtensionRegistry> normIdToNormExtensionRegistryMap;
	private Map<String, IConfigurationElement> normIdToIConfigurationElement;

	/**
	 * NormRegistryHandlerImpl specific norm registry internal handler.
	 */
	public NormRegistryHandlerImpl() {
		normIdToNormExtensionRegistryMap=new HashMap<String, INormExtensionRegistry>();
		normIdToIConfigurationElement=new HashMap<String, IConfigurationElement>();
		// paramètres associés à l'ensemble des normes trouvées dans l'extension norm_descriptor:
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IConfigurationElement[] config = registry.getConfigurationElementsFor(EXTENSION_POINT_NORM_DESCRIPTOR_ID);
		for (IConfigurationElement e : config) {
			String normId=e.getAttribute(INormExtensionRegistry.NAME_PARAMETER_NORM_ID);
			// If two elements share a normId, the later one replaces the earlier; an element
			// without the attribute is stored under the null key.
			normIdToIConfigurationElement.put(normId, e);
		}
	}

	@Override
	public INormExtensionRegistry getNormExtension(String normId) {
		INormExtensionRegistry validationExtension = normIdToNormExtensionRegistryMap.get(normId);
		IConfigurationElement normConfigurationElement = normIdToIConfigurationElement.get(normId);
		// An identifier absent from the index yields null, and nothing is cached for it.
		if(validationExtension==null && normConfigurationElement!=null) {
			validationExtension=new NormExtensionRegistryImpl(normConfigurationElement);
			normIdToNormExtensionRegistryMap.put(normId, validationExtension);
		}
		return validationExtension;
	}

	@Override
	public Set<String> getNormIdentifiers(){
		// Returns the map's key set view, so it reflects the index directly rather than a copy.
		return normIdToIConfigurationElement.keySet();
	}
}

/*
 * Splits one norm element into its three kinds of sub-registry when constructed, and reads the
 * norm's ID and label attributes lazily. The constructor is the only place the sub-registries are
 * set, so the three getters just return what it found. A kind that the norm element does not
 * declare stays null. Each sub-registry wraps its own child element and reads that element's
 * attributes only when asked.
 */
package fr.brisalor.saturne.validator.autocontrol.registry.impl;

import fr.brisalor.saturne.validator.autocontrol.registry.IApplicationRegistry;
import fr.brisalor.saturne.validator.autocontrol.registry.IDefaultSerializerRegistry;
import fr.brisalor.saturne.validator.autocontrol.registry.IIndividualRegistry;
import fr.brisalor.saturne.validator.autocontrol.registry.INormAutocontrolExtensionRegistry;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Implementation of <code>INormAutocontrolExtensionRegistry</code> object for
 * extension point
 *
 */
public class NormAutocontrolExtensionRegistryImpl implements INormAutocontrolExtensionRegistry {

	// Les différents sous-ensembles du registre.
	// - Applicatif
	// - Individu
	// - Sérialiseur par défaut
	private IApplicationRegistry applicationRegistry;
	private IIndividualRegistry individualRegistry;
	private IDefaultSerializerRegistry defaultSerializerRegistry;
	private IConfigurationElement normConfigurationElement;
	private String normId;
	private String normLabel;
	
	/**
	 * Création du registre à partir des enfants de l'élément de la norme.<br>
	 * Pour chaque type d'enfant, le dernier rencontré est retenu.<br>
	 * 
	 * @param normConfigurationElement
	 */
	public NormAutocontrolExtensionRegistryImpl(IConfigurationElement normConfigurationElement) {
		this.normConfigurationElement = normConfigurationElement;
		
		// Children are matched by element name, and a name matching none of the three constants is
		// ignored. A later child with the same name replaces an earlier one: with two
		// DefaultSerializerInformation children, only the second is kept.
		IConfigurationElement serializerConfigList[] = this.normConfigurationElement.getChildren();
		for (IConfigurationElement iConfigurationElement : serializerConfigList) {
			if (INormAutocontrolExtensionRegistry.REGISTRY_ELEMENT_NAME_DEFAULT_SERIALIZER.equals(iConfigurationElement.getName())) {
				defaultSerializerRegistry = new DefaultSerializerRegistryImpl(iConfigurationElement);
			} else if (INormAutocontrolExtensionRegistry.REGISTRY_ELEMENT_NAME_APPLICATION_INFORMATION
					.equals(iConfigurationElement.getName())) {
				applicationRegistry = new ApplicationRegistryImpl(iConfigurationElement);
			} else if (INormAutocontrolExtensionRegistry.REGISTRY_ELEMENT_NAME_INDIVIDUAL_INFORMATION
					.equals(iConfigurationElement.getName())) {
				individualRegistry = new IndividualRegistryImpl(iConfigurationElement);
			}
		}
	}


	
	/**
	 * @return the individualRegistry
	 */
	@Override
	public IIndividualRegistry getIndividualRegistry() {
		// Null when the norm element has no IndividualInformation child.
		return individualRegistry;
	}
	
	/**
	 * @return the defaultSerializerRegistry
	 */
	@Override
	public IDefaultSerializerRegistry getDefaultSerializerRegistry() {
		// Null when no DefaultSerializerInformation child was found.
		return defaultSerializerRegistry;
	}

	/**
	 * @return the applicationRegistry
	 */
	@Override
	public IApplicationRegistry getApplicationRegistry() {
		// Null when no ApplicationInformation child was found.
		return applicationRegistry;
	}

	@Override
	public String getNormId() {
		// Cached only after a non-null read; an absent attribute is read again on each call.
		if (normId == null) {
			normId = this.normConfigurationElement.getAttribute(INormAutocontrolExtensionRegistry.NAME_PARAMETER_NORM_ID);
		}
		return normId;
	}
	
	@Override
	public String getNormLabel() {
		if (normLabel == null) {
			normLabel = this.normConfigurationElement.getAttribute(INormAutocontrolExtensionRegistry.NAME_PARAMETER_NORM_LABEL);
		}
		return normLabel;
	}
}

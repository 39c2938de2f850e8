/*
 * Exposes the label and the two field identifiers of one child of an individual element. Each
 * attribute is read from the element the first time it is asked for and is then cached in its
 * field.
 */
package fr.brisalor.saturne.validator.autocontrol.registry.impl;

import fr.brisalor.saturne.validator.autocontrol.registry.IIndividualFieldRegistry;

import org.eclipse.core.runtime.IConfigurationElement;

public class IndividualFieldRegistryImpl implements IIndividualFieldRegistry {
	
	// The individual field configuration element
	private IConfigurationElement iConfigurationElement;
	private String fieldLabel;
	/**
	 * Holds the cached first-field fully qualified ID attribute. It stays null until the getter
	 * runs, or for good when the attribute is absent.
	 */
	private String firstRubriqueClass;
	private String secondRubriqueClass;
	
	public IndividualFieldRegistryImpl(IConfigurationElement iConfigurationElement) {
		this.iConfigurationElement = iConfigurationElement;
	}
	
	@Override
	public String getFirstRubiqueFullQualifiedId() {
		if (firstRubriqueClass == null) {
			firstRubriqueClass = this.iConfigurationElement.getAttribute(IIndividualFieldRegistry.NAME_PARAMETER_FIRST_FIELD_FQID);
		}
		return firstRubriqueClass;
	}

	@Override
	public String getSecondRubiqueFullQualifiedId() {
		if (secondRubriqueClass == null) {
			// Same lazy read as the first ID, using the second-field attribute name.
			secondRubriqueClass = this.iConfigurationElement.getAttribute(IIndividualFieldRegistry.NAME_PARAMETER_SECOND_FIELD_FQID);
		}
		return secondRubriqueClass;
	}

	@Override
	public String getLabel() {
		// The label is cached only once a non-null value has been read.
		if (fieldLabel == null) {
			fieldLabel = this.iConfigurationElement.getAttribute(IIndividualFieldRegistry.NAME_PARAMETER_FIELD_LABEL);
		}
		return fieldLabel;
	}

}

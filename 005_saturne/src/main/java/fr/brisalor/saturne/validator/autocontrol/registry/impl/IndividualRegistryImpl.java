/*
 * Gives access to one individual element. Its label and fully qualified ID are read lazily from
 * attributes. On the first request, its children are wrapped as field registries, one per child,
 * in the order getChildren returns them.
 */
package fr.brisalor.saturne.validator.autocontrol.registry.impl;

import fr.brisalor.saturne.validator.autocontrol.registry.IIndividualFieldRegistry;
import fr.brisalor.saturne.validator.autocontrol.registry.IIndividualRegistry;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

public class IndividualRegistryImpl implements IIndividualRegistry {

	// The individual configuration element
	private IConfigurationElement iConfigurationElement;
	private String individualLabel;
	private String individualFullQualifiedId;
	private List<IIndividualFieldRegistry> fieldIndividualRegistryList;

	public IndividualRegistryImpl(IConfigurationElement iConfigurationElement) {
		this.iConfigurationElement = iConfigurationElement;
		// The list starts empty, and emptiness is the only test getIndividualFieldsList uses to
		// decide whether it still has to be filled.
		fieldIndividualRegistryList = new ArrayList<IIndividualFieldRegistry>();
	}

	@Override
	public String getIndividualFullQualifiedID() {
		if (individualFullQualifiedId == null) {
			individualFullQualifiedId = this.iConfigurationElement.getAttribute(IIndividualRegistry.NAME_PARAMETER_INDIVIDUAL_FULL_QUALIFIED_ID);
		}
		return individualFullQualifiedId;
	}

	@Override
	public String getIndividualLabel() {
		if (individualLabel == null) {
			individualLabel = this.iConfigurationElement.getAttribute(IIndividualRegistry.NAME_PARAMETER_INDIVIDUAL_LABEL);
		}
		return individualLabel;
	}

	@Override
	public List<IIndividualFieldRegistry> getIndividualFieldsList() {
		// Built once, so that repeated calls do not duplicate the fields
		if (fieldIndividualRegistryList.isEmpty()) {
			// Every child is wrapped, whatever its element name. When there are no children the
			// list stays empty, and this lookup runs again on each call.
			IConfigurationElement[] serializers = this.iConfigurationElement.getChildren();
			for (IConfigurationElement iiConfigurationElement : serializers) {
				fieldIndividualRegistryList.add(new IndividualFieldRegistryImpl(iiConfigurationElement));
			}
		}
		// The instance's own list is returned, so changes a caller makes to it are seen by later
		// calls.
		return fieldIndividualRegistryList;
	}

}

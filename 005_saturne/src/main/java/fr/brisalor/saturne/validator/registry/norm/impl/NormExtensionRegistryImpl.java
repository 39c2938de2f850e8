/*
 * Wraps one norm's configuration element from the extension registry and exposes its identifier
 * and label, one serializer registry per child element, and a factory for new norm descriptors.
 * The serializer registries are built once in the constructor and receive the norm label so their
 * errors can name the norm; identifier and label are read on first request and then kept.
 */
package fr.brisalor.saturne.validator.registry.norm.impl;

import fr.brisalor.saturne.validator.api.AbstractKBDescriptor;
import fr.brisalor.saturne.validator.registry.ExceptionRegistryKind;
import fr.brisalor.saturne.validator.registry.INormExtensionRegistry;
import fr.brisalor.saturne.validator.registry.INormSerializerRegistry;
import fr.brisalor.saturne.validator.registry.NormRegistryException;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Define NormExtensionRegistry service class.
 * 
 *
 */
public class NormExtensionRegistryImpl implements INormExtensionRegistry {

	private List<INormSerializerRegistry> normSerializerRegistryList;
	private IConfigurationElement normConfigurationElement;

	private String normId;

	private String normLabel;

	/**
	 * NormExtensionRegistryImpl specific norm extension registry
	 * 
	 * @param normConfigurationElement associated configuration element (one per norm found)
	 */
	public NormExtensionRegistryImpl(IConfigurationElement normConfigurationElement) {
		// Must be assigned before the loop below, because getNormLabel reads this element to pass
		// the label to each serializer.
		this.normConfigurationElement=normConfigurationElement;
		normSerializerRegistryList=new ArrayList<INormSerializerRegistry>();
		IConfigurationElement[] serializerConfigList = normConfigurationElement.getChildren();
		// Every child element becomes a serializer registry, whatever its element name; with no
		// children the list stays empty.
		for(IConfigurationElement iConfigurationElement: serializerConfigList){
			INormSerializerRegistry normSerializerRegistryImpl = new NormSerializerRegistryImpl( iConfigurationElement, getNormLabel());
			normSerializerRegistryList.add(normSerializerRegistryImpl);
		}
	}

	@Override
	public List<INormSerializerRegistry> getNormSerializerRegistry(){
		return normSerializerRegistryList;
	}

	@Override
	public String getNormId(){
		// Cached only once the attribute is non-null; a missing attribute is read again on each
		// call, and getNormLabel behaves the same way.
		if(normId==null){
			normId=normConfigurationElement.getAttribute(NAME_PARAMETER_NORM_ID);
		}
		return normId;
	}

	@Override
	public String getNormLabel(){
		if(normLabel==null){
			normLabel=normConfigurationElement.getAttribute(NAME_PARAMETER_NORM_LABEL);
		}
		return normLabel;
	}

	@Override
	public AbstractKBDescriptor getNewINormDescriptor() throws NormRegistryException {
		Object executableExtension = null;
		AbstractKBDescriptor normDescriptor=null;
		try {
			// Builds a fresh instance of the class named by the normDescriptor attribute on every
			// call; a creation failure becomes error code 70 with the CoreException as cause, and
			// an object of another type becomes code 71.
			executableExtension = normConfigurationElement.createExecutableExtension(NAME_PARAMETER_INORMDESCRIPTOR);
		} catch (CoreException e) {
			throw new NormRegistryException(ExceptionRegistryKind.ERROR_CANNOT_INSTANCIATE_DESCRIPTOR, e, getNormLabel());
		}
		if(executableExtension instanceof AbstractKBDescriptor) {
			normDescriptor=(AbstractKBDescriptor)executableExtension;
		}else {
			throw new NormRegistryException(ExceptionRegistryKind.ERROR_CLASS_INSTANCIATED_IS_NOT_DESCRIPTOR, getNormLabel());
		}
		return normDescriptor;
	}
}

/*
 * Reads one serializer declaration from a configuration element nested under a norm. The class
 * name is read eagerly in the constructor, while the label, content type and extension are read on
 * first request. On demand it instantiates the declared class as a report serializer. The norm
 * label given by the owning norm registry is used only to name the norm in error messages.
 */
package fr.brisalor.saturne.validator.registry.norm.impl;

import fr.brisalor.saturne.validator.registry.ExceptionRegistryKind;
import fr.brisalor.saturne.validator.registry.INormSerializerRegistry;
import fr.brisalor.saturne.validator.registry.NormRegistryException;
import fr.brisalor.saturne.validator.report.IReportSerializer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Define a norm serializer registry class.
 * 
 *
 */
public class NormSerializerRegistryImpl implements INormSerializerRegistry {

	private String normLabel;
	private String serializerLabel;
	private String serializerContentType;
	private String serializerExtension;
	private IConfigurationElement normConfigurationElement;
	private String serializerClassName;

	/**
	 * NormSerializerRegistryImpl specific norm serialization registry implementation
	 * 
	 * @param normConfigurationElement associated configuration element (one per norm found)
	 * @param normLabel root associated norm label
	 */
	public NormSerializerRegistryImpl(IConfigurationElement normConfigurationElement, String normLabel) {
		this.normConfigurationElement = normConfigurationElement;
		this.normLabel = normLabel;
		// Read eagerly, unlike the other attributes; it stays null if the serializerClass
		// attribute is absent.
		serializerClassName = normConfigurationElement.getAttribute(NAME_PARAMETER_SERIALIZER_CLASS);
	}

	@Override
	public String getLabel() {
		// A null attribute leaves the field null, so the lookup repeats on later calls; the same
		// holds for content type and extension.
		if(serializerLabel==null){
			serializerLabel = normConfigurationElement.getAttribute(NAME_PARAMETER_SERIALIZER_LABEL);
		}
		return serializerLabel;
	}

	@Override
	public String getSerializerClassName() {
		return serializerClassName;
	}

	@Override
	public String getContentType() {
		if(serializerContentType==null){
			serializerContentType =normConfigurationElement.getAttribute(NAME_PARAMETER_SERIALIZER_CONTENT_TYPE);
		}
		return serializerContentType;
	}

	@Override
	public String getExtension() {
		if(serializerExtension==null){
			serializerExtension =normConfigurationElement.getAttribute(NAME_PARAMETER_SERIALIZER_EXTENSION);
		}
		return serializerExtension;
	}

	@Override
	public IReportSerializer getNewIReportSerializer() throws NormRegistryException {
		Object executableExtension = null;
		IReportSerializer normSerializer=null;
		try {
			// A new object is created on each call; failure to create it gives code 72 with the
			// CoreException as cause, and an object that is not an IReportSerializer gives code
			// 74.
			executableExtension = normConfigurationElement.createExecutableExtension(NAME_PARAMETER_SERIALIZER_CLASS);
		} catch (CoreException e) {
			throw new NormRegistryException(ExceptionRegistryKind.ERROR_CANNOT_INSTANCIATE_SERIALIZER, e, normLabel);
		}
		if(executableExtension instanceof IReportSerializer) {
			normSerializer=(IReportSerializer)executableExtension;
		}else {
			throw new NormRegistryException(ExceptionRegistryKind.ERROR_CLASS_INSTANCIATED_IS_NOT_SERIALIZER, normLabel);
		}
		return normSerializer;
	}
}

/*
 * Reads the label, the two icon paths and the documentation path of one application element when
 * they are first requested, and keeps each in a field for later calls. It also finds the bundle of
 * the plugin that contributed the element. Each getter reads its attribute only while the cached
 * field is null. An absent attribute, for which getAttribute returns null, is therefore read again
 * on every call.
 */
package fr.brisalor.saturne.validator.autocontrol.registry.impl;

import fr.brisalor.saturne.validator.autocontrol.registry.IApplicationRegistry;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class ApplicationRegistryImpl implements IApplicationRegistry {

	// The application configuration element
	private IConfigurationElement iConfigurationElement;
	private String applicationNameLabel;
	private String applicationIcon16Path;
	private String applicationIcon64Path;
	private String applicationUserDocumentationPath;
	private Bundle bundle;

	/**
	 * The element is only stored here; nothing is read from it until a getter is called.
	 */
	public ApplicationRegistryImpl(IConfigurationElement iConfigurationElement) {
		this.iConfigurationElement = iConfigurationElement;
	}

	@Override
	public String getApplicationNameLabel() {
		if (applicationNameLabel == null) {
			applicationNameLabel = this.iConfigurationElement.getAttribute(IApplicationRegistry.NAME_PARAMETER_APPLICATION_LABEL);
		}
		return applicationNameLabel;
	}

	@Override
	public String getApplicationIcon16Path() {
		if (applicationIcon16Path == null) {
			applicationIcon16Path = this.iConfigurationElement.getAttribute(IApplicationRegistry.NAME_PARAMETER_APPLICATION_ICON_16_PATH);
		}
		return applicationIcon16Path;
	}
	
	@Override
	public Bundle getBundle() {
		if (bundle == null) {
			// The contributor's name is used as the bundle's symbolic name. Platform.getBundle
			// returns null when no such bundle is found, and the lookup is then repeated on the
			// next call.
			String bundleName = iConfigurationElement.getDeclaringExtension().getContributor().getName();
			bundle = Platform.getBundle(bundleName);
		}
		return bundle;
	}
	
	@Override
	public String getApplicationIcon64Path() {
		if (applicationIcon64Path == null) {
			applicationIcon64Path = this.iConfigurationElement.getAttribute(IApplicationRegistry.NAME_PARAMETER_APPLICATION_ICON_64_PATH);
		}
		return applicationIcon64Path;
	}
	
	@Override
	public String getApplicationUserDocumentationPath() {
		if (applicationUserDocumentationPath == null) {
			applicationUserDocumentationPath = this.iConfigurationElement
					.getAttribute(IApplicationRegistry.NAME_PARAMETER_APPLICATION_DOCUMENTATION_PATH);
		}
		return applicationUserDocumentationPath;
	}
}

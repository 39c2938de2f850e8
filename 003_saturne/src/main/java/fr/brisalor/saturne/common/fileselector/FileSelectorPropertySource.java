package fr.brisalor.saturne.common.fileselector;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.PropertySource;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Property source dedicated to provide access to file selector cell editor instead of default generic editor
 * 
 */
public class FileSelectorPropertySource extends PropertySource {

	/**
	 * Object and item property source go to the EMF base class unchanged.
	 */
	public FileSelectorPropertySource(Object object, IItemPropertySource itemPropertySource) {
		super(object, itemPropertySource);
	}
	
	/** 
	 * {@inheritDoc}
	 * @see org.eclipse.emf.edit.ui.provider.PropertySource#createPropertyDescriptor(org.eclipse.emf.edit.provider.IItemPropertyDescriptor)
	 */
	protected IPropertyDescriptor createPropertyDescriptor(IItemPropertyDescriptor itemPropertyDescriptor) {
		// Each descriptor is wrapped so its editor creation can check for the file selector type.
		return new FileSelectorPropertyDescriptor(object, itemPropertyDescriptor);
	}

}

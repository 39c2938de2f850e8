package fr.brisalor.saturne.common.fileselector;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Content provider dedicated to provide access to file selector cell editor instead of default generic editor
 * 
 */
public class FileSelectorAdapterFactoryContentProvider extends AdapterFactoryContentProvider {

	/**
	 * Constructor
	 * 
	 * @param adapterFactory
	 */
	public FileSelectorAdapterFactoryContentProvider(AdapterFactory adapterFactory) {
		// The adapter factory is handed to the EMF base class, which uses it to adapt model
		// objects to item property sources.
		super(adapterFactory);
	}

	/** 
	 * {@inheritDoc}
	 * @see org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider#createPropertySource(java.lang.Object, org.eclipse.emf.edit.provider.IItemPropertySource)
	 */
	protected IPropertySource createPropertySource(Object object, IItemPropertySource itemPropertySource) {
		// Every property sheet entry built through this provider gets a
		// FileSelectorPropertySource, so its descriptors can swap in the file selector editor.
		return new FileSelectorPropertySource(object, itemPropertySource);
	}

}

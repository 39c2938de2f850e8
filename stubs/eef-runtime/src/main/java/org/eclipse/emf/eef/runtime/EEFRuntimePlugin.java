// Stand-in replacement of the EEF runtime for this project: the bundle activator and the registry of providers.
package org.eclipse.emf.eef.runtime;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.emf.eef.runtime.api.providers.IPropertiesEditionPartProvider;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.osgi.framework.BundleContext;

/**
 * The bundle activator, and the registry of the properties-edition providers (adapter factories
 * making PropertiesEditingProvider adapters) and of the part providers. In a running platform the
 * registry reads the extension points org.eclipse.emf.eef.runtime.PropertiesEditionProvider and
 * org.eclipse.emf.eef.runtime.PropertiesEditionPartProvider (element of the same name, attribute
 * providerClass); without a platform, or besides it, providers are registered by the register
 * methods.
 */
public class EEFRuntimePlugin extends Plugin {

	private static final String PLUGIN_ID = "org.eclipse.emf.eef.runtime"; //$NON-NLS-1$

	private static EEFRuntimePlugin plugin;

	private final List<AdapterFactory> providerFactories = new ArrayList<AdapterFactory>();

	private final List<IPropertiesEditionPartProvider> partProviders = new ArrayList<IPropertiesEditionPartProvider>();

	private boolean extensionsRead;

	private ComposedAdapterFactory adapterFactory;

	/**
	 * Made by the platform when the bundle starts, or by getDefault outside a platform.
	 */
	public EEFRuntimePlugin() {
		plugin = this;
	}

	/**
	 * @return the plug-in, made at the first call outside a platform
	 */
	public static synchronized EEFRuntimePlugin getDefault() {
		if (plugin == null) {
			new EEFRuntimePlugin();
		}
		return plugin;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		if (adapterFactory != null) {
			adapterFactory.dispose();
			adapterFactory = null;
		}
		super.stop(context);
	}

	/**
	 * @return the shared adapter factory: item providers of the registered packages, resources and
	 *         reflective ones, and the registered properties-edition providers
	 */
	public AdapterFactory getAdapterFactory() {
		if (adapterFactory == null) {
			adapterFactory = createAdapterFactory();
		}
		return adapterFactory;
	}

	/**
	 * @return a new adapter factory made like the shared one, to be disposed by its owner
	 */
	public ComposedAdapterFactory createAdapterFactory() {
		ComposedAdapterFactory result = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		result.addAdapterFactory(new ProviderAdapterFactory());
		result.addAdapterFactory(new ResourceItemProviderAdapterFactory());
		result.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
		return result;
	}

	/**
	 * Registers an adapter factory making the properties-edition providers of its model, unless one
	 * of the same class is registered.
	 */
	public synchronized void registerPropertiesEditionProvider(AdapterFactory factory) {
		readExtensions();
		for (AdapterFactory registered : providerFactories) {
			if (registered.getClass() == factory.getClass()) {
				return;
			}
		}
		providerFactories.add(factory);
	}

	/**
	 * Registers a part provider, unless one of the same class is registered.
	 */
	public synchronized void registerPropertiesEditionPartProvider(IPropertiesEditionPartProvider provider) {
		readExtensions();
		for (IPropertiesEditionPartProvider registered : partProviders) {
			if (registered.getClass() == provider.getClass()) {
				return;
			}
		}
		partProviders.add(provider);
	}

	/**
	 * @return the first registered part provider of the views repository, or null
	 */
	public synchronized IPropertiesEditionPartProvider getPropertiesEditionPartProvider(Object repositoryKey) {
		readExtensions();
		for (IPropertiesEditionPartProvider provider : partProviders) {
			if (provider.provides(repositoryKey)) {
				return provider;
			}
		}
		return null;
	}

	private synchronized List<AdapterFactory> getProviderFactories() {
		readExtensions();
		return new ArrayList<AdapterFactory>(providerFactories);
	}

	private void readExtensions() {
		if (extensionsRead) {
			return;
		}
		extensionsRead = true;
		IExtensionRegistry registry = RegistryFactory.getRegistry();
		if (registry == null) {
			return;
		}
		for (IConfigurationElement element : registry.getConfigurationElementsFor(PLUGIN_ID, "PropertiesEditionProvider")) { //$NON-NLS-1$
			try {
				providerFactories.add((AdapterFactory) element.createExecutableExtension("providerClass")); //$NON-NLS-1$
			} catch (CoreException | ClassCastException e) {
				log(e);
			}
		}
		for (IConfigurationElement element : registry.getConfigurationElementsFor(PLUGIN_ID, "PropertiesEditionPartProvider")) { //$NON-NLS-1$
			try {
				partProviders.add((IPropertiesEditionPartProvider) element.createExecutableExtension("providerClass")); //$NON-NLS-1$
			} catch (CoreException | ClassCastException e) {
				log(e);
			}
		}
	}

	/**
	 * Logs the error in the platform log, or on the standard error outside a platform.
	 */
	public void log(Throwable e) {
		if (getBundle() != null) {
			getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, String.valueOf(e.getMessage()), e));
		} else {
			e.printStackTrace();
		}
	}

	/**
	 * Adapts the model objects to PropertiesEditingProvider through the registered factories.
	 */
	private static class ProviderAdapterFactory implements AdapterFactory {

		public boolean isFactoryForType(Object type) {
			if (type == PropertiesEditingProvider.class) {
				return true;
			}
			for (AdapterFactory factory : getDefault().getProviderFactories()) {
				if (factory.isFactoryForType(type)) {
					return true;
				}
			}
			return false;
		}

		public Object adapt(Object target, Object type) {
			if (type != PropertiesEditingProvider.class || !(target instanceof EObject)) {
				return null;
			}
			for (AdapterFactory factory : getDefault().getProviderFactories()) {
				if (factory.isFactoryForType(((EObject) target).eClass().getEPackage())) {
					Object provider = factory.adapt(target, type);
					if (provider instanceof PropertiesEditingProvider) {
						return provider;
					}
				}
			}
			return null;
		}

		public Adapter adapt(Notifier target, Object type) {
			Object provider = adapt((Object) target, type);
			return provider instanceof Adapter ? (Adapter) provider : null;
		}

		public Adapter adaptNew(Notifier target, Object type) {
			return adapt(target, type);
		}

		public void adaptAllNew(Notifier notifier) {
			// providers are made on demand only
		}

	}

}

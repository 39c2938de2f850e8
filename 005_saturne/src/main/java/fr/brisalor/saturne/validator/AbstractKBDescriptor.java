package fr.brisalor.saturne.validator;

import fr.brisalor.saturne.ModelAccessorWithNomenclaturesHandling;
import fr.brisalor.saturne.ModelLoader;
import fr.brisalor.saturne.validator.options.OptionMap;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * This abstract class has to be extend in each Knowledge base to provide specific configuration
 */
public abstract class AbstractKBDescriptor {

    protected OptionMap options;
    private ModelAccessorWithNomenclaturesHandling modelAccessor;

    /**
     * The constructor.
     * @throws IOException  In case of reception of a corrupted model
     * @throws URISyntaxException If the passed URL can't be converted to an URI
     */
    public AbstractKBDescriptor() throws IOException, URISyntaxException {
        // The option map is created before the model is loaded, so subclass code called from here
        // may already read it.
        options = new OptionMap();
        // getStandardPath is called on the subclass before its own fields are initialised, so it
        // must not depend on instance state set in the subclass constructor.
        final ModelLoader modelLoader = new ModelLoader(getResourceURL(getStandardPath()));   
        // The accessor receives this descriptor while it is still under construction;
        // getDatasourcePath is also called before subclass fields exist.
        modelAccessor = new ModelAccessorWithNomenclaturesHandling(modelLoader.getStandard(), Logger.getAnonymousLogger(), getDatasourcePath(), this);
    }

    /**
     * The constructor.
     * @throws IOException  In case of reception of a corrupted model
     * @throws URISyntaxException If the passed URL can't be converted to an URI
     */
    public AbstractKBDescriptor(ResourceSet rs) throws IOException, URISyntaxException {
        options = new OptionMap();
        // Same as the default constructor, except that the model is loaded into the given
        // ResourceSet rather than a new one.
        final ModelLoader modelLoader = new ModelLoader(rs, getResourceURL(getStandardPath()));   
        modelAccessor = new ModelAccessorWithNomenclaturesHandling(modelLoader.getStandard(), Logger.getAnonymousLogger(), getDatasourcePath(), this);
    }
    
    /**
     * As this class can be instanciated on unknow knowledge base, this method is used to set initial values inside
     * actual implementation of KBDescriptor 
     * @param options
     */
    public void initKBDescriptor(final OptionMap options) {
		
	}

	/**
     * The package containing the Nomenclatures and the rules.
     * @return The full package name.
     */
    public String getPackageName() {
        // Builds the base package, then the standard's namespace prefix, then "..", e.g. base
        // "a.b" and prefix "x" give "a.b.x..".
        return getKBBasePackage() + "." + getModelAccessor().getStandard().getNamespacePrefix() + "..";
    };

    /**
     * Gets the name of the package containing the Nomenclatures and the rules.
     * @return The package's name.
     */
    public abstract String getKBBasePackage();

    /**
     * The name of the version of this KB variant, defined by the developer.
     * @return The name of the KB version.
     */
    public abstract String getKBVariantName();

    /**
     * Get the path to the standard document, relative to the classpath root.
     * @return The path as String.
     */
    public abstract String getStandardPath();
    
    /**
     * Get the path to the datasource document, relative to the classpath root.
     * @return The path as String.
     */
    public abstract String getDatasourcePath();

    /**
     * Gets the initialized ModelAccessor.
     * @return the modelAccessor
     */
    public ModelAccessorWithNomenclaturesHandling getModelAccessor() {
        return modelAccessor;
    }

    /**
     * Gets the initialized OptionMap for this KBDecriptor.
     * @return The OptionMap.
     */
    public OptionMap getOptions() {
        return options;
    }
    
    /**
	 * Provide Input strea on resources for the Knowledge base
	 * @param resourceName
	 * @return
	 */
	public InputStream getResource(final String resourceName) {
		// Resolved through the class loader of the concrete subclass, so the name is relative to
		// the classpath root and gives null when the resource is absent.
		return this.getClass().getClassLoader().getResourceAsStream(resourceName);
	}
	
	/**
	 * Provide the URL for the Knowledge base
	 * @param resourceName
	 * @return
	 */
	public URL getResourceURL(final String resourceName) {
		// Returns null when the resource is absent, which the constructors then pass straight to
		// ModelLoader.
		return this.getClass().getClassLoader().getResource(resourceName);
	}
    
    /**
     * Return the ResourceBundle used to translate Rules headline and description
     * @return
     */
    public abstract ResourceBundle getResourceBundle();

}

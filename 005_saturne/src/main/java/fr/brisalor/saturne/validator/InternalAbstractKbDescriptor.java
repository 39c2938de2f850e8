package fr.brisalor.saturne.validator;

import fr.brisalor.saturne.ModelAccessorWithNomenclaturesHandling;
import fr.brisalor.saturne.ModelLoader;
import fr.brisalor.saturne.options.Key;
import fr.brisalor.saturne.options.OptionMap;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Base class for construction of concrete KB descriptor.
 *
 */
public abstract class InternalAbstractKbDescriptor {
	
	/**
	 * Ecore model loaded from the concrete implementation fetches from the descriptor of the kb.
	 */
	private ModelAccessorWithNomenclaturesHandling modelAccessor;
	
	/** 
	 * Options to use form the kb.
	 */
	protected OptionMap options;

	/**
	 * getStandardPath and getResourceURL run during construction, before subclass fields are set,
	 * so overrides must not depend on subclass state.
	 */
	public InternalAbstractKbDescriptor(final OptionMap optionMap) throws IOException, URISyntaxException {
		this.options = optionMap;
		final ModelLoader modelLoader = new ModelLoader(getResourceURL(getStandardPath()));
		initModelAccessor(modelLoader);
	}
	

	public InternalAbstractKbDescriptor(final ResourceSet rs, final OptionMap optionMap) throws IOException, URISyntaxException {
		this.options = optionMap;
		final ModelLoader modelLoader = new ModelLoader(rs, getResourceURL(getStandardPath()));
		initModelAccessor(modelLoader);
	}
	
	

	/**
	 * Constructor which may be used by customized KBDescriptor. It instanciates empty default options
	 * and default model accessor.
	 * @throws IOException in case of an error loading the standard
	 * @throws URISyntaxException in case of an issue on the URL of the standard resource
	 */
	public InternalAbstractKbDescriptor() throws IOException, URISyntaxException {
		// Options start empty, so the workspace file and init options are absent and resources
		// come from the classloader.
		this.options = new OptionMap();
		final ModelLoader modelLoader = new ModelLoader(getResourceURL(getStandardPath()));
		initModelAccessor(modelLoader);
	}

	
	
	/**
	 * Constructor which may be used by customized KBDescriptor. It instanciates empty default options
	 * and uses the provided model accessor.
	 */
	public InternalAbstractKbDescriptor(final ModelAccessorWithNomenclaturesHandling modelAccessor) {
		// The only constructor that loads no model; the given accessor is used as is.
		this.options = new OptionMap();
		this.modelAccessor = modelAccessor;
	}

	/**
	 * Constructor which may be used by customized KBDescriptor. It instanciates empty default options
	 * and default model accessor.
	 * @throws IOException in case of an error loading the standard
	 * @throws URISyntaxException in case of an issue on the URL of the standard resource
	 */
	public InternalAbstractKbDescriptor(final ResourceSet rs) throws IOException, URISyntaxException {
		this.options = new OptionMap();
		final ModelLoader modelLoader = new ModelLoader(rs, getResourceURL(getStandardPath()));
		initModelAccessor(modelLoader);
	}

	/**
	 * The option must be a Boolean or the cast throws; missing or false selects the constructor
	 * without description.
	 */
	private void initModelAccessor(final ModelLoader modelLoader) throws IOException {
		final Boolean initAccessorWithDesc = (Boolean) this.options.getOption(new Key(
				"fr.brisalor.saturne.kbdescriptor.init.modelaccessor.with.description"));
		
		if(initAccessorWithDesc != null && initAccessorWithDesc) {
			// Passes this descriptor to the accessor before the subclass constructor has finished.
			this.modelAccessor = new ModelAccessorWithNomenclaturesHandling(modelLoader.getStandard(), options, Logger.getAnonymousLogger(), getDatasourcePath(), this, true);		
		} else {
			this.modelAccessor = new ModelAccessorWithNomenclaturesHandling(modelLoader.getStandard(), options, Logger.getAnonymousLogger(), getDatasourcePath(), this);
		}
	}

	/**
	 * Hook for initializing the content of this KB descriptor. Does nothing by default.
	 *  
	 * @param option the initial options
	 */
	public void initKBDescriptor(final OptionMap option) {
		
	}
	/**
	 * Returns the name of the package of the KB. This package is used to find all the controls which can be part of a KB.
	 * The package name must start with a lowercase character.
	 * 
	 * @return the package name
	 */
	public String getPackageName() {
		// Example: base "fr.kb" and prefix "abc" give "fr.kb.abc..". String.valueOf turns a null
		// base into "null".
		return new StringBuilder(String.valueOf(getKBBasePackage()))
			.append(".").append(getModelAccessor().getStandard().getNamespacePrefix()).append("..").toString();  //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * Returns the package where the KB generic controls are located.
	 * A generic control is a reusable custom control can be loaded in KB descriptors which have same KBBasePackage name. 
	 * @return the KBBasePackage name for the generic KB controls
	 */
	public abstract String getKBBasePackage();

	/**
	 * Returns the name of the KB of the concrete class, its a short String describing the KB.
	 * 
	 * @return the name of the KB
	 */
	public abstract String getKBVariantName();
	
	/**
	 * The path to - any resource starting with - the standard
	 * @return the absolute path to the Standard.
	 */
	public abstract String getStandardPath();
	

	/**
	 * The InputExtension for the processed files. 
	 */
	public abstract List<String> getInputExtensions();
	
	/**
	 * The path to - any resource starting with - the datasource.
	 * @return the absolute path to the datasource of the standard.
	 */
	public abstract String getDatasourcePath();
	
	/**
	 * Get model accessor. It enables to access information from the norm's metamodel
	 * @return the model accessor instance to use with the controls and other KB components.
	 */
	public ModelAccessorWithNomenclaturesHandling getModelAccessor() {
		return this.modelAccessor;
	}
	
	/**
	 * Returns the internal OptionMap instance in order to add new information in it.
	 * @return the OptionMap of this KB descriptor.
	 */
	public OptionMap getOptions() {
		return options;
	}
	
	/**
	 * Get a resource by its name, from the workspace project of the norm file if one is set in the options,
	 * otherwise from the classloader.
	 * 
	 * @param resourceName the relative name of the resource
	 * @return an input stream on the resource content, or null if it cannot be read.
	 */
	public InputStream getResource(final String resourceName) {
		// With a workspace norm file the resource is resolved from the project root, otherwise
		// from the classloader.
		final IFile standardFile = (IFile) options.getOption(new Key("fr.brisalor.saturne.kbdescriptor.init.workspace.norm.file"));
		if(standardFile != null) {
			final IFile file = standardFile.getProject().getFile(resourceName);
			InputStream content = null;
			try {
				// A read failure is logged and null is returned; callers must handle null.
				content = file.getContents();
			} catch (final Exception e) {
				Logger.getAnonymousLogger().log(Level.SEVERE, "The resource cannot be read. The standard will not be loaded", e); 
			}
			return content;
		} else {
			return this.getClass().getClassLoader().getResourceAsStream(resourceName);
		}
	}
	
	/**
	 * Get the URL of a resource by its name, as a platform resource URL in the folder of the workspace norm file
	 * if one is set in the options, otherwise from the classloader.
	 * 
	 * @param resourceName the relative name of the resource
	 * @return the URL of the resource, or null if it cannot be computed.
	 */
	public URL getResourceURL(final String resourceName) {
		// Builds "platform:/resource/<project>/<first folder under project>/<resourceName>" from
		// the norm file's path.
		final IFile standardFile = (IFile) options.getOption(new Key("fr.brisalor.saturne.kbdescriptor.init.workspace.norm.file"));
		if(standardFile != null) {
			final String slash = "/";
			final String projectPath = standardFile.getProject().getFullPath().toString();
			
			String normPath = standardFile.getFullPath().toString();
			// Removes the project path plus its slash. Example: "/P/norm/x.ecore" gives
			// "norm/x.ecore", then "norm/".
			normPath = normPath.substring(projectPath.length()+1);
			// indexOf returns -1 if the norm file sits directly in the project, which gives an
			// empty folder part.
			normPath = normPath.substring(0,normPath.indexOf(slash)+1);
				
			final URI uri = URI.createPlatformResourceURI(new StringBuilder(String.valueOf(standardFile.getProject().getName())).append(slash).append(normPath).append(resourceName).toString(), true);
			URL url = null;
			try {
				// A malformed URI is logged and null is returned, which the constructors pass on
				// to ModelLoader.
				url = new URL(uri.toString());
			} catch (final MalformedURLException e) {
				Logger.getAnonymousLogger().log(Level.SEVERE, "The URL of the resource cannot be computed. The standard will not be loaded", e); 
			}
			return url;
		} else {
			return getClass().getClassLoader().getResource(resourceName);
		}
	}
	
	public abstract ResourceBundle getResourceBundle();	
}

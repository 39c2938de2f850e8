/*
 * Loads a positional format model from a URL or a file through an EMF resource set and keeps its
 * root FormatSpecification. Each constructor first makes sure the resource set maps the "saturne"
 * and "positional" extensions to their resource factories and has both packages registered under
 * their namespace URIs. It then loads the resource and checks its first root object. IO, URI
 * syntax and wrong-content failures are all wrapped in SaturneValidatorException, so callers
 * handle a single exception type. An empty resource raises no error and leaves getPositional
 * returning null.
 */
package fr.brisalor.saturne.validator.positional.conversion;

import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.util.SaturneResourceFactoryImpl;
import fr.brisalor.saturne.validator.SaturneValidatorException;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.PositionalPackage;
import fr.brisalor.saturne.validator.positional.util.PositionalResourceFactoryImpl;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class ModelPositionalLoader 
{
    /**
     * This is the same extension under which PositionalResourceFactoryImpl is registered below.
     */
    public static final String MAIN_FILE_EXTENSION = "positional";
    
    private final static String NATURE_ERROR_MESSAGE = "The specified resource doens't contain a Positional model.";

    private final static String URL_ERROR_MESSAGE = "The specified resource should have a non null url.";

    private final static String FILE_ERROR_MESSAGE = "The specified file resource is non null or not found.";

    private FormatSpecification positional;

    public ModelPositionalLoader (URL url) throws SaturneValidatorException
    {
        if (url == null) {
            throw new SaturneValidatorException(URL_ERROR_MESSAGE);
        }
        try {
			ResourceSet rs = createResourceSet();
			Resource resource = loadModel(rs, url);
			initializeModel(resource);
		} catch (IOException e) {
			throw new SaturneValidatorException(e);
		} catch (URISyntaxException e) {
			throw new SaturneValidatorException(e);
		} catch (IllegalArgumentException e) {
			throw new SaturneValidatorException(e);
		}
    }

    /**
     * Uses the caller's resource set, so registration here only adds entries that are missing and
     * keeps any factories or packages the caller already put there.
     */
    public ModelPositionalLoader (ResourceSet rs, URL url) throws SaturneValidatorException
    {
        if (url == null) {
            throw new SaturneValidatorException(URL_ERROR_MESSAGE);
        }
        try {
			initResourceSetWithPFX(rs);
			initResourceSetWithSaturne(rs);
			Resource resource = loadModel(rs, url);
			initializeModel(resource);
		} catch (IOException e) {
			throw new SaturneValidatorException(e);
		} catch (URISyntaxException e) {
			throw new SaturneValidatorException(e);
		} catch (IllegalArgumentException e) {
			throw new SaturneValidatorException(e);
		}
    }

    public ModelPositionalLoader (File modelFile) throws SaturneValidatorException
    {
        // The file is checked for existence up front, so a missing file fails with
        // FILE_ERROR_MESSAGE rather than an EMF load error.
        if ((modelFile == null) || !modelFile.exists()) {
            throw new SaturneValidatorException(FILE_ERROR_MESSAGE);
        }
        try {
            ResourceSet rs = createResourceSet();
            Resource resource = loadModel(rs, modelFile);
            initializeModel(resource);
        } catch (IOException e) {
            throw new SaturneValidatorException(e);
        } catch (IllegalArgumentException e) {
            throw new SaturneValidatorException(e);
        }
    }

    /**
     * Only the first root object is inspected. A non-FormatSpecification root throws
     * IllegalArgumentException, which each constructor turns into SaturneValidatorException, while
     * empty contents leave positional null.
     */
    private void initializeModel(Resource resource) {
        if (resource.getContents().size() > 0) {
            EObject content = resource.getContents().get(0);
            if (!(content instanceof FormatSpecification))
            {
                throw new IllegalArgumentException(NATURE_ERROR_MESSAGE);
            }
            this.positional = (FormatSpecification) content;
        }
    }

    private ResourceSet createResourceSet() {
        ResourceSet resourceSet = new ResourceSetImpl();
        initResourceSetWithSaturne(resourceSet);
        initResourceSetWithPFX(resourceSet);
        return resourceSet;
    }

	/**
	 * Each put is guarded by a lookup, so a factory or package already present in the set is never
	 * replaced.
	 */
	private void initResourceSetWithSaturne(ResourceSet resourceSet) {
		// Register the saturne extension resource factory
		if (!resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().containsKey("saturne")) {
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("saturne", new SaturneResourceFactoryImpl());
		}
		// Register the saturne package
		if (resourceSet.getPackageRegistry().get("http://www.brisalor.fr/saturne/1.0") == null) {
			resourceSet.getPackageRegistry().put("http://www.brisalor.fr/saturne/1.0", SaturnePackage.eINSTANCE);
		}
	}

	private void initResourceSetWithPFX(ResourceSet resourceSet) {
		// Register the positional extension resource factory
		if (!resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().containsKey("positional")) {
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("positional", new PositionalResourceFactoryImpl());
		}
		// Register the positional package
		if (resourceSet.getPackageRegistry().get("http://www.brisalor.fr/saturne/positional/1.0") == null) {
			resourceSet.getPackageRegistry().put("http://www.brisalor.fr/saturne/positional/1.0", PositionalPackage.eINSTANCE);
		}
	}

	private Resource loadModel(ResourceSet rs, File file) throws IOException {
		// Passing true to getResource makes the resource set load the resource on demand from the
		// absolute file path.
		Resource resource = rs.getResource(URI.createFileURI(file.getAbsolutePath()), true);
		resource.load(Collections.EMPTY_MAP);
		return resource;
	}

	private Resource loadModel(ResourceSet rs, URL url) throws IOException, URISyntaxException {
		// The URL goes through java.net.URL.toURI first, so a URL that is not a valid URI fails
		// here with URISyntaxException before EMF is involved.
		URI uri = URI.createURI(url.toURI().toString());
		Resource resource = rs.getResource(uri, true);
		resource.load(Collections.EMPTY_MAP);
		return resource;
	}

	/**
	 * Returns null when the loaded resource had no contents.
	 */
	public FormatSpecification getPositional()
    {
        return positional;
    }
}

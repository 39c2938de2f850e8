package fr.brisalor.saturne.utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Saturne emf model resources manipulation util class.
 */
public final class SaturneResourceUtil {

	/**
	 * Create a resource aux file string.
	 * 
	 * @param fullModelPath
	 *            the full model path of the source file.
	 * @param suffix
	 *            the suffix that is added to the filename to generate the aux file
	 * @return the aux resource file
	 */
	public String createAuxiliaryResourceFile(String fullModelPath, String suffix) {
		// A dot in a folder name with none in the file name still counts, so "dir.v/file" gives
		// "dir" + suffix + ".v/file".
		int lastIndexOfDot = fullModelPath.lastIndexOf('.');
		boolean dot = true;
		if (lastIndexOfDot < 0) {
			dot = false;
			// With no dot the suffix goes at the very end and no extension is added: "model" with
			// "_aux" gives "model_aux".
			lastIndexOfDot = fullModelPath.length();
		}
		StringBuilder result = new StringBuilder();

		result.append(fullModelPath.substring(0, lastIndexOfDot));
		result.append(suffix);
		if (dot) {
			result.append('.').append(fullModelPath.substring(lastIndexOfDot + 1));
		}
		return result.toString();
	}

	/**
	 * Loads the resource and saves it, with its referenced resources if asked.
	 *
	 * @param resourceURI
	 *            the resource URI
	 * @param isSerializedToBinary
	 *            true to save in binary format
	 * @param saveReferencedResources
	 *            true to also save the referenced resources
	 */
	public static void serializeSaturneFiles(URI resourceURI, boolean isSerializedToBinary,
			boolean saveReferencedResources) {
		ResourceSet resourceSet = new ResourceSetImpl();

		// get the resource
		XMLResource rootResource = (XMLResource) resourceSet.getResource(resourceURI, true);

		if (saveReferencedResources) {

			// Resolving all proxies loads every referenced resource into the set so the loop below
			// can save them too.
			EcoreUtil.resolveAll(rootResource);
			for (Resource resource : rootResource.getResourceSet().getResources()) {
				save(resource, isSerializedToBinary);
			}
		} else {
			save(rootResource, isSerializedToBinary);
		}
	}

	protected static void save(Resource resource, boolean isSerializedToBinary) {
		Map<Object, Object> options = new HashMap<Object, Object>();

		// binary support
		options.put(XMLResource.OPTION_BINARY, isSerializedToBinary);
		options.put(XMLResource.OPTION_ENCODING, "UTF-8");

		try {
			resource.save(options);
		} catch (IOException e) {
			// A failed save is printed and reported to the caller, so the remaining resources are
			// not saved.
			e.printStackTrace();
			throw new WrappedException(e);
		}
	}
}

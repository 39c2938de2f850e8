package fr.brisalor.saturne.utils;

import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

public class SaturneURIConverter extends ExtensibleURIConverterImpl {

	private Map<String, URI> uriToStandardPathMap;

	/**
	 * A constructor take a map in parameter for unpacked resources
	 * 
	 * @param theUriMap the Map for unpacked resources
	 */
	public SaturneURIConverter(Map<String, URI> theUriMap) {
		super();
		this.uriToStandardPathMap = theUriMap;
	}

	/**
	 * Add a string for creation a URI
	 * 
	 * @param path the String for the URI
	 * @param uri  the URI
	 */
	public void addStringToURI(String path, URI uri) {
		this.uriToStandardPathMap.put(path, uri);
	}

	@Override
	public URI normalize(URI uri) {
		URI uriResult = null;
		String uriAsString = uri.toString();
		// Platform URIs and those without a "src-gen" segment keep the default normalization.
		if (!uri.isPlatform() && uriAsString.contains("src-gen") && uri.segments().length != 0) {
			StringBuilder uriAsStringBuilder = new StringBuilder();
			Boolean saveUri = false;
			// keep the path following the "src-gen" segment
			for (String uriSegement : uri.segments()) {
				if (saveUri) {
					uriAsStringBuilder.append('/').append(uriSegement);
				}
				if ("src-gen".equals(uriSegement)) {
					saveUri = true;
				}
			}
			if (uriAsStringBuilder.length() > 0) {
				// The leading slash is dropped, so ".../src-gen/a/b.xmi" is looked up as
				// "a/b.xmi".
				uriResult = uriToStandardPathMap.get(uriAsStringBuilder.toString().substring(1));
			}
		}
		// Unmapped paths fall back to the standard normalization.
		if (uriResult == null)
			uriResult = super.normalize(uri);
		return uriResult;
	}

}

package fr.brisalor.saturne.utils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.URIConverter;

public class EmfModelLoaderUtil {


	/***
	 * create an InputStream to get the resource. Then look if it's
	 * a binary stream. If it's an exception, return <code>true</code>.
	 * 
	 * @param uri URI of resource
	 * @param uriConverter 
	 * @param options
	 * @return true if an exception has been raised or if the first line
	 *         is empty or doesn't contain an xml tag.
	 */
	public boolean isABinaryContent(URI uri, URIConverter uriConverter, Map<?, ?> options) {
		// Starts as binary so that a stream that cannot be opened, an empty resource or a read
		// failure all report binary content; only a first line beginning with an XML declaration
		// clears it.
		boolean isActiveBinaryContent = true;
		InputStream inputStream = getStream(uri, uriConverter, options);
		if (inputStream != null) {
			// The try-with-resources closes the reader and with it the stream from getStream; only
			// the first line is read, decoded with the platform default charset.
			try (BufferedReader br = new BufferedReader(new InputStreamReader(inputStream,
					Charset.defaultCharset()))) {
				String firstLine = br.readLine();
				if (firstLine != null && firstLine.trim().startsWith("<?xml")) {
					isActiveBinaryContent = false;
				}
			} catch (FileNotFoundException e) {
				// do nothing
			} catch (IOException e) {
				// do nothing
			}
		}
		return isActiveBinaryContent;
	}
	
	/***
	 * open an InputStream on the resource.
	 * @param uri URI of resource
	 * @param uriConverter 
	 * @param options
	 * @return InputStream of the resource, or null if it couldn't be opened
	 */
	private InputStream getStream(URI uri, URIConverter uriConverter, Map<?, ?> options) {
		InputStream inputStream = null;
		try {
			// An IOException from the converter is turned into a null return, which
			// isABinaryContent treats as binary.
			inputStream = uriConverter.createInputStream(uri, options);
		} catch (IOException e) {
			inputStream = null;
		}
		return inputStream;
	}

}

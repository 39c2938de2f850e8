/*
 * A ResourceBundle.Control that loads the "java.properties" format through the class loader and
 * decodes the file as UTF-8; all other formats go to the default Control. Returning null when the
 * file is missing lets the lookup move on to the next candidate locale. A reload turns off URL
 * caching so a changed file is read again.
 */
package fr.brisalor.saturne.validator;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * ResourceBundle.Control reading the .properties files of a bundle as UTF-8.
 */
public class Utf8ControlSaturne extends ResourceBundle.Control {

	@Override
	public ResourceBundle newBundle(final String baseName, final Locale locale, final String format,
			final ClassLoader loader, final boolean reload) throws IllegalAccessException, InstantiationException,
			IOException {
		if (!"java.properties".equals(format)) {
			return super.newBundle(baseName, locale, format, loader, reload);
		}
		// For base name "a.b.messages" and locale fr_FR, this gives
		// "a/b/messages_fr_FR.properties".
		final String resourceName = toResourceName(toBundleName(baseName, locale), "properties");
		final URL url = loader.getResource(resourceName);
		if (url == null) {
			return null;
		}
		final URLConnection connection = url.openConnection();
		if (reload) {
			connection.setUseCaches(false);
		}
		try (InputStream stream = connection.getInputStream()) {
			return new PropertyResourceBundle(new InputStreamReader(stream, StandardCharsets.UTF_8));
		}
	}
}

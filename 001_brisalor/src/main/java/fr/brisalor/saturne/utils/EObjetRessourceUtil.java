/*
 * Finds the local file-system path of the resource that holds an EObject. Platform URIs are
 * resolved through the Eclipse workspace root, file URIs are converted directly, and any other URI
 * scheme returns null.
 */
package fr.brisalor.saturne.utils;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;

public final class EObjetRessourceUtil {
	private EObjetRessourceUtil() {
	}

	public static Path getPathToResource(EObject eObject) {
		Objects.requireNonNull(eObject);
		URI uri = eObject.eResource().getURI();
		if (uri.isPlatform()) {
			String platformString = uri.toPlatformString(true);
			return ResourcesPlugin.getWorkspace().getRoot()
					.findMember(platformString).getLocation().toFile().toPath();
		} else if (uri.isFile()) {
			return Paths.get(uri.toFileString());
		}
		return null;
	}
}

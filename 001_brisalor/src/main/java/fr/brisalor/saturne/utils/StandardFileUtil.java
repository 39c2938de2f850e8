package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.Standard;

import java.util.regex.Pattern;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.URI;

/**
 * Standard file utils.
 */
public class StandardFileUtil {

	/**
	 * Get the workspace file of the standard.
	 *
	 * @param standard
	 *            the standard
	 * @return the standard workspace file
	 * @throws ExecutionException
	 *             the execution exception
	 */
	public IFile getStandardFile(Standard standard) throws ExecutionException {

		IFile standardFile = null;

		if (standard != null) {
			IWorkspaceRoot myWorkspaceRoot = ResourcesPlugin.getWorkspace().getRoot();

			URI modelUri = standard.eResource().getURI();
			String locationString = null;
			if (modelUri.isPlatform()) {
				// Removes the "platform:/resource/" prefix to leave a workspace-relative path.
				locationString = modelUri.toString().substring("platform:/resource/".length());
			} else if (modelUri.isFile()) {
				// The URI is decoded and the workspace location is matched literally.
				locationString = URI.decode(modelUri.toString())
						.replaceFirst("file:/?" + Pattern.quote(myWorkspaceRoot.getLocation().toString()), "");
			} else {
				throw new ExecutionException(
						"Standard File model can not be load. The unloaded model Uri is " + modelUri.toString());
			}
			// Returns null when no member exists at that path; a folder found there makes the cast
			// fail.
			standardFile = (IFile) myWorkspaceRoot.findMember(locationString);
		}

		return standardFile;
	}

}

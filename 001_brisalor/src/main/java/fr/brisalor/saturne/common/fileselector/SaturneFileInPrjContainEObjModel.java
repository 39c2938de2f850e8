/*
 * Wraps a path string that contains the "%srcTag%" marker and derives from it a plain path with
 * the marker removed, a source-folder prefix and a classpath-relative remainder. getFile turns the
 * plain path into a java.io.File. It looks first for a file in the Eclipse workspace, then for an
 * entry in the OSGi bundle named by the path's first segment.
 */
package fr.brisalor.saturne.common.fileselector;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class SaturneFileInPrjContainEObjModel {

	/** The source folder. **/
	public static final String SRC_FOLDER = "%srcTag%";

	/** Slash marker. **/
	public static final String SLASH = "/";

	/** File name. **/
	private String fileName;

	/** File name with the tag marker **/
	private String fileNameWithSrcTag;

	/** Source folder. **/
	private String srcFolder;

	private String fileNameInClassPath;

	/**
	 * classic constructor.
	 *
	 * @param fileNameWithSrcTag
	 *            File name
	 */
	public SaturneFileInPrjContainEObjModel(final String fileNameWithSrcTag) {
		this.fileNameWithSrcTag = fileNameWithSrcTag;
		// replaceFirst and split take regular expressions, but the marker has no special
		// characters, so both match it literally; "a/%srcTag%b/c.x" gives fileName "a/b/c.x".
		fileName = fileNameWithSrcTag.replaceFirst(SRC_FOLDER, "");

		String[] filePartArrray = fileNameWithSrcTag.split(SRC_FOLDER);

		// Only a single marker in the middle yields two parts ("a/" and "b/c.x"); with no marker,
		// a marker at the end, or two markers, srcFolder and fileNameInClassPath stay null.
		if (filePartArrray.length == 2) {
			srcFolder = filePartArrray[0];
			fileNameInClassPath = filePartArrray[1];
		}
	}

	/**
	 * Gets the file name.
	 *
	 * @return the file name
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * Gets the source folder.
	 *
	 * @return the src folder
	 */
	public String getSrcFolder() {
		return srcFolder;
	}

	public String getFileNameInClassPath() {
		return fileNameInClassPath;
	}

	@Override
	public String toString() {
		return fileNameWithSrcTag;
	}

	public File getFile() throws URISyntaxException, IOException {
		IWorkspaceRoot myWorkspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
		File file = null;
		if (myWorkspaceRoot != null) {
			IResource resource = myWorkspaceRoot.findMember(fileName);
			// A path that names a folder or nothing in the workspace falls through to the bundle
			// lookup.
			if (resource != null && resource instanceof IFile) {
				IFile iFile = (IFile) resource;
				file = iFile.getRawLocation().toFile();
			} else {
				// The path is expected to start with a slash: "/my.bundle/x/y.txt" splits into "",
				// "my.bundle", "x", "y.txt", so index 1 is the bundle name and resourceName
				// becomes "/x/y.txt".
				String[] resourceArray = fileName.split(SLASH);
				String bundleName = resourceArray[1];
				String resourceName = fileName.replaceFirst(SLASH + bundleName + SLASH, SLASH);

				Bundle bundle = Platform.getBundle(bundleName);
				if (bundle != null) {
					URL fileURL = bundle.getEntry(resourceName);
					// FileLocator.toFileURL converts the bundle entry to a file: URL, which for a
					// packaged bundle can mean extracting it to disk; a missing bundle or entry
					// leaves the result null.
					file = fileURL != null ? new File(FileLocator.toFileURL(fileURL).getPath()) : null;
				}

			}
		}
		return file;
	}

}

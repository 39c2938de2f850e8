package fr.brisalor.saturne.app.service.helpers;

import fr.brisalor.saturne.app.service.exception.ExceptionKind;
import fr.brisalor.saturne.app.service.exception.ValidationServiceException;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;

public final class SystemFileHelper {

	private SystemFileHelper() {
	}

	/**
	 * <p>
	 * Creates a temporary directory.
	 * </p>
	 * 
	 * @return The (existing) temporary directory.
	 */
	public static File createTempDirAndInstallHookDeleteOnShutdown() {
		// Creates a unique file name, deletes the file and reuses the name as a directory.
		File tempDir = null;
		try {
			// Any failure is rethrown unchecked; despite the name, no shutdown hook or
			// deleteOnExit is installed, so the caller must delete the directory.
			tempDir = File.createTempFile("temp", null);
			boolean resultat = tempDir.delete();
			if (!resultat) {
				throw new RuntimeException(String.format(Messages.LOG_RUNNING_18, tempDir.getAbsolutePath()));
			}
			// Between delete and mkdir another process could take the name; mkdir then fails and
			// throws.
			resultat = tempDir.mkdir();
			if (!resultat) {
				throw new RuntimeException(String.format(Messages.LOG_RUNNING_19, tempDir.getAbsolutePath()));
			}
		} catch (final IOException e) {
			throw new RuntimeException(e);
		}
		return tempDir;
	}

	/**
	 * <strong>Méthode deleteFolder.
	 * Supprime le fichier ou dossier donné, puis le dossier state
	 * du répertoire courant s'il existe.</strong>
	 *
	 * @param fileToDelete - le fichier ou dossier à supprimer
	 */
	public static void deleteFolder(File fileToDelete) {
		try {
			// Throws if the given path does not exist, since delete returns false; the state
			// folder is then left untouched.
			deleteRecursively(fileToDelete);

			// Relative to the working directory; delete only succeeds on an empty folder,
			// otherwise an exception is thrown.
			File stateDir = new File("." + File.separatorChar + "state");
			if (stateDir.exists() && stateDir.isDirectory()) {
				boolean isDelete = stateDir.delete();

				if (!isDelete) {
					throw new ValidationServiceException(ExceptionKind.ERASE_RESSOURCE_FAILED,
							stateDir.getAbsolutePath());
				}
			}
		} catch (final IOException e) {
			throw new ValidationServiceException(ExceptionKind.ERASE_RESSOURCE_FAILED, e.getMessage());
		}
	}

	/**
	 * <strong>Méthode deleteRecursively.</strong>
	 * 
	 * @param file
	 * @throws IOException le dossier ne peut être supprimé.
	 */
	private static void deleteRecursively(final File file) throws IOException {
		if (file.isDirectory()) {
			deleteDirectoryContents(file);
		}
		// Contents are removed first because File.delete cannot remove a non-empty directory.
		if (!file.delete()) {
			throw new IOException("Failed to delete " + file);
		}
	}

	/**
	 * <strong>Méthode deleteDirectoryContents.</strong>
	 * 
	 * @param directory
	 * @throws IOException le répertoire n'a pas pu être supprimé.
	 */
	private static void deleteDirectoryContents(final File directory) throws IOException {
		if (!directory.isDirectory()) {
			return;
		}

		final File[] files = directory.listFiles();
		// A null listing means an I/O error or no access, so it is reported rather than treated as
		// empty.
		if (files == null) {
			throw new IOException("Error listing files for " + directory);
		}
		for (final File file : files) {
			deleteRecursively(file);
		}
	}

	/**
	 * Permet de filtrer les fichiers cachés, ils ne sont pas pris en compte.
	 * 
	 * @param sourceFile directory
	 * @return liste filtrée des fichiers
	 */
	public static File[] filterHiddenFiles(File sourceFile) {
		FileFilter fileFilter = new FileFilter() {
			@Override
			public boolean accept(File file) {
				// Names starting with a dot are also rejected because isHidden does not treat them
				// as hidden on every platform.
				if (file.isHidden() || file.getName().startsWith(".")) {
					return false;
				} else {
					return true;
				}
			}
		};
		File[] filteredFiles = null;
		// Returns null for a null source, and listFiles returns null when the source is not a
		// readable directory.
		if (sourceFile == null) {
			return filteredFiles;
		} else {
			filteredFiles = sourceFile.listFiles(fileFilter);
			return filteredFiles;
		}
	}
}

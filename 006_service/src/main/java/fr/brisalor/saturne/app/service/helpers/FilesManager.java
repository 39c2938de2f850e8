package fr.brisalor.saturne.app.service.helpers;

import java.io.File;

/**
 * Moves a single file, or every file of a folder, from inputPath into outputFolderPath, replacing
 * any file of the same name there; failures are logged, never thrown.
 */
public class FilesManager {

	protected final static LoggerHelper LOGGER = new LoggerHelper(FilesManager.class);

	private String inputPath;

	private String outputFolderPath;

	public FilesManager(String inputPath, String outputFolderPath) {
		this.inputPath = inputPath;
		this.outputFolderPath = outputFolderPath;
	}

	/**
	 * <strong>MÃ©thode moveFiles.</strong>
	 * <ul>
	 * <li>deplacement du fichier de l'emplacement inputPath vers l'emplacement
	 * outputFolderPath
	 * <li>creation de l'emplacement destination s'il n'existe pas
	 * 
	 */
	public void moveFiles() {

		final File inputFile = new File(inputPath);
		// Only the last level is created with mkdir, so a missing parent of the destination makes
		// creation fail and is only logged; the move below then fails too.
		final File outuputFolder = new File(outputFolderPath);

		if (!outuputFolder.exists()) {
			final boolean isMkdir = outuputFolder.mkdir();

			if (!isMkdir) {
				LOGGER.logError(Messages.LOG_RUNNING_61, outuputFolder.getAbsolutePath());
			}
		}

		// You can only move File, not Folder !
		if (!inputFile.isDirectory() && inputFile.exists()) {
			final File movedDSNFile = new File(outuputFolder, inputFile.getName());

			// If the file exist in the destination folder, then delete it
			manageDestinationFolder(outuputFolder, movedDSNFile);

			// renameTo can also fail across file systems; the source then stays in place and only
			// an error is logged.
			final boolean success = inputFile.renameTo(movedDSNFile);

			if (!success) {
				LOGGER.logError(Messages.LOG_RUNNING_30, movedDSNFile.getAbsolutePath());
			}
		}
	}

	/**
	 * <strong>MÃ©thode moveFolderContent.</strong>
	 * <ul>
	 * <li>deplacement des fichiers contenus dans le dossier de l'emplacement inputPath
	 * vers le dossier de l'emplacement outputFolderPath
	 * 
	 */
	public void moveFolderContent() {

		final File inputFile = new File(inputPath);
		final File outuputFolder = new File(outputFolderPath);

		if (inputFile.isDirectory()) {

			final File[] filesList = inputFile.listFiles();

			if (filesList != null) {
				// Move each file to the destination folder
				for (final File file : filesList) {
					// moveFiles reads the field, so this overwrites inputPath; after the loop the
					// instance no longer points at the original folder.
					inputPath = file.getAbsolutePath();
					moveFiles();
				}
			}

			boolean isDelete = false;

			// Listed again after moving so that subfolders or files that failed to move keep the
			// folder from being deleted.
			final File[] listFiles = inputFile.listFiles();
			if (listFiles != null && listFiles.length == 0) {
				isDelete = inputFile.delete();

				if (!isDelete) {
					LOGGER.logError(Messages.LOG_RUNNING_62, inputFile.getAbsolutePath());
				}
			} else {
				LOGGER.logError(Messages.LOG_RUNNING_32, inputFile.getAbsolutePath());
			}

			if (isDelete) {
				LOGGER.logInfo(Messages.LOG_RUNNING_33, inputFile.getName(), outuputFolder.getName());
			}
		}
	}

	/**
	 * <strong>MÃ©thode manageDestinationFolder, suppression du fichier de même nom qui existerai
	 * dans le dossier de destination avant le déplacement du fichier.</strong>
	 * 
	 * @param outuputFolder - le dossier de destination
	 * @param movedDSNFile - le fichier à déplacer
	 */
	private void manageDestinationFolder(File outuputFolder, File movedDSNFile) {
		// Compares names across the whole listing instead of checking one path, so a matching
		// directory is also deleted when empty.
		final File[] filesList = outuputFolder.listFiles();

		if (filesList != null) {
			for (final File file : filesList) {

				// If the file exist in the target directories, delete it
				if (file.getName().equals(movedDSNFile.getName())) {
					final boolean deleted = file.delete();

					if (!deleted) {
						LOGGER.logError(Messages.LOG_RUNNING_34, file.getAbsolutePath());
					}
				}
			}
		}
	}

	/**
	 * <strong>MÃ©thode deleteFolder.</strong>
	 * <ul>
	 * <li>supprime les fichiers du dossier spécifié puis le dossier lui-même
	 * <li>s'arrête sans rien supprimer de plus si un sous-dossier est rencontré
	 * 
	 * @param folder - le dossier à supprimer
	 */
	public static void deleteFolder(File folder) {

		// Each invalid input is logged and ends the call without throwing.
		if (folder == null) {
			LOGGER.logError(Messages.LOG_RUNNING_35);
			return;
		}

		if (!folder.exists()) {
			LOGGER.logError(Messages.LOG_RUNNING_36, folder.getAbsolutePath());
			return;
		}

		if (!folder.isDirectory()) {
			LOGGER.logError(Messages.LOG_RUNNING_37, folder.getAbsolutePath());
			return;
		}

		final File[] fileList = folder.listFiles();

		if (fileList != null && fileList.length == 0) {
			final boolean isDelete = folder.delete();

			if (!isDelete) {
				LOGGER.logError(Messages.LOG_RUNNING_62, folder.getAbsolutePath());
			}
		} else {
			if (fileList != null) {
				for (final File file : fileList) {
					// Stops at the first non-file entry; files listed before it are already
					// deleted and the folder is kept.
					if (!file.isFile()) {
						LOGGER.logError(Messages.LOG_RUNNING_38, folder.getAbsolutePath(), file.getAbsolutePath());
						return;
					}

					// Delete file
					LOGGER.logInfo(Messages.LOG_RUNNING_39, folder.getAbsolutePath(), file.getAbsolutePath());
					final boolean isDelete = file.delete();

					if (!isDelete) {
						LOGGER.logError(Messages.LOG_RUNNING_63, file.getAbsolutePath());
					}
				}
			}

			// Delete folder
			final boolean isDelete = folder.delete();
			if (!isDelete) {
				LOGGER.logError(Messages.LOG_RUNNING_62, folder.getAbsolutePath());
			}
		}
	}
}

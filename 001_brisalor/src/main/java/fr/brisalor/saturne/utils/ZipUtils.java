/*
 * Builds zip archives from a directory tree and extracts zip archives into a folder. zipDir and
 * zipDirSkipFirst open the output stream and pass control to addFolderToZip, which recurses
 * through addFileToZip: subfolders descend, files are copied through a 1024-byte buffer, and an
 * empty folder becomes a directory entry ending in "/". Entry names always use "/" and carry the
 * accumulated folder prefix. unzip reads entries in order and creates folders and files under the
 * target, refusing any entry that resolves outside it.
 */
package fr.brisalor.saturne.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

  /**
   * Buffer size used for copying in both directions.
   */
  private static final int ZIP_BUFFER = 1024;

  /**
   * Entries keep the source folder's name as their first segment, and a missing source leaves an
   * archive with no entries.
   */
  public void zipDir(String srceDirectoryPath, String destinationZipPath) throws IOException {
    try (ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(destinationZipPath))) {
      addFolderToZip(EMPTY_PATH, srceDirectoryPath, zipOutputStream, false);
    }
  }

  /**
   * With skipFirstDir set, an empty source folder writes nothing, because the loop runs over zero
   * names instead of taking the empty-directory branch.
   */
  public void zipDirSkipFirst(String srceDirectoryPath, String destinationZipPath) throws IOException {
    try (ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(destinationZipPath))) {
      addFolderToZip(EMPTY_PATH, srceDirectoryPath, zipOutputStream, true);
    }
  }

  /**
   * path is the entry-name prefix built so far, and it is empty at top level.
   */
  private void addFolderToZip(String path, String srceDirectoryPath, ZipOutputStream zipArchive, boolean skipFirstDir) throws IOException {
    File srceFolder = new File(srceDirectoryPath);
    String[] files = getFilesFromDirectory(srceFolder);
    if (files != null) {
      if (files.length != 0 || skipFirstDir) {
        for (String fileName : files) {
          if (path.equals(EMPTY_PATH)) {
            // At top level the source folder's own name becomes the first path segment, so
            // "data/a.txt" is stored as "data/a.txt", unless skipFirstDir stores it as "a.txt".
            addFileToZip(skipFirstDir ? EMPTY_PATH : srceFolder.getName(), srceDirectoryPath + PATH_SEPARATOR + fileName, zipArchive, false);
          } else {
            // Below top level the prefix grows by this folder's name, e.g. prefix "data", folder
            // "sub", file "x" gives entry "data/sub/x".
            addFileToZip(path + PATH_SEPARATOR + srceFolder.getName(), srceDirectoryPath + PATH_SEPARATOR + fileName, zipArchive, false);
          }
        }
      } else {
        // empty directory: store it as a directory entry only
        addFileToZip(path, srceDirectoryPath, zipArchive, true);
      }
    }

  }

  private void addFileToZip(String path, String filePath, ZipOutputStream zipOutputStream,
                            boolean ignoreFileContent) throws IOException {
    File fileToZip = new File(filePath);
    if (ignoreFileContent) {
      // The trailing "/" marks a directory entry, and no bytes follow it.
      ZipEntry zipEntry = new ZipEntry((path.equals(EMPTY_PATH) ? fileToZip.getName() : path + PATH_SEPARATOR + fileToZip.getName()) + PATH_SEPARATOR);
      zipOutputStream.putNextEntry(zipEntry);
    } else {
      if (fileToZip.isDirectory()) {
        addFolderToZip(path, filePath, zipOutputStream, false);
      } else {
        byte[] buffer = new byte[ZIP_BUFFER];
        ZipEntry zipEntry = new ZipEntry(path.equals(EMPTY_PATH) ? fileToZip.getName() : path + PATH_SEPARATOR + fileToZip.getName());
        zipOutputStream.putNextEntry(zipEntry);
        try (FileInputStream fileInputStream = new FileInputStream(filePath)) {
          int length;
          // read returns -1 at end of file, which ends the copy, and the entry is closed by the
          // next putNextEntry or by closing the stream.
          while ((length = fileInputStream.read(buffer)) > 0) {
            zipOutputStream.write(buffer, 0, length);
          }
        }
      }
    }
  }

  /**
   * Returns null when the folder is missing or cannot be listed, and addFolderToZip then adds
   * nothing.
   */
  private String[] getFilesFromDirectory(File srceFolder) {
    String[] files = null;
    if (srceFolder != null && srceFolder.exists()) {
      files = srceFolder.list();
    }
    return files;
  }

  public void unzip(String zipFile, String targetFolder) throws FileNotFoundException, IOException {
    try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile))) {
      byte[] buffer = new byte[ZIP_BUFFER];
      // The trailing separator stops a sibling such as "out2" from passing the prefix check meant
      // for "out".
      String canonicalTarget = new File(targetFolder).getCanonicalPath() + File.separator;
      ZipEntry entry = zipInputStream.getNextEntry();
      while (entry != null) {
        File fileFromZip = new File(targetFolder + File.separator + entry.getName());
        // reject entries that would be written outside of the target folder
        if (!fileFromZip.getCanonicalPath().startsWith(canonicalTarget)) {
          throw new IOException("Entry is outside of the target directory: " + entry.getName());
        }
        Boolean resultMkdir;
        if (entry.isDirectory()) {
          resultMkdir = fileFromZip.mkdirs();
          // mkdirs returns false when the directory already exists, so an existing directory is
          // accepted here.
          if (!resultMkdir && !fileFromZip.isDirectory()) {
            throw new IOException("We could not create directory " + entry.getName());
          }
        } else {
          // Parents are created here because a file entry may arrive before, or without, an entry
          // for its directory.
          File parentDir = new File(fileFromZip.getParent());
          resultMkdir = parentDir.mkdirs();
          if (!resultMkdir && !parentDir.isDirectory()) {
            throw new IOException("We could not create directory " + fileFromZip.getParent());
          }
          try (FileOutputStream fos = new FileOutputStream(fileFromZip)) {
            int length;
            // Reads stop at the end of the current entry, so each file receives only its own
            // bytes.
            while ((length = zipInputStream.read(buffer)) > 0) {
              fos.write(buffer, 0, length);
            }
          }
        }
        entry = zipInputStream.getNextEntry();
      }
    }
  }

  private static final int INT_1024 = 1024;
  private static final String PATH_SEPARATOR = "/";
  private static final String EMPTY_PATH = "";
}

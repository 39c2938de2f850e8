package fr.brisalor.saturne.validator.positional.csv.importer;

import com.opencsv.CSVReader;

import fr.brisalor.saturne.validator.positional.csv.DefaultCSVParameters;
import fr.brisalor.saturne.validator.positional.csv.ICSVParameters;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IPath;

/**
 * The File reader to read in File Input Stream Reader.
 * 
 */
public class ImportCSVReader {

	/**
	 * Constant <code>DEFAULT_ENCODING="UTF-8"</code>
	 */
	private static final String DEFAULT_ENCODING = "UTF-8"; //$NON-NLS-1$
	/**
	 * Constant <code>MESSAGE_SEPARATOR=" , "</code>
	 */
	private static final String MESSAGE_SEPARATOR=" , "; //$NON-NLS-1$
	/**
	 * Constant <code>ERROR_MESSAGE_FILE_INVALID_FORMAT="This file does not ma"{trunked}</code>
	 */
	private static final String ERROR_MESSAGE_FILE_INVALID_FORMAT="This file does not match the expected columns: "; //$NON-NLS-1$

	/**
	 * Creates an InputStreamReader on a CSV file.
	 * @param path the location where to retrieve the document.
	 * @param encoding the character encoding to read the file in. If null, the default encoding will be used.
	 * @return the Reader of a file.
	 * @throws FileNotFoundException the file is not found.
	 */
	public InputStreamReader getInputReader(IPath path, String encoding) throws FileNotFoundException {
		// The caller owns the returned reader and must close it; this method keeps no reference to
		// it.
		if (path == null) {
			throw new IllegalArgumentException("The CSV file path cannot be null."); //$NON-NLS-1$
		}
		File file = path.toFile();
		try {
			// A null encoding falls back to UTF-8 here, while getList falls back to the
			// parameters' encoding instead.
			InputStreamReader isReader =
				encoding == null?
					new InputStreamReader(new FileInputStream(file), DEFAULT_ENCODING) :
					new InputStreamReader(new FileInputStream(file), encoding);
			return isReader;
		} catch (UnsupportedEncodingException e) {
			// An unsupported encoding is rethrown unchecked, so callers see no declared exception
			// for it.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Checks that the actual columns are at least as many as the expected columns.
	 *
	 * @param expectedColumns the array of expected columns.
	 * @param columns the actual array of columns.
	 * @param message The message builder.
	 * @return true if the columns are valid.
	 */
	public boolean validateColumns(String[] expectedColumns, String[] columns, StringBuilder message) {
		if (expectedColumns == null) {
			throw new IllegalArgumentException("The expected columns cannot be null."); //$NON-NLS-1$
		}
		if (columns == null) {
			throw new IllegalArgumentException("The CSV file must contain columns with titles."); //$NON-NLS-1$
		}
		if (message == null) {
			throw new IllegalArgumentException("The String builder cannot be null."); //$NON-NLS-1$
		}
		// Only the column count is compared; the titles themselves are never checked against the
		// expected ones.
		if (match(expectedColumns, columns)) {
			return true;
		} else {
			// On failure the message lists the expected columns, e.g. "A , B , C", appended to
			// whatever the builder already holds.
			message.append(ERROR_MESSAGE_FILE_INVALID_FORMAT);
			Iterator<String> iterator = Arrays.asList(expectedColumns).iterator();
			while(iterator.hasNext()) {
				String column = iterator.next();
				message.append(column);
				if (iterator.hasNext()) {
					message.append(MESSAGE_SEPARATOR);
				}
			}
			return false;
		}
		
	}

	/**
	 * We may have some additional columns at the end.
	 *
	 * @param expectedColumns an array of {@link java.lang.String} objects.
	 * @param columns an array of {@link java.lang.String} objects.
	 * @return a boolean.
	 */
	private boolean match(String[] expectedColumns, String[] columns) {
		// Extra trailing columns are accepted; only fewer columns than expected is a mismatch. For
		// example, with 3 expected, 5 columns pass and 2 fail.
		if (columns.length < expectedColumns.length) {
			return false;
		}
		return true;
	}

	/**
	 * Creates the whole CSV file in an array and returns it.
	 *
	 * @param file
	 *            the file to parse.
	 * @param theParameters
	 *            the CSV parameters
	 * @param encoding
	 *            the encoding to use to read the file content. 
	 *            If null, the parameters provide the encoding
	 * @return the array containing the whole file.
	 * @throws java.io.IOException
	 *             the file cannot be read.
	 */
	public List<String[]> getList(File file, ICSVParameters theParameters, String encoding)
			throws IOException {
		// Checks run before any stream is opened, so bad arguments never leave a file handle open.
		checkFileAttribute(file);
		ICSVParameters parameters= checkParameterAttribute(theParameters);
		String currentEncoding= checkEncoding(parameters, encoding);
		
		InputStreamReader isReader = null;
		try {
			// If the encoding is rejected, no stream escapes, since the exception occurs while
			// constructing the reader.
			isReader = new InputStreamReader(new FileInputStream(file), currentEncoding);
		} catch (UnsupportedEncodingException e) {
			// The cause is dropped; only the encoding name survives in the message.
			throw new UnsupportedOperationException("Does not support encoding '" + currentEncoding + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		CSVReader reader = null;
		try {
			// Only the first character of the separator and the delimiter is used, e.g. ";;" acts
			// as ';'. The last argument skips one title line when present.
			reader = new CSVReader(isReader, parameters.getColumnSeparator()
					.charAt(0), parameters.getColumnDelimiter().charAt(0),
					parameters.hasTitleLine() ? 1 : 0);
			// The whole file is loaded into memory, and the title line is excluded when
			// hasTitleLine is true.
			List<String[]> lines = reader.readAll();
			return lines;
		} finally {
			// Closing the CSVReader also closes the underlying input stream reader.
			if (reader != null) {
				reader.close();
			}
		}
	}

	/**
	 * Returns the given encoding, or the encoding of the parameters if none is given.
	 */
	private String checkEncoding(ICSVParameters parameters, String encoding) {
		String currentEncoding = parameters.getEncoding();
		// An explicit encoding always wins over the parameters' encoding.
		if (encoding != null) {
			currentEncoding = encoding;
		}
		return currentEncoding;
	}

	/**
	 * Returns the given parameters, or default ones if null, after checking the mandatory values.
	 */
	private ICSVParameters checkParameterAttribute(ICSVParameters theParameters) {
		ICSVParameters parameters = theParameters;
		if (parameters == null) {
			parameters = new DefaultCSVParameters();
		}
		// check mandatory parameters
		String columnSeparator = parameters.getColumnSeparator();
		// Empty values are rejected here because getList calls charAt(0) on both strings.
		if (columnSeparator == null || columnSeparator.isEmpty()) {
			throw new UnsupportedOperationException(
					"The column separator cannot be undefined or empty."); //$NON-NLS-1$
		}
		String columnDelimiter = parameters.getColumnDelimiter();
		if (columnDelimiter == null || columnDelimiter.isEmpty()) {
			throw new UnsupportedOperationException(
					"The column delimiter cannot be undefined or empty."); //$NON-NLS-1$
		}
		return parameters;
	}

	/**
	 * Checks that the file is given and exists.
	 */
	private void checkFileAttribute(File file) {
		if (file == null) {
			throw new IllegalArgumentException("The file must not be null."); //$NON-NLS-1$
		}
		if (!file.exists()) {
			throw new IllegalArgumentException("The file is not found."); //$NON-NLS-1$
		}
	}
}

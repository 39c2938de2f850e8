package fr.brisalor.saturne.validator.positional.csv;

import java.util.regex.Pattern;

/**
 * Immutable CSV settings. The quoted and doubled delimiter forms are computed once, here.
 */
public class FixedCSVParameters implements ICSVParameters {
	private final String columnSeparator;
	private final String columnDelimiter;
	private final String encoding;
	private final Boolean hasTitleLine;
	private final String quotedColumnDelimiter;
	private final String doubledColumnDelimiter;

	/**
	 * The constructor for this CSV parameters controller.
	 * 
	 * @param columnSeparator The column separator
	 * @param columnDelimiter The column delimiter
	 * @param encoding        The file encoding
	 * @param hasTitleLine    Whether the file has a title line
	 * @throws IllegalArgumentException if {@code columnDelimiter} or
	 *                                  {@code hasTitleLine} is {@code null}.
	 */
	public FixedCSVParameters(String columnSeparator, String columnDelimiter,
			String encoding, Boolean hasTitleLine) {
		// Only the delimiter and the title flag are checked. The separator and encoding may be
		// null.
		if (columnDelimiter == null)
			throw new IllegalArgumentException("The Column delimiter cannot be null");
		// Rejecting null here lets hasTitleLine() unbox without a NullPointerException.
		if (hasTitleLine == null)
			throw new IllegalArgumentException("The title condition cannot be null");
		this.columnSeparator = columnSeparator;
		this.columnDelimiter = columnDelimiter;
		// Pattern.quote makes replaceAll match the delimiter literally, even if it contains regex
		// characters.
		this.quotedColumnDelimiter = Pattern.quote(this.columnDelimiter);
		// Used to escape a delimiter inside a value. For example, " becomes "".
		this.doubledColumnDelimiter = this.columnDelimiter + this.columnDelimiter;
		this.encoding = encoding;
		this.hasTitleLine = hasTitleLine;
	}

	@Override
	public String getColumnSeparator() {
		return columnSeparator;
	}

	@Override
	public String getColumnDelimiter() {
		return columnDelimiter;
	}

	@Override
	public String getEncoding() {
		return encoding;
	}

	@Override
	public String getDoubledColumnDelimiter() {
		return doubledColumnDelimiter;
	}

	@Override
	public String getQuotedColumnDelimiter() {
		return quotedColumnDelimiter;
	}
	
	@Override
	public boolean hasTitleLine() {
		return hasTitleLine;
	}

}

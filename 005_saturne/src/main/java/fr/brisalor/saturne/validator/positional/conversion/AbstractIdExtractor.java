package fr.brisalor.saturne.validator.positional.conversion;

import fr.brisalor.saturne.validator.positional.FormatSpecification;

import java.io.InputStream;

/**
 * Allows to extract an Id from a line of data.
 *
 */
public abstract class AbstractIdExtractor {

	private InputStream inputStream;
	
	private FormatSpecification format;
	
	/**
	 * Keeps the format and stream as given; neither is checked for null here, and subclasses read
	 * them through the getters.
	 */
	public AbstractIdExtractor(FormatSpecification format, InputStream inputStream) {
		this.inputStream = inputStream;
		this.format = format;
	}

	public InputStream getInputStream() {
		return inputStream;
	}

	public FormatSpecification getFormat() {
		return format;
	}
	
	/**
	 * Extract the identifier of the record.
	 * @param lineNumber
	 * @param recordContent
	 * @return the id
	 */
	public abstract String extractId(int lineNumber, String recordContent);
}

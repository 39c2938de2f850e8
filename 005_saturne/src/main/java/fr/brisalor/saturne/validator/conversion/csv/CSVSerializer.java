package fr.brisalor.saturne.validator.conversion.csv;

import com.opencsv.CSVWriter;

import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.validator.ITreeAndDeclarationConsumer;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.conversion.ConversionSerializationException;
import fr.brisalor.saturne.validator.impl.ValidatorEncodingHandler;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;

public class CSVSerializer implements ITreeAndDeclarationConsumer {
	/**
	 * The CSVWriter used to write in the outputStream i.e. the csv
	 */
	protected final CSVWriter csvWriter;

	/**
	 * The encoding used for the converted file
	 */
	private final String encoding;

	/**
	 * The {@link Writer} allowing to copy the data converted from the outputStream to the csv output
	 */
	private final Writer writer;

	/**
	 * The outputStream which will allow to write every block and every field of the tree
	 */
	private final ByteArrayOutputStream csvOutputStream = new ByteArrayOutputStream();

	/**
	 * Create the {@link CSVSerializer}
	 * 
	 * @param theStandard The {@link Standard} used by the message tree to serialize
	 * @param outputStream The {@link OutputStream} where the resulting CSV will be written
	 * @param encoding The encoding that must be used to write the CSV to the output
	 * @param theDelimiter The delimiter of the data converted in CSV
	 * @param theSeparator The separator of the data converted in CSV
	 * @throws ConversionSerializationException If an error occurs while initializing the serialization
	 */
	public CSVSerializer(Standard theStandard, OutputStream outputStream, String encoding, char theDelimiter, char theSeparator)
			throws ConversionSerializationException {
		// Fails fast with IllegalArgumentException before any stream is wrapped.
		this.validateStandard(theStandard);

		if (encoding == null) {
			throw new IllegalArgumentException("The encoding should not be null. The serialization will not be realized.");
		}

		char delimiter = theDelimiter;
		// A zero char means unspecified, so it falls back to the shared defaults.
		if (delimiter == 0) {
			delimiter = CSVConstants.DEFAULT_DELIMITER;
		}

		char separator = theSeparator;
		if (separator == 0) {
			separator = CSVConstants.DEFAULT_SEPARATOR;
		}

		ValidatorEncodingHandler validatorEncodingHandler = new ValidatorEncodingHandler();

		if (outputStream != null) {

			Charset charset = validatorEncodingHandler.getEncodingToUse(encoding, theStandard);
			writer = new OutputStreamWriter(outputStream, charset);
			// Rows are buffered in memory and only copied to the real output in endTree, so
			// nothing reaches the output stream before the tree ends.
			csvWriter = new CSVWriter(new OutputStreamWriter(csvOutputStream, charset), separator, delimiter, CSVConstants.DEFAULT_ESCAPE);
			// The resolved charset name is stored; startTree writes it as the first CSV line and
			// endTree uses it to decode the buffer.
			this.encoding = charset.toString();
		} else {
			throw new IllegalArgumentException("The output stream should not be null. The serialization will not be realized.");
		}
	}

	/**
	 * Create the {@link CSVSerializer}
	 * 
	 * @param theStandard The {@link Standard} used by the message tree to serialize
	 * @param parent The {@link Writer} where the resulting CSV will be written
	 * @param encoding The encoding that must be used to write the CSV to the output
	 * @throws ConversionSerializationException If an error occurs while initializing the serialization
	 */
	public CSVSerializer(Standard theStandard, Writer parent, String encoding) throws ConversionSerializationException {
		this.validateStandard(theStandard);

		if (encoding == null) {
			throw new IllegalArgumentException("The encoding should not be null. The serialization will not be realized.");
		} else if (parent == null) {
			throw new IllegalArgumentException("The writer should not be null. The serialization will not be realized.");
		}

		ValidatorEncodingHandler validatorEncodingHandler = new ValidatorEncodingHandler();
		Charset charset = validatorEncodingHandler.getEncodingToUse(encoding, theStandard);
		this.writer = parent;
		// This constructor always uses the default separator and delimiter.
		this.csvWriter = new CSVWriter(new OutputStreamWriter(csvOutputStream, charset), CSVConstants.DEFAULT_SEPARATOR,
				CSVConstants.DEFAULT_DELIMITER, CSVConstants.DEFAULT_ESCAPE);
		this.encoding = charset.toString();
	}

	@Override
	public void startTree() throws TreeProcessingException {
		// A single-cell first line holding the charset name, which the reader's header detection
		// recognises and skips.
		csvWriter.writeNext(new String[] { this.encoding });
	}

	@Override
	public void endTree() throws TreeProcessingException {
		try {
			// The CSV writer must be flushed first so that the buffer holds every row before it is
			// copied out.
			this.csvWriter.flush();

			this.writer.write(this.csvOutputStream.toString(encoding));
			// Closing the CSV writer closes only the in-memory buffer. The caller's writer is
			// flushed but left open.
			this.csvWriter.close();
			this.writer.flush();
		} catch (IOException exception) {
			throw new TreeProcessingException("An exception has occured while appending the footer of the converted file: "
					+ exception.getMessage(), exception);
		}
	}

	@Override
	public void enterBlock(IMessageBlock block) throws TreeProcessingException {
		List<FieldDescription> fields;
		String[] line;
		IMessageField<?> msgField;

		if (block.getStandardBlockDescription() instanceof BlockDescription) {

			fields = ((BlockDescription) block.getStandardBlockDescription()).getFields();

			// Create line content
			line = new String[fields.size() + 1];
			line[0] = block.getStandardBlockDescription().getFullQualifiedId();

			// Fill line content
			for (int i = 0; i < fields.size(); i++) {
				msgField = block.getField(i);
				// A missing field leaves its cell null.
				if (msgField != null) {
					line[i + 1] = msgField.getOriginalValueAsString();
				}
			}

			csvWriter.writeNext(line);
		}
	}

	@Override
	public void exitBlock(IMessageBlock block) throws TreeProcessingException {
		// Nothing to do
	}

	@Override
	public void signalAlphanumField(IMessageFieldAlphanum field) throws TreeProcessingException {
		// Nothing to do
	}

	@Override
	public void signalNumericField(IMessageFieldNum field) throws TreeProcessingException {
		// Nothing to do
	}

	@Override
	public void signalDateField(IMessageFieldDate field) throws TreeProcessingException {
		// Nothing to do
	}

	@Override
	public void signalDeclaration(IMessageBlock block, DeclarationDescription field) throws TreeProcessingException {
		// Nothing to do
	}

	/**
	 * Check that the standard is valid
	 * 
	 * @param theStandard
	 */
	private void validateStandard(Standard theStandard) {
		if (theStandard == null) {
			throw new IllegalArgumentException("The standard should not be null. The serialization will not be realized.");
		}

		if (theStandard.getNamespacePrefix() == null) {
			throw new IllegalArgumentException("The standard namespace prefix should not be null. The serialization will not be realized.");
		}

		if (theStandard.getNameSpace() == null) {
			throw new IllegalArgumentException("The standard namespace should not be null. The serialization will not be realized.");
		}
	}

	/**
	 * @return the encoding
	 */
	public String getEncoding() {
		return encoding;
	}

}

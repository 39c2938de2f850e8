package fr.brisalor.saturne.validator.conversion.csv;

import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.conversion.ConversionSerializationException;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;

import java.io.OutputStream;
import java.io.Writer;
import java.util.List;

/**
 * Extended CSV serializer that manages a fully modifiable message tree, by building each block line from the
 * signaled fields before writing it to the CSV output.<br />
 * It must be used if the message tree is to be modified.
 */
public class CSVStreamSerializer extends CSVSerializer {

	/**
	 * The cells of the current block line
	 */
	private String[] currentBlockLine;

	/**
	 * Constructor
	 * 
	 * @param theStandard The {@link Standard} used to check the message tree
	 * @param output The {@link OutputStream} used to output the CSV format
	 * @param encoding The encoding of the CSV file
	 * @param theDelimiter The delimiter of the data converted in CSV
	 * @param theSeparator the separator of the data converted in CSV
	 *
	 * @throws ConversionSerializationException if the serialization fails
	 */
	public CSVStreamSerializer(Standard theStandard, OutputStream output, String encoding, char theDelimiter, char theSeparator)
			throws ConversionSerializationException {
		super(theStandard, output, encoding, theDelimiter, theSeparator);
	}

	/**
	 * Constructor
	 *
	 * @param theStandard The {@link Standard} used to check the message tree
	 * @param parent The {@link Writer} used to output the CSV format
	 * @param encoding The encoding of the CSV file
	 * @throws ConversionSerializationException if the serialization fails
	 */
	public CSVStreamSerializer(Standard theStandard, Writer parent, String encoding) throws ConversionSerializationException {
		super(theStandard, parent, encoding);
	}

	@Override
	public void startTree() throws TreeProcessingException {
		super.startTree();
	}

	@Override
	public void endTree() throws TreeProcessingException {
		// The last block is written on its own only here, because a pending line is otherwise
		// flushed only when the next block starts.
		writeCurrentBlockLineInStream();
		super.endTree();
	}

	@Override
	public void enterBlock(IMessageBlock block) throws TreeProcessingException {
		List<FieldDescription> fields;

		// Write current block anyway
		this.writeCurrentBlockLineInStream();

		// For other description types the pending line stays null, and any field signalled
		// afterwards triggers a NullPointerException.
		if (block.getStandardBlockDescription() instanceof BlockDescription) {

			fields = ((BlockDescription) block.getStandardBlockDescription()).getFields();

			currentBlockLine = new String[fields.size() + 1];
			currentBlockLine[0] = block.getStandardBlockDescription().getFullQualifiedId();
		}
	}

	private void writeCurrentBlockLineInStream() {
		if (currentBlockLine != null) {
			csvWriter.writeNext(currentBlockLine);
			currentBlockLine = null;
		}
	}

	@Override
	public void exitBlock(IMessageBlock block) throws TreeProcessingException {
		// Nothing to do
	}

	@Override
	public void signalAlphanumField(IMessageFieldAlphanum field) throws TreeProcessingException {
		writeFieldInCurrentBlockLine(field);
	}

	@Override
	public void signalNumericField(IMessageFieldNum field) throws TreeProcessingException {
		writeFieldInCurrentBlockLine(field);
	}

	@Override
	public void signalDateField(IMessageFieldDate field) throws TreeProcessingException {
		writeFieldInCurrentBlockLine(field);
	}

	/**
	 * Writes a field in the current block line.
	 * 
	 * @param messageField the field to write in the line.
	 */
	private void writeFieldInCurrentBlockLine(IMessageField<?> messageField) {
		// The field index is 0-based and cell 0 is the block id, hence the +1. An index beyond the
		// described fields throws ArrayIndexOutOfBoundsException.
		currentBlockLine[messageField.getIndex() +1] = messageField.getOriginalValueAsString();
	}
}

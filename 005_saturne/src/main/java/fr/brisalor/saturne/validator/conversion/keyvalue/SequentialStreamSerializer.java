package fr.brisalor.saturne.validator.conversion.keyvalue;

import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.conversion.ConversionSerializationException;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * Stream serializer for results
 */
public class SequentialStreamSerializer extends SequentialSerializer {

	/**
	 * constructor of the serializer <br>
	 * <b>Use outputStream</b>
	 * 
	 * @param theStandard standard to use
	 * @param outputStream stream to print
	 * @throws ConversionSerializationException throw if creation of the iterator write
	 */
	public SequentialStreamSerializer(Standard theStandard, OutputStream outputStream)
			throws ConversionSerializationException {
		super(theStandard, outputStream);

	}

	/**
	 * constructor of the serializer
	 * 
	 * @param theStandard standard to use
	 * @param writer writer to print
	 * @throws ConversionSerializationException throw if creation of the iterator write
	 */
	public SequentialStreamSerializer(Standard theStandard, Writer writer) throws ConversionSerializationException {
		super(theStandard, writer);
	}

	/**
	 * inherited initialisation from super class
	 * 
	 * @throws TreeProcessingException a exception containing the caroot to current exception
	 */
	@Override
	public void startTree() throws TreeProcessingException {
		// Delegates to the superclass so that any start-of-tree handling it defines is kept.
		super.startTree();
	}

	/**
	 * inherited ending methiod from super class
	 * 
	 * @throws TreeProcessingException a exception containing the caroot to current exception
	 */
	@Override
	public void endTree() throws TreeProcessingException {
		super.endTree();
	}

	/**
	 * Oveling of super class, but nothing to do here, null method
	 */
	@Override
	public void enterBlock(IMessageBlock bloc) throws TreeProcessingException {
	}

	/**
	 * Writes one "fqid,'value'" line ending in a newline, for example "A.B.C,'42'\n". The value is
	 * not escaped, so a quote or newline inside it passes through unchanged. A null fqid becomes
	 * the text "null" through String.valueOf, and a null value is appended as "null".
	 */
	public static String formatLine(String fqid, String value) {
		return new StringBuilder(String.valueOf(fqid)).append(",").append("'").append(value).append("'").append("\n").toString();
	}

	/**
	 * In closing block, we delegate to the super class
	 */
	@Override
	public void exitBlock(IMessageBlock bloc) throws TreeProcessingException {
		// Block exit is left to the superclass, while enterBlock does nothing here.
		super.exitBlock(bloc);
	}

	/**
	 * When treat Alpha field, we call writeField method
	 * 
	 * @param field signaled field see : {@link IMessageFieldAlphanum}
	 * @throws TreeProcessingException a exception containing the caroot to current exception
	 */
	@Override
	public void signalAlphanumField(IMessageFieldAlphanum field) throws TreeProcessingException {
		writeField(field);
	}

	/**
	 * When treat Numeric field, we call the writeField method
	 * 
	 * @param field signaled field see : {@link IMessageFieldNum}
	 * @throws TreeProcessingException a exception containing the caroot to current exception
	 */
	@Override
	public void signalNumericField(IMessageFieldNum field) throws TreeProcessingException {
		writeField(field);
	}

	/**
	 * When treat Date field, we call the writeField method
	 * 
	 * @param field signaled field. see : {@link IMessageFieldDate}
	 * @throws TreeProcessingException a exception containing the caroot to current exception
	 */
	@Override
	public void signalDateField(IMessageFieldDate field) throws TreeProcessingException {
		writeField(field);
	}

	/**
	 * Signal declaration
	 * 
	 * @param bloc block declared
	 * @param dec corresponding declaration
	 * @throws TreeProcessingException a exception containing the caroot to current exception
	 */
	@Override
	public void signalDeclaration(IMessageBlock bloc, DeclarationDescription dec) throws TreeProcessingException {
		// null method

	}

	/**
	 * private method that write the line of the field. It use the {@link SequentialStreamSerializer#formatLine
	 * formatLine} method and put the ouput in current flux
	 * 
	 * @param field the signaled field given by the signal methods
	 * @throws TreeProcessingException a exception containing the caroot to current exception
	 */
	private void writeField(IMessageField<?> field) throws TreeProcessingException {
		try {
			// The original value string is written, not a reformatted one, so the output keeps the
			// source text. An IOException is wrapped so that callers only see
			// TreeProcessingException.
			writer.write(formatLine(field.getStandardFieldDescription().getFullQualifiedId(),
					field.getOriginalValueAsString()));
		} catch (IOException e) {
			throw new TreeProcessingException(e);
		}
	}
}

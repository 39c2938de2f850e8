/*
 * Reads a key-value message stream into a message tree and returns its root block as the context
 * list for requestor evaluation. The standard accessor supplies the standard, its description and
 * the message encoding. A tree builder drives a sequential reader over the stream and feeds the
 * result to two consumers: a message recuperator and a report logger. Conversion failures come
 * back as ValidationFunctionException.
 */
package fr.brisalor.saturne.dsl.requestor;

import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.SaturneValidatorException;
import fr.brisalor.saturne.validator.conversion.TreeBuilder;
import fr.brisalor.saturne.validator.conversion.keyvalue.SequentialReader;
import fr.brisalor.saturne.validator.functions.ValidationFunctionException;
import fr.brisalor.saturne.validator.message.MessageRecuperator;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.TooManyAnomaliesException;
import fr.brisalor.saturne.validator.report.impl.GenericReportLogger;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RequestorMessageExtractor implements IRequestorMessageExtractor {

	private static final String NOT_SUPPORTED_YET = "Not supported yet.";

	/**
	 * Set once by the constructor and read by every extraction; it is also passed on to the tree
	 * builder and the sequential reader.
	 */
	private StandardAccessor standardAccessor;

	public RequestorMessageExtractor(StandardAccessor standardAccessor) {
		this.standardAccessor = standardAccessor;
	}

	public List<IMessageBlock> getContextsFormKVMessageFile(InputStream messageFile) throws ValidationFunctionException {
		// A null stream fails here with NullPointerException, before any logger, reader or builder
		// is created.
		Objects.requireNonNull(messageFile);
		IReportLogger rapportLogger = new GenericReportLogger(standardAccessor.getStandard(), false, new OptionMap());
		ControlMessages controlMessages = new ControlMessages(null);
		// The reader decodes the stream with the charset named by the standard description's
		// message encoding; an unknown charset name makes Charset.forName throw an unchecked
		// exception before conversion starts.
		TreeBuilder treeBuilder = new TreeBuilder(standardAccessor, rapportLogger, controlMessages, new SequentialReader(
				standardAccessor.getStandardDescription(), new OptionMap(), controlMessages, standardAccessor, messageFile,
				Charset.forName(standardAccessor.getStandardDescription().getMessagesEncoding())));
		MessageRecuperator messageRecuperator = new MessageRecuperator();
		// Both consumers are registered before convert() so that they receive the converted tree;
		// the recuperator's root block is read only after conversion ends.
		treeBuilder.addConsumer(messageRecuperator);
		treeBuilder.addConsumer(rapportLogger);
		try {
			treeBuilder.convert();
		} catch (SaturneValidatorException | TooManyAnomaliesException e) {
			// Both checked conversion failures are wrapped so that callers only handle the
			// interface's declared exception.
			throw new ValidationFunctionException(e);
		}
		IMessageBlock mainMessage = messageRecuperator.getRootMessageBlock();
		// The list always holds exactly one entry, the converted root block, which is the
		// reference message the interface expects first.
		List<IMessageBlock> result = new ArrayList<>();
		result.add(mainMessage);
		return result;

	}

	public List<IMessageBlock> getContextsFormXMLMessageFile(InputStream messageFile) throws ValidationFunctionException {
		Objects.requireNonNull(messageFile);
		throw new UnsupportedOperationException(NOT_SUPPORTED_YET);
	}

	public List<IMessageBlock> getContextsFormPFXMessageFile(InputStream messageFile) throws ValidationFunctionException {
		Objects.requireNonNull(messageFile);
		throw new UnsupportedOperationException(NOT_SUPPORTED_YET);
	}

	public List<IMessageBlock> getContextsFormCSVMessageFile(InputStream messageFile) throws ValidationFunctionException {
		Objects.requireNonNull(messageFile);
		throw new UnsupportedOperationException(NOT_SUPPORTED_YET);
	}

}

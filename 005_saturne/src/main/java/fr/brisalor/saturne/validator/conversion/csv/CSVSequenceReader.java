package fr.brisalor.saturne.validator.conversion.csv;

import com.opencsv.CSVParser;
import com.opencsv.CSVParserBuilder;
import com.opencsv.CSVReader;
import com.opencsv.enums.CSVReaderNullFieldIndicator;

import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.options.Key;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.Anomaly;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.ISequenceProvider;
import fr.brisalor.saturne.validator.SaturneValidatorException;
import fr.brisalor.saturne.validator.ValidationInformation;
import fr.brisalor.saturne.validator.functions.CSVConfiguration;
import fr.brisalor.saturne.validator.impl.LineAndColumnLocalizer;
import fr.brisalor.saturne.validator.impl.ValidatorEncodingHandler;
import fr.brisalor.saturne.validator.message.MessageBlock;
import fr.brisalor.saturne.validator.message.MessageElementFactory;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.SneakyThrows;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements the {@link ISequenceProvider} interface by reading data from a CSV stream
 */
public class CSVSequenceReader implements ISequenceProvider {
	/**
	 * Default field maximum allowed length
	 */
	public static final int DEFAULT_MAX_LENGTH = 256;

	/**
	 * Default field minimum allowed length
	 */
	public static final int DEFAULT_MIN_LENGTH = 1;

	/**
	 * Warn message about the fact that we can't get the charset
	 */
	private static final String MSG_FIRST_LINE_READING_WARNING ="The first line of the CSV stream (to get the charset) has not been read successfully. So, the charset defined in the Standard will be used instead.";

	/**
	 * Object responsible for logging
	 */
	private Logger logger;

	/**
	 * Object responsible for parsing lines
	 */
	private CSVReader reader;

	/**
	 * Provider option map
	 */
	private OptionMap options;

	/**
	 * Util class to create {@link IMessageBlock} and {@link IMessageField}
	 */
	private MessageElementFactory messageElementFactory;

	/**
	 * Bridge between the {@link Standard} and the methods usually offered by the DOM
	 */
	private StandardAccessor modelAccessor;

	/**
	 * Util class to read system messages by code
	 */
	private ControlMessages controlMessages;

	/**
	 * The last block read by the provider
	 */
	private IMessageBlock lastBlock;

	/**
	 * The block read after lastBlock, so that the anomalies of rejected final lines reach lastBlock before it is consumed
	 */
	private IMessageBlock nextBlock;

	/**
	 * Number of lines that should be skipped (all included lines before adding the one containing the charset if
	 * present) (default to 0)
	 */
	private int nbSkippedLine;

	/**
	 * This inner class is used for reading the first line of the CSV stream in order to get the used charset and
	 * also of the number of lines to skip
	 */
	private static class HeaderResponse {
		/**
		 * The charset read from the CSV stream
		 */
		private Charset charset;

		/**
		 * The number of lines to skip (greater than or equal to 0)
		 */
		private int nbLinesToSkip;

		/**
		 * The body InputStream
		 */
		private InputStream body;

		/**
		 * @return the inputStream
		 */
		public InputStream getBody() {
			return body;
		}

		/**
		 * Set the inputStream
		 * 
		 * @param body
		 */
		public void setBody(InputStream body) {
			this.body = body;
		}

		/**
		 * @return the charset
		 */
		public Charset getCharset() {
			return charset;
		}

		/**
		 * @param charset the charset to set
		 */
		public void setCharset(Charset charset) {
			this.charset = charset;
		}

		/**
		 * @return the nbLinesToSkip
		 */
		public int getNbLinesToSkip() {
			return nbLinesToSkip;
		}

		/**
		 * @param nbLinesToSkip the nbLinesToSkip to set
		 */
		public void setNbLinesToSkip(int nbLinesToSkip) {
			this.nbLinesToSkip = nbLinesToSkip;
		}
	}

	/**
	 * The delimiter of the data converted in CSV (default value to ")
	 */
	private char delimiter = CSVConstants.DEFAULT_DELIMITER;

	/**
	 * The separator of the data converted in CSV (default value to ;)
	 */
	private char separator = CSVConstants.DEFAULT_SEPARATOR;

	/**
	 * The current line number being read
	 */
	private int currentLineNumber;

	/**
	 * The current list of {@link Anomaly} attached to the next created {@link IMessageBlock}
	 */
	private List<Anomaly> currentAnomalies = new ArrayList<>();

	/**
	 * The charset of the input file
	 */
	private Charset charset;

	/**
	 * Minimum allowed length of {@link IMessageField}
	 */
	private int fieldMinLength;

	/**
	 * Maximum allowed length of {@link IMessageField}
	 */
	private int fieldMaxLength;

	/**
	 * Creates a new {@link CSVSequenceReader}
	 * 
	 * @param standard The {@link Standard} this provider relies on
	 * @param optionsMap A valid option map
	 * @param modelAccessor An accessor for the standard to be validated
	 * @param input The CSV stream to read
	 * @throws SaturneValidatorException If an error occurs while creating the provider
	 */
	public CSVSequenceReader(StandardDescription standard, OptionMap optionsMap, ControlMessages controlMessages, StandardAccessor modelAccessor,
			InputStream input) throws SaturneValidatorException {
		// The ignored standard parameter leaves delimiter, separator and skipped lines at their
		// field defaults, so the stream is parsed as double-quoted, semicolon-separated data.
		initalizeCsvSequenceReader(optionsMap, controlMessages, modelAccessor, input);
	}

	/**
	 * Creates a new {@link CSVSequenceReader}
	 * 
	 * @param standard The {@link Standard} this provider relies on
	 * @param optionsMap A valid option map
	 * @param modelAccessor An accessor for the standard to be validated
	 * @param input The CSV stream to read
	 * @param csvFormat
	 * @throws SaturneValidatorException If an error occurs while creating the provider
	 */
	public CSVSequenceReader(StandardDescription standard, OptionMap optionsMap, ControlMessages controlMessages, StandardAccessor modelAccessor,
			InputStream input, CSVConfiguration csvFormat) throws SaturneValidatorException {
		// With a null configuration this behaves like the other constructor. Otherwise the format
		// values must be set before initialization, because the parser and the skip count are
		// built from these fields.
		if (csvFormat != null) {
			this.delimiter = csvFormat.getFieldDelimiter();
			this.separator = csvFormat.getSeparator();
			this.nbSkippedLine = csvFormat.getSkipLines();
		}
		initalizeCsvSequenceReader(optionsMap, controlMessages, modelAccessor, input);
	}

	/**
	 * Tasks included in the construction of CSVSequenceReader
	 * 
	 * @param optionsMap
	 * @param controlMessages
	 * @param modelAccessor
	 * @param input
	 * @throws SaturneValidatorException
	 */
	private void initalizeCsvSequenceReader(OptionMap optionsMap, ControlMessages controlMessages, StandardAccessor modelAccessor,
			InputStream input) throws SaturneValidatorException {
		logger = LoggerFactory.getLogger(getClass().getName());

		this.options = optionsMap;
		this.modelAccessor = modelAccessor;
		this.controlMessages = controlMessages;
		this.messageElementFactory = new MessageElementFactory(modelAccessor);

		CSVParserBuilder parserBuilder = new CSVParserBuilder();
		// Strict quotes make the parser drop characters outside the quote character, and
		// EMPTY_SEPARATORS turns a cell between two adjacent separators into null, which readLine
		// and fillMessageBlock treat as an absent field.
		CSVParser parser = parserBuilder.withSeparator(this.separator).withQuoteChar(this.delimiter)
				.withEscapeChar(CSVConstants.DEFAULT_ESCAPE).withStrictQuotes(true)
				.withFieldAsNull(CSVReaderNullFieldIndicator.EMPTY_SEPARATORS).build();

		// get the charset as well as the number of lines to skip before the header:
		HeaderResponse headerResponse = this.getEncodingAndNbLinesToSkip(modelAccessor.getStandard(), input);
		// The header inspection consumes the whole input, so from here on only the buffered body
		// returned in the response may be read.
		this.charset = headerResponse.getCharset();
		// The larger of the configured skip and the detected skip wins. For example, a
		// configuration of 1 and a detected value of 3 (two blank lines plus a charset line) gives
		// 3.
		if (this.nbSkippedLine < headerResponse.getNbLinesToSkip()) {
			this.nbSkippedLine = headerResponse.getNbLinesToSkip();
		}

		// Line numbers reported in anomalies start after the skipped lines, so the first data line
		// read becomes nbSkippedLine + 1.
		this.currentLineNumber = this.nbSkippedLine;

		reader = new CSVReader(new InputStreamReader(headerResponse.getBody(), this.charset), this.nbSkippedLine, parser);
		fieldMaxLength = maxLength(this.options);
		fieldMinLength = minLength(this.options);
	}

	@Override
	public IMessageBlock getNextBlock() throws SaturneValidatorException {
		// The same block is returned on repeated calls until consummeBlock clears it, which lets
		// callers peek without advancing.
		if (lastBlock == null) {
			lastBlock = nextBlock != null ? nextBlock : readNextBlock();
			nextBlock = lastBlock != null ? readNextBlock() : null;
			// A null result means end of stream. The reader is closed then, and every later call
			// reads from the closed reader again.
			if (lastBlock == null) {
				try {
					reader.close();
				} catch (IOException e) {
					throw new SaturneValidatorException(e);
				}
			}
		}
		return lastBlock;
	}

	@Override
	public void consummeBlock() {
		lastBlock = null;
	}

	@Override
	public OptionMap getOptions() {
		return options;
	}

	/**
	 * @return the charset
	 */
	public Charset getCharset() {
		return charset;
	}

	/**
	 * This method is responsible for reading the first line that may contain the charset.
	 * 
	 * @param standard
	 * @param input
	 * @param validatorEncodingHandler
	 * @return the charset in the first line if present
	 * @throws SaturneValidatorException
	 */
	@SneakyThrows
	private HeaderResponse getCharset(Standard standard, InputStream input, ValidatorEncodingHandler validatorEncodingHandler)
			throws SaturneValidatorException {
		// The whole stream is buffered in memory, so its size is bounded only by available heap,
		// because it must be read twice: once to sniff the charset and once to parse it.
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try {
			IOUtils.copy(input, byteArrayOutputStream);
		} catch (IOException e) {
			throw new SaturneValidatorException(e);
		}
		byte[] data = byteArrayOutputStream.toByteArray();
		InputStream in = new ByteArrayInputStream(data);
		HeaderResponse result = new HeaderResponse();

		// Read the number of skipped lines according to the content of the first line, then inspect this
		// line to detect its charset
		Reader isr = new InputStreamReader(in, validatorEncodingHandler.getDefaultEncoding());
		try (BufferedReader br = new BufferedReader(isr)) {
			String firstLine = this.readFirstNonEmptyLine(br, result);
			if (firstLine != null) {
				// The separator is quoted for String.split, so it is taken literally; quoting is not
				// respected here.
				String[] fields = firstLine.split(Pattern.quote(String.valueOf(this.separator)));
				// Only consider that's the charset if there a 1 cell in the first line:
				String candidate = fields[0];
				// Quotes are stripped so that a quoted charset cell such as "UTF-8" is still
				// recognised.
				candidate = candidate.replaceAll(String.valueOf(this.delimiter), "");
				// Only a lone, non-blank, JVM-supported charset name counts as a charset line.
				// Otherwise the charset stays null and the line stays part of the data.
				if (fields.length == 1 && candidate.trim().length() > 0 && this.isEncodingSupported(candidate)) {
					result.setCharset(validatorEncodingHandler.getEncodingToUse(candidate, standard));
					// The charset line itself is added to the skip count, on top of any blank
					// lines before it.
					result.setNbLinesToSkip(result.getNbLinesToSkip() + 1);
				}
			}
		} catch (IOException e) {
			// Warning that the first line could not be read
			logger.warn(MSG_FIRST_LINE_READING_WARNING);
		} finally {
			try {
				isr.close();
			} catch (IOException e) {
				throw new SaturneValidatorException(e);
			}
			// This runs even after a read failure, so the body is always a fresh stream over the
			// full buffered bytes, starting from the first byte.
			result.setBody(new ByteArrayInputStream(data));
		}
		return result;
	}

	/**
	 * Read the first non empty line in stream. Increments the number of lines to skip as empty lines are read.
	 * 
	 * @param br
	 * @param response
	 * @return
	 * @throws IOException
	 */
	private String readFirstNonEmptyLine(BufferedReader br, HeaderResponse response) throws IOException {
		// This recurses once per blank line, so a long run of leading blank lines deepens the
		// stack. Lines made only of whitespace also count as blank.
		String result = br.readLine();
		if (result != null) {
			result = result.trim();
			if (result.length() == 0) {
				response.setNbLinesToSkip(response.getNbLinesToSkip() + 1);
				result = this.readFirstNonEmptyLine(br, response);
			}
		}

		return result;
	}

	/**
	 * Check to see if the build-in Charset supports the 'raw' encoding String. Should return true if the world IANA
	 * registered Charset contains the Charset (should it be true no matter which alias is used)
	 * 
	 * @param encoding
	 * @return
	 */
	private boolean isEncodingSupported(String encoding) {
		boolean supported;
		try {
			// Charset.isSupported throws on an illegal name instead of returning false, so that
			// case is mapped to false here.
			supported = Charset.isSupported(encoding);
		} catch (IllegalCharsetNameException e) {
			supported = false;
		}
		return supported;
	}

	/**
	 * Read next block in the raw text file
	 * 
	 * @return
	 * @throws SaturneValidatorException
	 */
	private IMessageBlock readNextBlock() throws SaturneValidatorException {
		IMessageBlock result = null;
		String[] line = null;
		do {
			try {
				// Returns null at end of stream.
				line = reader.readNext();
			} catch (IOException e) {
				throw new SaturneValidatorException(e);
			}
			// This is incremented before the null check, so the counter also advances past the final
			// line.
			currentLineNumber++;
			if (line != null) {
				if (line.length > 0) {
					result = readLine(line);
					// Invalid lines are skipped by looping, and their anomalies wait in
					// currentAnomalies until the next valid block picks them up.
					if (result == null) {
						// Not a valid block, read the next line
						continue;
					}
				}
				// otherwise the line was empty, discard it and read the next line
			} else if (lastBlock != null) {
				// End of file was reached, attach the pending anomalies to the last block
				this.attachPreviousAnomalies(lastBlock);
			}
		} while (line != null && result == null);
		return result;
	}

	/**
	 * Create a {@link IMessageBlock} from the csv line given in input
	 * 
	 * @param line
	 * @return
	 * @throws SaturneValidatorException
	 */
	private IMessageBlock readLine(String[] line) throws SaturneValidatorException {
		String blockId;
		IMessageBlock result = null;

		// Ignore lines of the form [null]
		if (line.length != 1 || line[0] != null) {
			blockId = line[0];

			// Check that the block exist. If it is the case, the block is returned, else an anomaly is created
			if (blockId != null) {
				if (this.modelAccessor.getBlock(blockId) != null) {
					// Create empty block from data
					result = messageElementFactory.createMessageBlock(blockId.trim());
					result.setFirstLine(currentLineNumber);
					// Anomalies from preceding rejected lines are attached to the first valid
					// block that follows them.
					this.attachPreviousAnomalies(result);
				} else {
					// CV13: unknown block
					Anomaly anomaly = new Anomaly(
							messageElementFactory.createMessageField(blockId, "", new LineAndColumnLocalizer(currentLineNumber, 0)), "CV13",
							controlMessages.getMessage("conversion.messages.CV13", blockId, currentLineNumber), currentLineNumber,
							RuleCriticity.BLOCKING);

					this.pushAnomaly(anomaly);
				}
			} else {
				// CSV02: block id is null
				Anomaly anomaly = new Anomaly(messageElementFactory.createMessageField("", "", new LineAndColumnLocalizer(currentLineNumber, 0)),
						"CSV02", controlMessages.getMessage("conversion.messages.CSV02", currentLineNumber), currentLineNumber,
						RuleCriticity.BLOCKING);

				this.pushAnomaly(anomaly);
			}

			// Fill the fields of the block
			if (line.length > 0 && result != null) {
				BlockDescription block = (BlockDescription) result.getStandardBlockDescription();
				List<FieldDescription> fields = block.getFields();

				// If the line has not the same size as the fields or it has only one null value then throw an error
				if (fields.size() != line.length - 1 || (line.length == 2 && line[1] == null)) {
					Anomaly anomaly = new Anomaly(
							messageElementFactory.createMessageField(blockId, "", new LineAndColumnLocalizer(currentLineNumber, 0)), "CSV01",
							controlMessages.getMessage("conversion.messages.CSV01", blockId, currentLineNumber), currentLineNumber,
							RuleCriticity.BLOCKING);

					addAnomalies(result, Stream.of(anomaly).collect(Collectors.toList()));
				} else {
					fillMessageBlock(line, result, fields);
				}
			}
		}
		return result;
	}

	/**
	 * Fill the message block given in parameter with the values in the line.
	 * 
	 * @param line the line read (line[0] contains the blockID)
	 * @param msgBlock the IMessageBlock to Fill
	 * @param fields the fields descriptions of the block
	 */
	private void fillMessageBlock(String[] line, IMessageBlock msgBlock, List<FieldDescription> fields) {
		IMessageField<?> msgField;
		for (int i = 0; i < fields.size(); i++) {
			// Cell i+1 maps to field i, and the reported column is i+2 because columns are 1-based
			// and column 1 holds the id.
			String v = line[i + 1];
			// Null (empty) cells create no field at all, so they are never checked against the
			// length bounds.
			if (v != null) {
				msgField = messageElementFactory.createMessageField(fields.get(i).getFullQualifiedId(), v,
						new LineAndColumnLocalizer(currentLineNumber, (i + 2)));

				msgBlock.addField(msgField);
				// A value outside [min, max] is still added to the block, and the anomaly only
				// flags it. With the defaults, lengths from 1 to 256 pass.
				if (v.length() > fieldMaxLength || v.length() < fieldMinLength) {
					Anomaly anomaly = new Anomaly(msgField, "CV02",
							controlMessages.getMessage("conversion.messages.CV02", fieldMinLength, fieldMaxLength), currentLineNumber,
							RuleCriticity.BLOCKING);

					addAnomalies(msgBlock, Stream.of(anomaly).collect(Collectors.toList()));
				}
			}
		}
	}

	/**
	 * Attach all the {@link Anomaly} in the current list to the {@link IMessageBlock} given in parameter
	 * 
	 * @param msgBlock The {@link IMessageBlock} to which the anomalies are to be attached
	 */
	private void attachPreviousAnomalies(IMessageBlock msgBlock) {
		List<Anomaly> anomalies = popAnomalies();
		if (!anomalies.isEmpty()) {
			addAnomalies(msgBlock, anomalies);
		}
	}

	/**
	 * Add a {@link Annotation} coming from an anomaly to this block if it already has a {@link ValidationInformation}
	 * annotation it is filled with it otherwise a new annotation representing this block anomalies are created and added
	 * to the {@link IMessageBlock}
	 * 
	 * @param msgBlock the log to be enriched
	 * @param anomalies the annotations to be attached to a block
	 */
	private void addAnomalies(IMessageBlock msgBlock, List<Anomaly> anomalies) {
		// The cast assumes the factory produced MessageBlock instances, so any other IMessageBlock
		// type fails here with a ClassCastException.
		ValidationInformation info = ((MessageBlock) msgBlock).getAnnotations().stream().filter(ValidationInformation.class::isInstance)
				.map(ValidationInformation.class::cast).findFirst().orElse(null);

		if (info == null) {
			info = new ValidationInformation();
			((MessageBlock) msgBlock).addAnnotation(info);
		}

		info.getAnomalies().addAll(anomalies);
	}

	/**
	 * Push an anomaly to the current anomaly list
	 * 
	 * @param anomaly
	 */
	private void pushAnomaly(Anomaly anomaly) {
		currentAnomalies.add(anomaly);
	}

	/**
	 * Pop the anomalies from the current list, and clear this list
	 * 
	 * @return
	 */
	private List<Anomaly> popAnomalies() {
		// A copy is returned so that clearing the shared list does not empty the anomalies just
		// handed to a block.
		List<Anomaly> result = currentAnomalies.stream().collect(Collectors.toList());
		currentAnomalies.clear();
		return result;
	}

	private int minLength(OptionMap opt) {
		// The option value must be an Integer; any other type fails on this cast.
		Integer value = (Integer) opt.getOption(new Key("sequence.provider.min.length"));
		if (value == null) {
			value = DEFAULT_MIN_LENGTH;
		}
		return value;
	}

	private int maxLength(OptionMap opt) {
		Integer value = (Integer) opt.getOption(new Key("sequence.provider.max.length"));
		if (value == null) {
			value = DEFAULT_MAX_LENGTH;
		}
		return value;
	}

	/**
	 * This method is responsible for reading the charset of the CSV stream if present
	 * 
	 * @param standard
	 * @param input The input CSV stream
	 * @return the charset to used in the processing
	 * @throws SaturneValidatorException
	 */
	private HeaderResponse getEncodingAndNbLinesToSkip(Standard standard, InputStream input) throws SaturneValidatorException {
		ValidatorEncodingHandler validatorEncodingHandler = new ValidatorEncodingHandler();
		HeaderResponse headerResponse = this.getCharset(standard, input, validatorEncodingHandler);
		Charset cs = headerResponse.getCharset();
		// No charset line was found or the read failed, so the standard's encoding is used
		// instead.
		if (cs == null) {
			cs = validatorEncodingHandler.getEncodingToUse(standard);
			headerResponse.setCharset(cs);
		}
		return headerResponse;
	}

}

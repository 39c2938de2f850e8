package fr.brisalor.saturne.validator.positional.conversion;

import dk.brics.automaton.RegExp;
import dk.brics.automaton.RunAutomaton;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.options.Key;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.Anomaly;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.ISequenceProvider;
import fr.brisalor.saturne.validator.SaturneValidatorException;
import fr.brisalor.saturne.validator.ValidationInformation;
import fr.brisalor.saturne.validator.impl.LineAndColumnLocalizer;
import fr.brisalor.saturne.validator.message.MessageBlock;
import fr.brisalor.saturne.validator.message.MessageElementFactory;
import fr.brisalor.saturne.validator.message.MessageField;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.positional.FieldSpecification;
import fr.brisalor.saturne.validator.positional.FooterEnum;
import fr.brisalor.saturne.validator.positional.FooterSpecification;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.HeaderEnum;
import fr.brisalor.saturne.validator.positional.HeaderSpecification;
import fr.brisalor.saturne.validator.positional.RecordSpecification;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.EList;

/**
 * This class is used to read the data in the specified positional fixed-size format.
 * 
 */
public class PositionalFixSequenceReader implements ISequenceProvider
{
	/**
	 * An error message
	 */
	private static final String ID_EXTRACTOR_INITIALIZATION_FAIL_MESSAGE = "The id extractor initialization has failed."
			+ " Be sure that you have given the right qualified name for the class to use as id extractor."
			+ " The current qualified name is :";

	/**
	 * A separator
	 */
	private static final String SEPARATOR = " : ";

	/**
	 * An error message
	 */
	private static final String CANNOT_INSTANTIATE = "Cannot instantiate ";

	/**
	 * The reader
	 */
	private final BufferedReader reader;

	/**
	 * Options
	 */
	private final OptionMap options;

	/**
	 * The model accessor holding module understanding capabilities as well as message structure understanding
	 * capabilities.
	 */
	private final StandardAccessor modelAccessor;

	/**
	 * The message manager
	 */
	private final ControlMessages controlMessages;

	/**
	 * true if the current record specification in the format specification has been fully read (i.e., all corresponding
	 * fields of the file have been given a single Field object), false otherwise.
	 */
	private boolean currentRecordAllRead;

	/**
	 * the index of the field in the current record specification which is active (i.e., currently being parsed from the
	 * file)
	 */
	private int indexCurrentFieldInCorrespondingRecord;

	/**
	 * the index of the header specification which is active (i.e., currently being parsed from the file)
	 */
	private int headerFieldIndex;

	/**
	 * the current record specification, i.e., the record specification whose defined fields in the format definition
	 * are in the process of being extracted from the file.
	 */
	private RecordSpecification currentRecordSpecification;

	/**
	 * The field number which is reached.
	 */
	private int fieldNumber;

	/**
	 * the index of the footer specification which is active (i.e., currently being parsed from the file)
	 */
	private int footerFieldIndex;

	/**
	 * The format specification.
	 */
	private FormatSpecification formatSpecification;

	/**
	 * List of headers specifications
	 */
	private EList<HeaderSpecification> headerSpecificationList;

	/**
	 * List of footers specifications
	 */
	private EList<FooterSpecification> footerSpecificationList;

	/**
	 * The record id extractor
	 */
	private AbstractIdExtractor idExtractor;

	/**
	 * The last block read
	 */
	private IMessageBlock lastBlock;

	/**
	 * The anomalies of the current block
	 */
	private List<Anomaly> currentAnomalies = new ArrayList<>();

	/**
	 * Allows to manage the line number of the current block
	 */
	private int currentLineNumber;

	/**
	 * The message element factory
	 */
	private final MessageElementFactory messageElementFactory;

	/**
	 * Stores the current block id
	 */
	private String blockId;

	/**
	 * A cache for the regular automatons.
	 */
	private Map<String, RunAutomaton> regexpCache = new HashMap<>();

	/**
	 * The constructor for the format specification.
	 * 
	 * @param theFormatSpecification
	 *            The format specification.
	 * @param optionsMap
	 *            the options map
	 * @param theModelAccessor
	 *            The model accessor.
	 * @param input
	 *            The input stream.
	 * @param charset
	 *            The source charset.
	 * @param controlMessages
	 *            The control messages translation facility
	 */
	public PositionalFixSequenceReader(FormatSpecification theFormatSpecification, OptionMap optionsMap,
			ControlMessages controlMessages, final StandardAccessor theModelAccessor, InputStream input,
			Charset charset)
	{
		this.options = optionsMap;
		this.modelAccessor = theModelAccessor;
		this.controlMessages = controlMessages;
		this.reader = new BufferedReader(new InputStreamReader(input, charset));
		this.messageElementFactory = new MessageElementFactory(theModelAccessor);
		this.currentRecordAllRead = true;
		this.indexCurrentFieldInCorrespondingRecord = -1;
		this.currentRecordSpecification = null;
		this.headerFieldIndex = 0;
		this.footerFieldIndex = 0;
		this.fieldNumber = 0;
		this.formatSpecification = theFormatSpecification;
		this.headerSpecificationList = this.formatSpecification.getHeaderSpecifications();
		this.footerSpecificationList = this.formatSpecification.getFooterSpecifications();
		this.currentLineNumber = 0;
		final String idExtractorClassName = this.formatSpecification.getIdExtractorClassName();
		if (idExtractorClassName != null && !"".equals(idExtractorClassName))
		{
			this.idExtractor = (AbstractIdExtractor) this.instantiate(idExtractorClassName, input);
		}
		else
		{
			this.idExtractor = new GenericIdExtractor(formatSpecification, input);
		}
	}

	@Override
	public OptionMap getOptions()
	{
		return options;
	}

	/**
	 * Read the next block
	 * 
	 * @return the next block, or null when the end of the stream is reached
	 * @throws SaturneValidatorException
	 *             when error occurs
	 */
	@Override
	public IMessageBlock getNextBlock() throws SaturneValidatorException
	{
		// A block read but not yet consumed is returned again on every call, so the reader only
		// advances after consummeBlock() clears lastBlock.
		if (lastBlock == null)
		{
			lastBlock = readNextBlock();
			if (lastBlock == null)
			{
				// close the reader
				try
				{
					reader.close();
				}
				catch (final IOException e)
				{
					throw new SaturneValidatorException(e);
				}
			}
		}
		return lastBlock;
	}

	@Override
	public void consummeBlock()
	{
		lastBlock = null;
	}

	/**
	 * Internal method to read the next block from the stream
	 * 
	 * @return the next block or null it the end of the stream is reached.
	 * @throws SaturneValidatorException
	 *             when error occurs
	 */
	private IMessageBlock readNextBlock() throws SaturneValidatorException
	{
		IMessageBlock result = null;
		String readLineResult = null;
		// The header block is built from the specification alone, without reading a line, and only
		// on the first call; once headerFieldIndex has moved past 0 this branch never fires again.
		if (headerSpecificationList.size() > 0 && headerFieldIndex == 0)
		{
			return getHeaderBlock();
		}
		try
		{
			readLineResult = reader.readLine();
		}
		catch (final IOException e)
		{
			throw new SaturneValidatorException(e);
		}
		// The line counter is incremented even when readLine returns null at end of stream, so a
		// footer or anomaly block built there carries the line after the last one.
		currentLineNumber++;
		if (readLineResult != null)
		{
			// don't read blank lines.
			if (readLineResult.length() > 0)
			{
				result = readLine(readLineResult);
				// readLine returns null when the line's id or block is unknown. Its anomalies stay
				// pending and the next block read picks them up, so skipped lines are reported on
				// the next accepted block.
				while (result == null)
				{
					result = readNextBlock();
				}
			}
			else
			{
				// Empty lines are skipped by recursion but still counted, so later line numbers
				// still match the physical lines of the file.
				result = readNextBlock();
			}
		}
		else
		{
			// The footer is produced once, on the first end of stream. The next call at end of
			// stream reaches the else branch and returns null, unless anomalies are still pending.
			if (footerSpecificationList.size() > 0 && footerFieldIndex == 0)
			{
				result = getFooterBlock();
			}
			else
			{
				// lastBlock is always null here when this is reached through getNextBlock, because
				// that method only reads after lastBlock is cleared.
				if (lastBlock != null)
				{
					this.attachPreviousAnomalies(lastBlock);
				}
				else
				{
					if (!this.currentAnomalies.isEmpty())
					{
						// the pending anomalies are attached to a footer block
						result = messageElementFactory
								.createMessageBlock(this.modelAccessor.getStandard().getMessage().getFooterBlock()
										.getFullQualifiedId().trim());
						this.attachPreviousAnomalies(result);
						// This undoes the end-of-stream increment so the synthetic footer reports
						// the same line number as the previous call. The next call increments
						// again, then returns null because no anomalies remain.
						currentLineNumber--;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Internal method to read the header information
	 * 
	 * @return the header information
	 */
	private IMessageBlock getHeaderBlock()
	{

		final IMessageBlock headerBlock = messageElementFactory
				.createMessageBlock(this.modelAccessor.getStandard().getMessage().getHeaderBlock()
						.getFullQualifiedId().trim());
		// currentLineNumber is still 0 here because no line has been read, so the header always
		// starts on line 0.
		headerBlock.setFirstLine(currentLineNumber);
		while (headerSpecificationList.size() > headerFieldIndex)
		{
			final IMessageField<?> resultField = getCurrentFieldWithHeaderField();
			// fieldNumber counts header fields, including null entries for calculated types not
			// handled below, so the FIELDS_NUMBER footer value includes them.
			headerFieldIndex++;
			headerBlock.addField(resultField);
			fieldNumber++;
		}
		return headerBlock;
	}

	/**
	 * Internal method to read the footer information
	 * 
	 * @return the footer information
	 */
	private IMessageBlock getFooterBlock()
	{
		final IMessageBlock footerBlock = messageElementFactory
				.createMessageBlock(this.modelAccessor.getStandard().getMessage().getFooterBlock().getFullQualifiedId()
						.trim());
		footerBlock.setFirstLine(currentLineNumber);
		while (footerSpecificationList.size() > footerFieldIndex)
		{
			// Any footer type other than FIELDS_NUMBER yields a null field, which is still added.
			final IMessageField<?> resultField = getCurrentFieldWithFooterField();
			footerFieldIndex++;
			footerBlock.addField(resultField);
		}
		IMessageBlock result = footerBlock;
		return result;
	}

	/**
	 * This method is able to map the contents of a content message.
	 * 
	 * @param line
	 *            The line to be read.
	 * @return The container frame corresponding to the line.
	 * @throws SaturneValidatorException
	 *             When an error occurs
	 */
	private IMessageBlock readLine(final String line) throws SaturneValidatorException
	{

		IMessageBlock result = null;
		// This also sets blockId as a side effect. A failed lookup leaves
		// currentRecordSpecification null, and the previous record's field index and read flag are
		// left as they were.
		updateCurrentRecordSpecification(line);
		// When blockId is set but no record specification matches, PF03 has already been pushed by
		// getRecordSpecification, so nothing more is added here.
		if (blockId != null && currentRecordSpecification != null)
		{
			// let's check if the block is in the model
			if (modelAccessor.getBlock(blockId) != null)
			{
				result = messageElementFactory.createMessageBlock(blockId.trim());
				result.setFirstLine(currentLineNumber);
				// add eventual anomalies
				this.attachPreviousAnomalies(result);
			}
			else
			{
				// push anomaly
				createUnknownBlockAnomaly();
			}
		}
		else if (blockId == null)
		{
			// anomaly - the line does not fit with the specified positional conditions (id)
			createPFXAnomaly("PF01", null, new Object[] { currentLineNumber, blockId }, RuleCriticity.BLOCKING);
		}
		if (result != null)
		{
			fillMessageBlock(line, result);
		}

		return result;

	}

	/**
	 * Create unknown block anomaly
	 */
	private void createUnknownBlockAnomaly()
	{
		// unknown block
		Anomaly anomaly = null;
		if (blockId != null)
		{
			anomaly = new Anomaly(
					messageElementFactory.createMessageField(blockId, "",
							new LineAndColumnLocalizer(currentLineNumber, 0)),
					"CV13", controlMessages.getMessage("conversion.messages.CV13",
							new Object[] { blockId, currentLineNumber }),
					currentLineNumber, RuleCriticity.BLOCKING);

			this.pushAnomaly(anomaly);
		}
	}

	/**
	 * This method allows to instantiate a class given its name
	 * 
	 * @param idExtractorQualifiedName
	 *            the name of the class to instantiate.
	 * @param inputStream
	 *            The input stream.
	 * @return result the object instantiated.
	 */
	private Object instantiate(final String idExtractorQualifiedName, final InputStream inputStream)
	{
		Object result = null;

		// The extractor class is taken from the id extractor option when it matches the given name,
		// otherwise it is loaded by its qualified name.
		Class<?> idExtractorClass = (Class<?>) options
				.getOption(new Key("fr.brisalor.saturne.validator.positional.idExtractor"));
		if (idExtractorClass == null || !idExtractorClass.getName().equals(idExtractorQualifiedName))
		{
			try
			{
				idExtractorClass = Class.forName(idExtractorQualifiedName);
			}
			catch (final ClassNotFoundException e)
			{
				idExtractorClass = null;
			}
		}
		if (idExtractorClass == null)
		{
			final String message = ID_EXTRACTOR_INITIALIZATION_FAIL_MESSAGE + idExtractorQualifiedName;
			throw new FileReaderException(message);
		}

		try
		{
			// The extractor must declare a constructor taking exactly (FormatSpecification,
			// InputStream). The same stream the reader wraps is passed in, so both share it.
			final Constructor<?> c = idExtractorClass.getDeclaredConstructor(FormatSpecification.class,
					InputStream.class);

			result = c.newInstance(formatSpecification, inputStream);
		}
		catch (final InstantiationException e)
		{
			final String message = CANNOT_INSTANTIATE + idExtractorClass.getName() + SEPARATOR + e.getMessage();
			throw new FileReaderException(message, e);
		}
		catch (final IllegalAccessException e)
		{
			final String message = "Access to " + idExtractorClass.getName() + " forbidden" + SEPARATOR
					+ e.getMessage();
			throw new FileReaderException(message, e);
		}
		catch (final NoSuchMethodException e)
		{
			final String message = "Access to " + idExtractorClass.getName() + " forbidden" + SEPARATOR
					+ e.getMessage();
			throw new FileReaderException(message, e);
		}
		catch (final IllegalArgumentException e)
		{
			final String message = CANNOT_INSTANTIATE + idExtractorClass.getName() + SEPARATOR + e.getMessage();
			throw new FileReaderException(message, e);
		}
		catch (final InvocationTargetException e)
		{
			final String message = CANNOT_INSTANTIATE + idExtractorClass.getName() + SEPARATOR + e.getMessage();
			throw new FileReaderException(message, e);
		}
		return result;
	}

	/**
	 * This method allows to get the correct record specification for a given line.
	 * 
	 * @param line
	 *            The line.
	 * @return The record specification.
	 */
	private RecordSpecification getRecordSpecification(final String line)
	{
		RecordSpecification result = null;
		// Only the first id specification is inspected. An end position of -1 there means records
		// carry no id and the first record specification applies to every line.
		if (!formatSpecification.getIdSpecifications().isEmpty()
				&& formatSpecification.getIdSpecifications().get(0)
						.getRecordTypeEndPosition() == -1)
		{
			result = getUniqueRecordSpecification();
		}
		else
		{
			// The extracted id is stored in the blockId field, not a local, because readLine and
			// the anomaly builders read it afterwards. It stays null when the extractor returns
			// null.
			blockId = idExtractor.extractId(currentLineNumber, line);
			if (blockId != null)
			{
				blockId = blockId.trim();
			}
			final RecordSpecification recordSpecification = formatSpecification.getRecordSpecification(blockId);
			if (recordSpecification == null)
			{
				// anomaly - the line does not fit with the specified positional conditions
				createPFXAnomaly("PF03", null, new Object[] { currentLineNumber, blockId }, RuleCriticity.BLOCKING);
				result = null;
			}
			else
			{
				result = recordSpecification;
			}
		}
		return result;
	}

	/**
	 * Create push anomaly associated to rule PFX
	 * 
	 * @param anomalyCode
	 *            the anomaly code
	 * @param optionalMessage
	 *            the optional message
	 * @param messageParameters
	 *            arguments to build the message described by the code
	 * @param criticity
	 *            criticity of the anomaly
	 */
	private void createPFXAnomaly(final String anomalyCode, final String optionalMessage,
			final Object[] messageParameters, RuleCriticity criticity)
	{
		String optionalMessageNotNull = "";
		if (optionalMessage != null)
		{
			optionalMessageNotNull = optionalMessage;
		}
		// The anomaly is anchored on an empty field named after the current blockId, which may be
		// null, at column 0 of the current line.
		final MessageField<?> emptyMessageField = messageElementFactory.createMessageField(blockId, "",
				new LineAndColumnLocalizer(currentLineNumber, 0));
		Anomaly anomaly = new Anomaly(emptyMessageField, anomalyCode,
				controlMessages.getMessage("conversion.messages." + anomalyCode, messageParameters) + " "
						+ optionalMessageNotNull,
				currentLineNumber, criticity);
		this.pushAnomaly(anomaly);

	}

	/**
	 * This method returns the record specification if it is clear that there is only one possible for a given line. It
	 * is the case when there is only one block in the positional format specification.
	 * 
	 * @return The record specification.
	 */
	private RecordSpecification getUniqueRecordSpecification()
	{
		final EList<RecordSpecification> records = this.formatSpecification.getRecords();
		// there must be at least one record
		if (records.size() == 0)
		{
			throw new IllegalArgumentException(
					"The positional format model must have at least one record specification.");
		}
		// Only the first record is used, and if it has no block, blockId keeps the value from the
		// previous line.
		final RecordSpecification result = records.get(0);

		// defines the block id
		final Block block = result.getBlock();
		if (block != null)
		{
			this.blockId = block.getId();
		}
		return result;

	}

	/**
	 * This method returns the current field regarding the index of the header field
	 * 
	 * @return The current field.
	 */
	private IMessageField<?> getCurrentFieldWithHeaderField()
	{
		IMessageField<?> msgField = null;
		// the header specification at the current header index
		final HeaderSpecification headerSpecification = headerSpecificationList
				.get(headerFieldIndex);
		if (HeaderEnum.NORM_VERSION.equals(headerSpecification.getCalculatedFieldType()))
		{
			msgField = messageElementFactory.createMessageField(headerSpecification.getField().getFullQualifiedId(),
					this.modelAccessor.getStandard().getVersion(),
					new LineAndColumnLocalizer(currentLineNumber, 0));
		}
		else
		{
			if (HeaderEnum.NORM_NAME.equals(headerSpecification.getCalculatedFieldType()))
			{
				msgField = messageElementFactory.createMessageField(headerSpecification.getField().getFullQualifiedId(),
						this.modelAccessor.getStandard().getName(), new LineAndColumnLocalizer(currentLineNumber, 0));
			}
			else
			{
				if (HeaderEnum.VALIDATION_DATE.equals(headerSpecification.getCalculatedFieldType()))
				{
					// The header carries the validation run's current local time, not a value from
					// the file.
					DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
					Calendar cal = Calendar.getInstance();
					msgField = messageElementFactory.createMessageField(
							headerSpecification.getField().getFullQualifiedId(), dateFormat.format(cal.getTime()),
							new LineAndColumnLocalizer(currentLineNumber, 0));
				}
			}
		}
		return msgField;
	}

	/**
	 * Update the current record specification regarding the given line
	 * 
	 * @param line
	 *            the line.
	 */
	private void updateCurrentRecordSpecification(final String line)
	{
		currentRecordSpecification = getRecordSpecification(line);
		if (currentRecordSpecification != null)
		{
			// Resetting to -1 lets fillMessageBlock increment before each access, so the first
			// field read is index 0.
			indexCurrentFieldInCorrespondingRecord = -1;
			currentRecordAllRead = false;
		}
	}

	/**
	 * Fill the given message block with information of the given line regarding the record specification.
	 * 
	 * @param line
	 *            the line to read.
	 * @param msgBlock
	 *            the message block to fill.
	 */
	private void fillMessageBlock(final String line, final IMessageBlock msgBlock)
	{
		IMessageField<?> resultField = null;
		// The read flag is set before the last field is fetched, so a record with no fields makes
		// the index reach 0 while the size minus 1 is -1. The flag never becomes true, and get(0)
		// throws.
		while (!currentRecordAllRead)
		{
			indexCurrentFieldInCorrespondingRecord++;
			// if the last field of the record specification has been reached, the value of currentRecordAllRead is set
			// to true
			if (currentRecordSpecification.getFields().size() - 1 == indexCurrentFieldInCorrespondingRecord)
			{
				currentRecordAllRead = true;
			}
			final FieldSpecification nextFieldSpecification = currentRecordSpecification
					.getFields().get(indexCurrentFieldInCorrespondingRecord);
			// Positions are 1-based and inclusive. For example, start 3 and end 5 on "ABCDEFG"
			// give substring(2, 5), which is "CDE".
			int fieldEndPosition = nextFieldSpecification.getEndPosition();
			final int fieldStartPosition = nextFieldSpecification.getStartPosition();
			// saturne positions are 1-based.
			if (fieldStartPosition < 1 || fieldStartPosition > fieldEndPosition)
			{
				throw new IllegalArgumentException(
						"The positional information of the field specification must have a start and end position superior to zero."
								+ " It also must have a end position superior to the start position.");
			}
			else
			{
				// check if the given field is inside the line.
				if (line.length() >= fieldStartPosition)
				{
					// get the value of the current field
					// line is zero based
					// saturne positions are 1-based so the start bound is shifted by -1.
					if (line.length() < fieldEndPosition)
					{
						fieldEndPosition = line.length();
					}
					final String fieldValue = line.substring(fieldStartPosition - 1, fieldEndPosition);
					// When a field is absent it gets no message field and does not count toward
					// fieldNumber.
					if (!isFieldMustBeConsideredAsAbsent(nextFieldSpecification, fieldValue))
					{
						// we are in the case the field must have data information.
						final String trimmingCharacter = formatSpecification.getTrimmingCharacter();
						String trimmedValue = fieldValue;
						if (trimmingCharacter != null && !trimmingCharacter.isEmpty())
						{

							// Only the first character of the configured trimming string is
							// stripped, repeatedly, from both ends.
							trimmedValue = this.trim(fieldValue, trimmingCharacter.charAt(0));
						}
						resultField = messageElementFactory.createMessageField(
								nextFieldSpecification.getField().getFullQualifiedId(), trimmedValue,
								new LineAndColumnLocalizer(currentLineNumber, fieldStartPosition));
						msgBlock.addField(resultField);
						fieldNumber++;
					}
				}
			}
		}
	}

	/**
	 * Internal method to remove some characters at begin and end of a String
	 * 
	 * @param textToTrim
	 *            the text to trim
	 * @param trimmingCharacter
	 *            the character to remove
	 * @return the trimmed text
	 */
	public String trim(String textToTrim, char trimmingCharacter)
	{
		int len = textToTrim.length();
		int beginIndex = 0;
		int endIndex = len;

		boolean trimFinished = false;
		// If every character is the trimming character, beginIndex reaches endIndex and an empty
		// string is returned. For example, "00120" trimmed with '0' gives "12".
		while (beginIndex < endIndex && !trimFinished)
		{
			if (trimmingCharacter == textToTrim.charAt(beginIndex))
			{
				beginIndex++;
			}
			else
			{
				trimFinished = true;
			}
		}

		trimFinished = false;
		while (beginIndex < endIndex && !trimFinished)
		{
			if (trimmingCharacter == textToTrim.charAt(endIndex - 1))
			{
				endIndex--;
			}
			else
			{
				trimFinished = true;
			}
		}

		// The original instance is returned when nothing was stripped, so no new string is
		// allocated.
		return ((beginIndex > 0) || (endIndex < len)) ? textToTrim.substring(beginIndex, endIndex) : textToTrim;
	}

	/**
	 * Return true if the field must be considered as absent.
	 * 
	 * @param nextFieldSpecification
	 *            the field specification.
	 * @param fieldValue
	 *            The field value
	 * @return true if the field must be considered as absent.
	 */
	private boolean isFieldMustBeConsideredAsAbsent(final FieldSpecification nextFieldSpecification,
			final String fieldValue)
	{
		boolean isFieldAbsent = false;

		// if the specification says that empty fields must be converted -> return false.
		if (this.formatSpecification.isConvertEmptyField())
		{
			return isFieldAbsent;
		}

		if (nextFieldSpecification.getField() != null && nextFieldSpecification.getField().getDataType() != null)
		{
			NatureType fieldNature = nextFieldSpecification.getField().getDataType().getNature();
			String regexAbsent = nextFieldSpecification.getEmptyRegex();
			
			// The field's own empty regex takes precedence. A null or empty one falls back to the
			// per-nature regex, and if that is also null the field is never absent.
			if (regexAbsent == null || "".equals(regexAbsent))
			{
				regexAbsent = formatSpecification.getRegexFromNature(fieldNature);
			}
			if (regexAbsent != null)
			{
				// compiled automatons are cached by regular expression
				if (!regexpCache.containsKey(regexAbsent))
				{
					RegExp regex = new RegExp(regexAbsent);
					RunAutomaton automaton = new RunAutomaton(regex.toAutomaton());
					regexpCache.put(regexAbsent, automaton);
				}

				// RunAutomaton.run needs a full match, so the whole raw (untrimmed) value must
				// match the regex, not just part of it.
				if (regexpCache.get(regexAbsent).run(fieldValue))
				{
					isFieldAbsent = true;
				}
			}
		}
		return isFieldAbsent;
	}

	/**
	 * This method returns the current field regarding the index of the footer field
	 * 
	 * @return The current field.
	 */
	private IMessageField<?> getCurrentFieldWithFooterField()
	{
		IMessageField<?> result = null;
		// the footer specification at the current footer index
		final FooterSpecification footerSpecification = footerSpecificationList
				.get(footerFieldIndex);
		if (FooterEnum.FIELDS_NUMBER.equals(footerSpecification.getCalculatedFieldType()))
		{
			result = messageElementFactory.createMessageField(footerSpecification.getField().getFullQualifiedId(),
					String.valueOf(fieldNumber), new LineAndColumnLocalizer(currentLineNumber, 0));
		}
		return result;
	}

	/**
	 * Add anomalies to the given element
	 */
	private void attachPreviousAnomalies(IMessageBlock msgBlock)
	{
		List<Anomaly> anomalies = popAnomalies();
		if (!anomalies.isEmpty())
		{
			this.addAnomalies(msgBlock, anomalies);
		}
	}

	/**
	 * Add the given anomalies to the Annotation element
	 * 
	 * @param msgBlock
	 *            the element to manage
	 * @param anomalies
	 *            anomalies to add
	 */
	private void addAnomalies(IMessageBlock msgBlock, List<Anomaly> anomalies)
	{
		// Only the first ValidationInformation annotation receives anomalies, and one is created
		// if the block has none, so repeated calls add to the same list.
		ValidationInformation info = ((MessageBlock) msgBlock).getAnnotations().stream()
				.filter(ValidationInformation.class::isInstance).map(ValidationInformation.class::cast).findFirst()
				.orElse(null);
		if (info == null)
		{
			info = new ValidationInformation();
			((MessageBlock) msgBlock).addAnnotation(info);
		}
		info.getAnomalies().addAll(anomalies);
	}

	/**
	 * Add a anomaly to the stack current element
	 * 
	 * @param anomaly
	 *            the anomaly to add
	 */
	private void pushAnomaly(Anomaly anomaly)
	{
		currentAnomalies.add(anomaly);
	}

	/**
	 * Remove and return the pending anomalies
	 * 
	 * @return the pending anomalies
	 */
	private List<Anomaly> popAnomalies()
	{
		// A copy is returned before clearing, so callers keep the anomalies while the pending list
		// starts empty again.
		List<Anomaly> result = currentAnomalies.stream().collect(Collectors.toList());
		currentAnomalies.clear();
		return result;
	}
}

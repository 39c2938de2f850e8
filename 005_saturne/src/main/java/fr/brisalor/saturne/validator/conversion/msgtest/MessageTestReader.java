package fr.brisalor.saturne.validator.conversion.msgtest;

import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.api.model.access.DataTypeDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.validator.message.MessageBuilder;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Builds a message tree from a line-based test text. "<id#tag" opens a block, ">" closes the
 * current block, and "+fqid,value#tag" adds a field. Lines starting with any other character are
 * ignored.
 */
public class MessageTestReader {

	/**
	 * characters separating the ID from their tag in message tests.
	 */
	private static final String TAG_SEPARATOR = "#";

	StandardAccessor theStandardAccessor;
	private MessageBuilder messageBuilder;

	private IMessageBlock rootBlock;
	private Map<String, IMessageBlock> taggedMsgBlock;
	private Map<String, IMessageField<?>> taggedMsgField;
	private Map<String, IMessageFieldAlphanum> taggedMsgFieldAlpha;
	private Map<String, IMessageFieldNum> taggedMsgFieldNum;
	private Map<String, IMessageFieldDate> taggedMsgFieldDate;

	private Stack<IMessageBlock> currentMsgBlockStack;

	/**
	 * Constructor. Creates a MessageTestReader with "empty" inner data.
	 * 
	 * @param standardAccessor
	 *            an attribute used to access information on each block and
	 *            field of the message.
	 */
	public MessageTestReader(StandardAccessor standardAccessor) {
		theStandardAccessor = standardAccessor;
		messageBuilder = new MessageBuilder(theStandardAccessor);
	}

	/**
	 * Returns the root message tree.
	 * 
	 * @param msgString
	 *            the content of the message.
	 * @return the IMessageBlock root of the message tree.
	 */
	public IMessageBlock getRootBlock(String msgString) {

		// need to reset the rootBlock for a future new message
		rootBlock = null;

		// Every tag map and the block stack are rebuilt on each call, so tags from an earlier
		// message are never returned for a later one.
		currentMsgBlockStack = new Stack<>();
		taggedMsgBlock = new HashMap<>();
		taggedMsgField = new HashMap<>();
		taggedMsgFieldAlpha = new HashMap<>();
		taggedMsgFieldNum = new HashMap<>();
		taggedMsgFieldDate = new HashMap<>();

		// A null text gives a null root, but the maps are already empty at this point, so the
		// getters return null rather than failing.
		if (msgString == null) {
			return null;
		}

		// Runs of CR and LF are treated as one separator, so blank lines and CRLF endings produce
		// no empty entries.
		for (String line : msgString.split("[\n\r]+")) {

			line = line.trim();

			if (line.startsWith("<")) { // Beginning of a block

				String[] splitedLine = line.substring(1).split(TAG_SEPARATOR);

				// String.split drops trailing empty strings, so "<" followed only by the separator
				// gives a length of zero.
				if (splitedLine.length > 0) { // Could be zero if only white
												// characters are followed by the
												// '<' character

					if (rootBlock == null) { // Beginning of the root bloc
						messageBuilder.createMessageBlock(line.substring(1).split(TAG_SEPARATOR)[0]);
						rootBlock = messageBuilder.getCurrentBlock();
					} else {
						// When the root is already set and the stack is empty, the root has been
						// closed, so any further opening line would be a second root.
						if (currentMsgBlockStack.isEmpty()) {
							throw new RuntimeException("Message block can't have two root blocks");
						} else {
							messageBuilder.createMessageBlockInCurrentBlock(line.substring(1).split(TAG_SEPARATOR)[0]);
						}
					}

					// Each opened block is pushed so that the matching ">" can restore its parent
					// as the current block.
					currentMsgBlockStack.push(messageBuilder.getCurrentBlock());

					if (splitedLine.length > 1) {
						// This block has a tag
						taggedMsgBlock.put(splitedLine[1].trim(), messageBuilder.getCurrentBlock());
					}
				}

			} else if (line.startsWith(">")) { // Ending of a block
				if (currentMsgBlockStack.empty()) {
					throw new RuntimeException("Block closing line is not matching a block opening line");
				}

				// After the root is popped the stack is empty and the current block is left
				// unchanged. Any later "<" then throws, and any later "+" line goes to the block
				// that was current before.
				currentMsgBlockStack.pop();
				// One more test in case it was the root block
				if (!currentMsgBlockStack.isEmpty()) {
					messageBuilder.setCurrentBlock(currentMsgBlockStack.peek());
				}

			} else if (line.startsWith("+")) { // New field

				createField(line);
			}
		}

		// All <bloc> must be closed
		if (!currentMsgBlockStack.isEmpty()) {
			// Unbalanced input is rejected only after the whole text has been read.
			throw new RuntimeException("An opened block is not closed");
		}

		return rootBlock;
	}

	private void createField(String line) {
		// Only the first "#" separates the tag, so text after a second "#" is ignored. A comma
		// inside the value cuts it short, because only element [1] of the comma split is kept.
		String[] splitedFieldLine = line.substring(1).split(TAG_SEPARATOR);
		String[] splitedFieldLine2 = splitedFieldLine[0].split(",");

		if (splitedFieldLine2.length > 1) {
			String fqid = splitedFieldLine2[0].trim();
			String value = splitedFieldLine2[1].trim();

			// Validation runs before the field is created, so a value that cannot be parsed throws
			// before the tree is changed.
			tryToParseValue(fqid, value);
			messageBuilder.createMessageFieldInCurrentBlock(fqid, value);

			if (splitedFieldLine.length > 1) {
				// This field has a tag
				IMessageField<?> currentMsgField = messageBuilder.getCurrentField();
				String tag = splitedFieldLine[1].trim();
				taggedMsgField.put(tag, currentMsgField);
				// A tagged field also goes into the map for its type. A field that matches none of
				// the three interfaces is stored only in taggedMsgField.
				if (currentMsgField instanceof IMessageFieldAlphanum) {
					taggedMsgFieldAlpha.put(tag, (IMessageFieldAlphanum) currentMsgField);
				} else if (currentMsgField instanceof IMessageFieldNum) {
					taggedMsgFieldNum.put(tag, (IMessageFieldNum) currentMsgField);
				} else if (currentMsgField instanceof IMessageFieldDate) {
					taggedMsgFieldDate.put(tag, (IMessageFieldDate) currentMsgField);
				}
			}
		} else {
			throw new RuntimeException("The line '" + line + "' has not a correct form. The correct form "
					+ "follows the format '+fullQIField,valueField[" + TAG_SEPARATOR + "Tag]', the tag is optional");
		}
	}

	/**
	 * Returns the message block tagged with tag in the message test text, if
	 * any, and
	 * <code>null</code> otherwise.
	 * 
	 * @param tag
	 *            a message test text tag used to identify some blocks.
	 * @return the IMessageblock that correspond to the tag.
	 */
	public IMessageBlock getTaggedMsgBlock(String tag) {
		return taggedMsgBlock.get(tag);
	}

	/**
	 * Returns the message field tagged with tag in the message test text, if
	 * any, and
	 * <code>null</code> otherwise.
	 * 
	 * @param tag
	 *            a message test text tag used to identify some fields.
	 * @return the IMessageField that correspond to the tag.
	 */
	public IMessageField<?> getTaggedMsgField(String tag) {
		return taggedMsgField.get(tag);
	}

	/**
	 * Returns the alphanumerical message field tagged with tag in the message
	 * test text, if any, and
	 * <code>null</code> otherwise.
	 * 
	 * @param tag
	 *            a message test text tag used to identify some alphanumerical
	 *            fields.
	 * @return the IMessageFieldAlphanum that correspond to the tag.
	 */
	public IMessageFieldAlphanum getTaggedMsgFieldAlpha(String tag) {
		return taggedMsgFieldAlpha.get(tag);
	}

	/**
	 * Returns the numerical message field tagged with tag in the message test
	 * text, if any, and
	 * <code>null</code> otherwise.
	 * 
	 * @param tag
	 *            a message test text tag used to identify some numerical
	 *            fields.
	 * @return the IMessageFieldNum that correspond to the tag.
	 */
	public IMessageFieldNum getTaggedMsgFieldNum(String tag) {
		return taggedMsgFieldNum.get(tag);
	}

	/**
	 * Returns the date message field tagged with tag in the message test
	 * text, if any, and
	 * <code>null</code> otherwise.
	 * 
	 * @param tag
	 *            a message test text tag used to identify some date fields.
	 * @return the IMessageFieldDate that correspond to the tag.
	 */
	public IMessageFieldDate getTaggedMsgFieldDate(String tag) {
		return taggedMsgFieldDate.get(tag);
	}

	/**
	 * Checks that the value can be parsed according to the data type of the
	 * field; throws otherwise.
	 * 
	 * @param fqid
	 *            a String fqid coding the id of the entry.
	 * @param value
	 *            a String coding the expected value for the entry.
	 */
	protected void tryToParseValue(String fqid, String value) {
		// An unknown fqid throws IllegalArgumentException. Any parse failure below throws
		// NumberFormatException or DateTimeParseException. The results are discarded, because only
		// the exceptions matter.
		FieldDescription fieldDescription = theStandardAccessor.getFieldDescription(fqid);
		if (fieldDescription == null) {
			throw new IllegalArgumentException("Couldn't find the specified field : " + fqid);
		}
		DataTypeDescription type = fieldDescription.getDataType();

		if (type.getNature() == NatureType.NUMERIC) {
			new BigDecimal(value);
		} else if (type.getNature() == NatureType.DATE) {
			String dateFormat = theStandardAccessor.getStandardDescription().getDateFormat();
			// The year letter 'y' is swapped for 'u' because STRICT resolution with 'y' needs an
			// era field and rejects every date. STRICT also rejects impossible dates such as the
			// 31st of February.
			LocalDate temp = LocalDate.parse(value, DateTimeFormatter.ofPattern(dateFormat.replace('y', 'u'))
					.withResolverStyle(ResolverStyle.STRICT).withChronology(IsoChronology.INSTANCE));
			// Converting to a Date at midnight in the system zone makes sure the parsed date can
			// also be represented as java.util.Date.
			Date.from(temp.atStartOfDay(ZoneId.systemDefault()).toInstant());
		}
	}
}

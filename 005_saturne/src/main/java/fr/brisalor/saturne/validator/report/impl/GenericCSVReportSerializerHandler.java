package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.report.model.Anomaly;
import fr.brisalor.saturne.report.model.Context;
import fr.brisalor.saturne.report.model.ContextField;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.SerializationException;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * The generic CSV serializer.
 * </p>
 * <p>
 * Each {@link Context} is written as an assessment line, followed by one line per {@link Anomaly} of the context.
 * </p>
 * 
 */
public class GenericCSVReportSerializerHandler extends
		AbstractReportSerializerHandler {

	/**
	 * The separator (one word = one column)
	 */
	protected static final String SEPARATOR = "_"; //$NON-NLS-1$

	/**
	 * The suffix label for anomalies.
	 */
	protected static final String ANOMALIES_SUFFIX_LABEL = "anomalie"; //$NON-NLS-1$

	/**
	 * Fixed columns on every assessment line: validity, rank, three total anomaly counters, two
	 * own anomaly counters. Example: 3 context fields and 2 sub-context names give 7 + 3 + 2 = 12
	 * slots.
	 */
	private static final int MIN_ASSESSEMENT_SIZE = 7;

	// ************ Private constant **************//
	private static final String EOF = "\n"; //$NON-NLS-1$

	private static final String CONTEXT_RESULT_SUFFIX_LABEL = "bilan";

	private static final String VALIDITY_RESULT_LABEL = "OK";

	private static final String NO_VALIDITY_RESULT_LABEL = "KO";

	private static final String DEFAULT_CHARACTER_ENCODING = "UTF-8"; //$NON-NLS-1$

	// ************ Protected attributes **************//
	/**
	 * The writer used by the serializer. This writer is protected to allow other classes to extend this handler.
	 */
	protected Writer writer = null;

	/**
	 * True only until the first assessment line is written; the validation id column appears only
	 * on that first (root) line. The handler is therefore single use.
	 */
	boolean isRootContextAssessment = true;

	// ************ Private attributes **************//

	private ReportContextDescriptor reportContextDescriptor;

	// ************ Constructors **************//
	/**
	 * Construct the CSVReportSerializerHandler with an output stream and a report logger. Optionally this constructor
	 * receive as argument the characters encoding. See the @param clause to get more information about it.
	 * 
	 * @param reportLogger
	 *            The report logger. <b>Mandatory</b>
	 * @param outputStream
	 *            The output stream used by the writer to write the CSV content. <b>Mandatory</b>
	 * @param encoding
	 *            The characters encoding to use when writing the CSV content. By default, the UTF-8 encoding is used if
	 *            none is defined. <b>Optional</b>
	 * @throws SerializationException
	 */
	public GenericCSVReportSerializerHandler(IReportLogger reportLogger, OutputStream outputStream,
			String encoding) throws SerializationException {
		super();

		// Initialize the handler.
		init(reportLogger);

		// Initialize the writer output stream.
		if (outputStream != null) {
			// The writer wraps the stream; closing is left to whoever owns the stream, only flush
			// is done here.
			initializeWriter(outputStream, encoding == null ? DEFAULT_CHARACTER_ENCODING
					: encoding);
		} else {
			throw new IllegalArgumentException(
					"The output stream should not be null. The serialization will not be realized."); //$NON-NLS-1$
		}
	}

	/**
	 * Unlike the stream constructor, a null writer is not rejected here and fails only on the
	 * first write.
	 */
	public GenericCSVReportSerializerHandler(IReportLogger reportLogger, Writer writer) throws SerializationException {
		super();
		init(reportLogger);
		this.writer = writer;
	}

	// ************ Private methods **************//

	/**
	 * Initialize the writer from the given output stream.
	 * 
	 * @param outputStream
	 *            The output stream to use.
	 * @param charactersEncondig
	 *            The character encoding to use.
	 * @throws SerializationException
	 */
	private void initializeWriter(OutputStream outputStream, String charactersEncondig) throws SerializationException {
		try {
			this.writer = new OutputStreamWriter(outputStream, charactersEncondig);
		} catch (UnsupportedEncodingException e) {
			throw new SerializationException(e);
		}
	}

	/**
	 * Must run before any context is pushed, since calculateSubContextNumber dereferences the
	 * descriptor.
	 */
	void init(IReportLogger reportLogger) {
		if (reportLogger == null) {
			throw new IllegalArgumentException("The report logger must not be null."); //$NON-NLS-1$
		}
		this.reportContextDescriptor = reportLogger.geReportContextDescriptor();
	}

	@Override
	public void beginSerialization() throws SerializationException {

	}

	@Override
	public void endSerialization() throws SerializationException {
		try {
			// Only flushes; the writer is never closed, so the underlying stream stays open for
			// the caller.
			writer.flush();
		} catch (IOException e) {
			throw new SerializationException(
					"An exception has occurred while appending the footer of the converted file: " + e.getMessage(), e); //$NON-NLS-1$
		}
	}

	/**
	 * Write the anomalies section into the new serialization file.
	 * 
	 * @param context
	 *            The context who contains anomalies.
	 * @throws SerializationException
	 *             If the {@link IOException} occurred, it's thrown in a {@link SerializationException}.
	 */
	private void serializeAnomalies(Context context) throws SerializationException {
		List<Anomaly> anomalies = context.getAnomalies();

		try {
			for (Anomaly anomaly : anomalies) {
				// The line break goes before each anomaly line, so the assessment line written
				// just before is terminated and no blank line appears between them.
				writer.write(EOF);
				writeAnomalyNode(context, anomaly);
			}
		} catch (IOException e) {
			throw new SerializationException(e);
		}

	}

	private void serializeAssessment(Context context) throws SerializationException {
		writeAssessmentNode(context);
	}

	/**
	 * Counts anomalies of the context and all its descendants recursively; equals total blocking
	 * plus total non-blocking.
	 */
	private int getTotalAnomaliesNumber(Context context) {
		List<Context> contextChildren = context.getContextChildren();
		int anomaliesNumber = context.getAnomalies().size();
		for (Context contextChild : contextChildren) {
			anomaliesNumber += getTotalAnomaliesNumber(contextChild);
		}

		return anomaliesNumber;
	}

	private int getTotalNoBlockingAnomalies(Context context) {
		List<Context> contextChildren = context.getContextChildren();
		int anomaliesNumber = getNoBlockingAnomaliesNumber(context);

		for (Context contextChild : contextChildren) {
			anomaliesNumber += getTotalNoBlockingAnomalies(contextChild);
		}

		return anomaliesNumber;
	}

	private int getTotalBlockingAnomaliesNumber(Context context) {
		List<Context> contextChildren = context.getContextChildren();
		int anomaliesNumber = getBlockingAnomaliesNumber(context);

		for (Context contextChild : contextChildren) {
			anomaliesNumber += getTotalBlockingAnomaliesNumber(contextChild);
		}

		return anomaliesNumber;
	}

	private int getNoBlockingAnomaliesNumber(Context context) {
		List<Anomaly> anomalies = context.getAnomalies();
		int blockingAnomaliesNumber = 0;

		for (Anomaly anomaly : anomalies) {
			if (!anomaly.isBlocking()) {
				blockingAnomaliesNumber++;
			}
		}

		return blockingAnomaliesNumber;
	}

	private int getBlockingAnomaliesNumber(Context context) {
		List<Anomaly> anomalies = context.getAnomalies();
		int blockingAnomaliesNumber = 0;

		for (Anomaly anomaly : anomalies) {
			if (anomaly.isBlocking()) {
				blockingAnomaliesNumber++;
			}
		}

		return blockingAnomaliesNumber;
	}

	/**
	 * This method count the number of direct subcontext for a context.
	 * 
	 * @param context
	 *            the context
	 * @return a map which represent the number of context by context declaration.
	 */
	private Map<String, Integer> calculateSubContextNumber(Context context) {
		List<Context> contextChildren = context.getContextChildren();
		// HashMap order decides column order of the sub-context counts, so that order is not
		// guaranteed to be stable between names.
		Map<String, Integer> contextSerialisationNameToContextNumber = new HashMap<String, Integer>();

		Set<String> directSubContextSerializationNames = this.reportContextDescriptor
				.getDirectSubContextSerializationNames(context);
		if (directSubContextSerializationNames != null) {

			for (String directSubContextSerializationName : directSubContextSerializationNames) {
				contextSerialisationNameToContextNumber.put(directSubContextSerializationName, 0);
			}

		} else {
			throw new IllegalArgumentException("A context should have a serialization name."); //$NON-NLS-1$
		}

		Integer subContextNumber;
		for (Context subcontext : contextChildren) {
			// Throws NullPointerException on unboxing if a child's name is not among the
			// descriptor's direct sub-context names.
			subContextNumber = contextSerialisationNameToContextNumber.get(subcontext.getName());
			subContextNumber++;
			contextSerialisationNameToContextNumber.put(subcontext.getName(), subContextNumber);
		}

		return contextSerialisationNameToContextNumber;
	}

	@Override
	public void pushContext(Context context) throws SerializationException {
		try {
			// Order gives one assessment line, then one line per anomaly, then the closing line
			// break.
			serializeAssessment(context);
			serializeAnomalies(context);

			writer.write(EOF);

		} catch (IOException e) {
			throw new SerializationException(
					"An exception has occurred while appending serializing the validation information." //$NON-NLS-1$
							+ e.getMessage(), e);
		}
	}

	@Override
	public void popContext() throws SerializationException {
	}

	private void writeAssessmentNode(Context context) throws SerializationException {
		try {
			writeStringInColumn(getAssessmentNodeId(context));
		} catch (IOException e) {
			throw new SerializationException(e);
		}
		writeAssessmentContentNodes(context);
	}

	protected String getAssessmentNodeId(Context context) {
		return new StringBuilder().append(context.getName()).append(SEPARATOR).append(CONTEXT_RESULT_SUFFIX_LABEL)
				.toString();
	}

	private void writeAssessmentContentNodes(Context context) throws SerializationException {
		try {

			// Separates the node id column from the assessment values.
			writer.write(';');

			boolean isSerializeValidationId = reportContextDescriptor.doAddValidationIdContext();
			Map<String, Integer> contextSerialisationNameToContextNumber = calculateSubContextNumber(context);
			ArrayList<String> assessmentValues = initAssesmentArrayValues(context, isSerializeValidationId,
					contextSerialisationNameToContextNumber.size());
			int i = 0;

			List<ContextField> contextFields = context.getContextFields();
			ContextField validationIdContextField = null;
			// The slot is reserved even when no validationID field exists, keeping root columns
			// aligned; the cell then stays null and is written empty.
			if (isSerializeValidationId && isRootContextAssessment) {
				validationIdContextField = getValidationContextFieldIndex(contextFields);
				if (validationIdContextField != null) {
					assessmentValues.set(i, String.valueOf(validationIdContextField.getValue()));
				}
				i++;
			}

			// write context fields
			for (ContextField contextField : contextFields) {
				// The validationID field is skipped here, as it was already placed in the first
				// slot or left out on non-root lines.
				if (!"validationID".equals(contextField.getReportSerializationName())) { //$NON-NLS-1$
					assessmentValues.set(i, contextField.getValue());
					i++;
				}
			}

			// write context validity
			if (context.isValid()) {
				assessmentValues.set(i, VALIDITY_RESULT_LABEL);
			} else {
				assessmentValues.set(i, NO_VALIDITY_RESULT_LABEL);
			}
			i++;

			// write context validity rank
			assessmentValues.set(i, String.valueOf(context.getRank()));
			i++;

			// write subcontexts number by context name
			Set<Map.Entry<String, Integer>> entrySet = contextSerialisationNameToContextNumber.entrySet();
			for (Map.Entry<String, Integer> entry : entrySet) {
				assessmentValues.set(i, String.valueOf(String.valueOf(entry.getValue())));
				i++;
			}

			// count the number of anomalies in all context hierarchy
			if (context.doUseTotalAnomaliesCounter()) {
				assessmentValues.set(i, String.valueOf(getTotalAnomaliesNumber(context)));
				i++;
				assessmentValues.set(i, String.valueOf(getTotalNoBlockingAnomalies(context)));
				i++;
				assessmentValues.set(i, String.valueOf(getTotalBlockingAnomaliesNumber(context)));
				i++;
			} else {
				// Skipped counters leave null cells, which writeArray emits as empty columns so
				// later positions stay fixed.
				i += 3;
			}

			// count the number of anomalies in the context itself
			if (context.doUseAnomaliesCounter()) {
				assessmentValues.set(i, String.valueOf(getNoBlockingAnomaliesNumber(context)));
				i++;
				// No increment after the last counter since nothing follows.
				assessmentValues.set(i, String.valueOf(getBlockingAnomaliesNumber(context)));
			}

			writeArray(assessmentValues);

			if (isRootContextAssessment) {
				isRootContextAssessment = false;
			}

		} catch (IOException e) {
			throw new SerializationException(e);
		}

	}

	private ArrayList<String> initAssesmentArrayValues(Context context, boolean isSerializeValidationId,
			int subContextNumber) {
		List<ContextField> contextFields = context.getContextFields();

		ContextField validationIdContextField = null;
		if (isSerializeValidationId) {
			validationIdContextField = getValidationContextFieldIndex(contextFields);
		}

		// Sizes the list exactly to the slots filled by writeAssessmentContentNodes; any change to
		// the columns written there must be mirrored here or set() will throw
		// IndexOutOfBoundsException. On non-root lines a validationID field gets a slot that is
		// never filled and stays empty.
		int assessmentSize = MIN_ASSESSEMENT_SIZE + contextFields.size() + subContextNumber;

		if (isSerializeValidationId && validationIdContextField == null && isRootContextAssessment) {
			assessmentSize++;
		}
		ArrayList<String> assessmentValues = new ArrayList<String>(assessmentSize);
		// Filled with nulls because set() needs existing indices; ArrayList capacity alone does
		// not create them.
		for (int j = 0; j < assessmentSize; j++) {
			assessmentValues.add(null);
		}

		return assessmentValues;
	}

	/**
	 * Returns the validationID field itself, not an index, or null when absent or when the
	 * descriptor disables it.
	 */
	private ContextField getValidationContextFieldIndex(List<ContextField> contextFields) {

		ContextField validationIdContextField = null;

		if (this.reportContextDescriptor.doAddValidationIdContext()) {
			for (ContextField contextField : contextFields) {
				if ("validationID".equals(contextField //$NON-NLS-1$
						.getReportSerializationName())) {
					validationIdContextField = contextField;
					break;
				}

			}
		}

		return validationIdContextField;
	}

	/**
	 * Separators go between values only, so n values give n - 1 semicolons; an empty list writes
	 * nothing.
	 */
	private void writeArray(ArrayList<String> values) throws SerializationException {
		try {
			if (!values.isEmpty()) {
				int lastIndex = values.size() - 1;
				for (int i = 0; i < lastIndex; i++) {
					writeStringInColumn(values.get(i));
					writer.write(';');
				}
				writeStringInColumn(values.get(lastIndex));
			}
		} catch (IOException e) {
			throw new SerializationException(e);
		}

	}

	/**
	 * Write the anomaly node for the given anomaly.
	 * 
	 * @param anomaly
	 *            The anomaly to write.
	 * @throws SerializationException
	 */
	private void writeAnomalyNode(Context context, Anomaly anomaly) throws SerializationException {

		try {
			writeStringInColumn(getAnomalyNodeId(context));
		} catch (IOException e) {
			throw new SerializationException(e);
		}

		// Write the anomaly description
		writeAnomalyDescriptionNode(anomaly);

		// Write the anomaly section
		writeAnomalySectionNode(anomaly);

	}

	protected String getAnomalyNodeId(Context context) {
		return new StringBuilder().append(context.getName()).append(SEPARATOR).append(ANOMALIES_SUFFIX_LABEL)
				.toString();
	}

	/**
	 * Write the description node of an anomaly.
	 * 
	 * @param anomaly
	 *            The anomaly to write.
	 * @throws SerializationException
	 */
	private void writeAnomalyDescriptionNode(Anomaly anomaly) throws SerializationException {
		try {
			writer.write(';');
			writeStringInColumn(anomaly.getCode());
			writer.write(';');
			writeStringInColumn(anomaly.isBlocking() ? "bloquant" : "non bloquant"); //$NON-NLS-1$ //$NON-NLS-2$
			writer.write(';');

			writeStringInColumn(anomaly.getMessage());

			writer.write(';');

			// Throws NullPointerException if the anomaly has no field localizer.
			writeStringInColumn(String.valueOf(anomaly.getFieldLocalizer().getLineNumber()));
			writer.write(';');

			writeStringInColumn(String.valueOf(anomaly.getNumber()));

		} catch (IOException e) {
			throw new SerializationException(e);
		}
	}

	/**
	 * Write the section node of an anomaly.
	 * 
	 * @param anomaly
	 *            The anomaly to write.
	 * @throws SerializationException
	 */
	private void writeAnomalySectionNode(Anomaly anomaly) throws SerializationException {

		try {
			writer.write(';');
			writeStringInColumn(anomaly.getFieldId());
			writer.write(';');
			writeStringInColumn(anomaly.getFieldLabel());
			writer.write(';');
			writeStringInColumn(anomaly.getFieldValue());

		} catch (IOException e) {
			throw new SerializationException(e);
		}
	}

	/**
	 * Write string which can use several columns (like semicolon) to a column.
	 * 
	 * @param text
	 *            the text to write
	 * @throws IOException
	 */
	private void writeStringInColumn(String text) throws IOException {
		// A null value writes nothing, leaving an empty cell. Embedded double quotes are
		// doubled.
		if (text != null) {
			writer.write("\""); //$NON-NLS-1$
			writer.write(text.replace("\"", "\"\"")); //$NON-NLS-1$ //$NON-NLS-2$
			writer.write("\""); //$NON-NLS-1$
		}
	}
}

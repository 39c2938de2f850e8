package fr.brisalor.saturne.validator.positional.csv.importer;

import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.validator.positional.FieldSpecification;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.PositionalFactory;
import fr.brisalor.saturne.validator.positional.PositionalPackage;
import fr.brisalor.saturne.validator.positional.RecordSpecification;
import fr.brisalor.saturne.validator.positional.csv.IValidationRule;
import fr.brisalor.saturne.validator.positional.csv.ValidationResult;
import fr.brisalor.saturne.validator.positional.csv.Validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * The mapping between a CSV format and a EMF model.
 */
public class PositionalFixModelCSVMapping {

	public static final String BLOCK_ID_COLUMN_TITLE = "Id bloc";
	public static final String FIELD_FQID_COLUMN_TITLE = "Full qualified id rubrique";
	public static final String START_POSITION_FIELD = "Position de départ de la rubrique";
	public static final String END_POSITION_FIELD = "Position de fin de la rubrique";
	public static final String ABSCENCE_REGEX_FIELD = "Expression régulière marquant l'abscence de la rubrique";
	public static final String RECORD_TYPE_REGEX = "Expression régulière du record type associé à la rubrique";
	public static final String RECORD_TYPE_LENGTH = "Longueur du record type associé à la rubrique";

	/**
	 * Column order defines the CSV layout: each index here is the column rank used to read a line
	 * and to write one in getLine, so reordering changes the file format.
	 */
	public static final List<String> TITLES =
			Collections.unmodifiableList(
					Arrays.asList(BLOCK_ID_COLUMN_TITLE,
							FIELD_FQID_COLUMN_TITLE,
							START_POSITION_FIELD,
							END_POSITION_FIELD,
							ABSCENCE_REGEX_FIELD,
							RECORD_TYPE_REGEX,
							RECORD_TYPE_LENGTH));

	private static final String INVALID_LINE_ERROR_MESSAGE = "The line does not contain the ids.";

	/**
	 * Owned by each instance and filled by its constructor, so the mappings hold the editing
	 * domain and standard of this instance.
	 */
	private final Map<String, FeatureMapping> MAPPING = new HashMap<>();

	private Standard standard;

	private boolean updateEmptyValues;

	private FormatSpecification positionalFixModel;

	// The positional fix model editing domain.
	private final EditingDomain domain;

	/**
	 * Constructor.
	 */
	public PositionalFixModelCSVMapping(boolean isUpdateEmptyValues,
			FormatSpecification thePositionlModel,
			EditingDomain theDomain,
			Standard theStandard) {

		if (theStandard == null) {
			throw new IllegalArgumentException("Standard cannot be null.");
		}

		if (thePositionlModel == null) {
			throw new IllegalArgumentException("PositionalFix Model cannot be null.");
		}

		standard = theStandard;

		// Each title must have an entry, because getAttribute looks up by title and a missing one
		// would make getLine and updateEObject fail with a NullPointerException.
		MAPPING.put(BLOCK_ID_COLUMN_TITLE,
				new BlockIdPositionalMapping(PositionalPackage.Literals.RECORD_SPECIFICATION__BLOCK, theDomain, standard));
		MAPPING.put(FIELD_FQID_COLUMN_TITLE,
				new FieldFullQualifiedIdPositionalMapping(PositionalPackage.Literals.FIELD_SPECIFICATION__FIELD, theDomain, standard));

		MAPPING.put(START_POSITION_FIELD,
				new AttributeMapping(PositionalPackage.Literals.FIELD_SPECIFICATION__START_POSITION, theDomain));
		MAPPING.put(END_POSITION_FIELD,
				new AttributeMapping(PositionalPackage.Literals.FIELD_SPECIFICATION__END_POSITION, theDomain));
		MAPPING.put(ABSCENCE_REGEX_FIELD,
				new AttributeMapping(PositionalPackage.Literals.FIELD_SPECIFICATION__EMPTY_REGEX, theDomain));

		// The record regex and length columns get mappings that only read the parent record;
		// updateWithValue does nothing, so these columns never change an existing record.
		MAPPING.put(RECORD_TYPE_REGEX, new RecordRegexPositionalMapping());
		MAPPING.put(RECORD_TYPE_LENGTH, new RecordLengthPositionalMapping());

		updateEmptyValues = isUpdateEmptyValues;
		positionalFixModel = thePositionlModel;
		domain = theDomain;
	}

	/**
	 * Search for a specific field specification.
	 *
	 * @return The field specification with theses ids.
	 */
	public FieldSpecification getFieldSpecificationFromId(
			String blockId,
			String fielFullQualifiedId) {

		FieldSpecification fieldSpecificationResult = null;
		final Iterator<RecordSpecification> recordIterator = positionalFixModel.getRecords().iterator();

		// Stops at the first match, so when several records share a block id only the first one
		// listed is searched.
		while(recordIterator.hasNext()
				&& fieldSpecificationResult == null) {

			final RecordSpecification recordSpecification = recordIterator.next();

			// Records without a block and fields without a field reference are skipped rather than
			// failing on null.
			if (recordSpecification.getBlock() != null
					&& blockId.equals(recordSpecification.getBlock().getId())) {

				final Iterator<FieldSpecification> fieldsIterator = recordSpecification.getFields().iterator();

				while(fieldsIterator.hasNext()
						&& fieldSpecificationResult == null) {

					final FieldSpecification fieldSpecification = fieldsIterator.next();

					if (fieldSpecification.getField() != null
							&& fielFullQualifiedId.equals(fieldSpecification.getField().getFullQualifiedId())) {

						fieldSpecificationResult = fieldSpecification;
					}
				}
			}
		}

		return fieldSpecificationResult;
	}

	/**
	 * Search for a specific record specification.
	 *
	 * @return The record specification with theses ids.
	 */
	public RecordSpecification getRecordSpecification(
			String blockId) {

		RecordSpecification recordSpecificationResult = null;
		final Iterator<RecordSpecification> recordIterator = positionalFixModel.getRecords().iterator();

		while(recordIterator.hasNext()
				&& recordSpecificationResult == null) {

			final RecordSpecification recordSpecification = recordIterator.next();

			if (recordSpecification.getBlock() != null
					&& blockId.equals(recordSpecification.getBlock().getId())) {

				recordSpecificationResult = recordSpecification;
			}
		}

		return recordSpecificationResult;
	}

	/**
	 * Get the EObject corresponding to this line, create it if needed.
	 */
	public FieldSpecification getFieldSpecification(String[] line) {

		FieldSpecification fieldSpecification = null;

		// This only checks that the id columns exist; creating a new record also reads the regex
		// and length columns, so a shorter line throws ArrayIndexOutOfBoundsException there.
		if (line != null
				&& line.length > TITLES.indexOf(FIELD_FQID_COLUMN_TITLE)) {

			fieldSpecification = getFieldSpecificationFromId(line[TITLES.indexOf(BLOCK_ID_COLUMN_TITLE)], line[TITLES.indexOf(FIELD_FQID_COLUMN_TITLE)]);

			// If the eObject does not exists, create it.
			if (fieldSpecification == null) {
				RecordSpecification recordSpecification = getRecordSpecification(line[TITLES.indexOf(BLOCK_ID_COLUMN_TITLE)]);

				// If the record does not exists
				if (recordSpecification == null) {
					recordSpecification = PositionalFactory.eINSTANCE.createRecordSpecification();
					// Runs only when no record has this block id; a non-numeric length throws
					// NumberFormatException before anything is added to the model.
					recordSpecification.setRecordLength(Integer.parseInt(line[TITLES.indexOf(RECORD_TYPE_LENGTH)]));
					recordSpecification.setRecordTypeRegex(line[TITLES.indexOf(RECORD_TYPE_REGEX)]);

					final EditingDomain editingDomain = getEditingDomain();

					if (editingDomain == null) {
						throw new IllegalArgumentException("The editing domain must be specified.");
					}

					// Adding through a command on the editing domain's stack keeps the change
					// undoable, unlike adding to the list directly.
					final Command command = AddCommand.create(
							getEditingDomain(),
							positionalFixModel,
							PositionalPackage.Literals.FORMAT_SPECIFICATION__RECORDS,
							recordSpecification);

					getEditingDomain().getCommandStack().execute(command);
				}

				// The new field is added empty; its ids and positions are only filled when
				// updateEObject is called on it afterwards.
				fieldSpecification = PositionalFactory.eINSTANCE.createFieldSpecification();

				final EditingDomain editingDomain = getEditingDomain();

				if (editingDomain == null) {
					throw new IllegalArgumentException("The editing domain must be specified.");
				}

				final Command command = AddCommand.create(
						getEditingDomain(),
						recordSpecification,
						PositionalPackage.Literals.RECORD_SPECIFICATION__FIELDS,
						fieldSpecification);

				getEditingDomain().getCommandStack().execute(command);
			}
		}
		else {
			throw new IllegalArgumentException(INVALID_LINE_ERROR_MESSAGE);
		}

		return fieldSpecification;
	}

	/**
	 * Validate the current message
	 * @param line The message to validate.
	 */
	public ValidationResult validateMsg(String[] line) {

		final List<IValidationRule> rules = new ArrayList<>();
		rules.add(new FieldPositionalMappingRule(TITLES.indexOf(FIELD_FQID_COLUMN_TITLE), standard));
		rules.add(new BlockPositionalMappingRule(TITLES.indexOf(BLOCK_ID_COLUMN_TITLE), standard));

		final Validator validator = new Validator(rules);
		// getLineId always returns null here, so the validator receives a null id unless a
		// subclass overrides it.
		return validator.validate(line, getLineId(line));
	}

	/**
	 * Returns the indexes of the columns that can allow forging the id of the current eObject.
	 */
	public List<Integer> getIdColumnsRanks() {
		final List<Integer> columnIndexToForgeId = new ArrayList<>();
		// Ranks 0 and 1 are the block id and full qualified field id columns in TITLES.
		columnIndexToForgeId.add(Integer.valueOf(0));
		columnIndexToForgeId.add(Integer.valueOf(1));

		return columnIndexToForgeId;
	}

	/**
	 * Forge the corresponding id. Fro debug and validation purpose.
	 */
	protected String getLineId(String[] line) {
		return null;
	}

	/**
	 * Return the good feature mapping considering the rank.
	 */
	private FeatureMapping getAttribute(int titleRank) {
		return MAPPING.get(TITLES.get(titleRank));
	}

	/**
	 * Get Line.
	 */
	public List<String> getLine(FieldSpecification theFieldSpecification) {
		final int size = TITLES.size();
		final List<String> result = new ArrayList<>();

		for (int i = 0; i < size; i++) {
			final FeatureMapping mappingAttribute = getAttribute(i);
			final String strValue = mappingAttribute.stringValue(theFieldSpecification);
			result.add(strValue);
		}

		return result;
	}

	/**
	 * Update the EObject.
	 */
	public void updateEObject(FieldSpecification fieldSpecification, String[] line) {

		if (fieldSpecification == null) {
			throw new IllegalArgumentException("The target must not be null.");
		}

		// Every column is read by index, so a line with at least one cell but fewer than
		// TITLES.size() cells throws ArrayIndexOutOfBoundsException.
		if (line != null && line.length >= 1) {
			final int size = TITLES.size();

			for (int i = 0; i < size; i++) {
				final FeatureMapping mappingAttribute = getAttribute(i);
				final String value = line[i];

				// An empty cell leaves the current model value untouched unless updateEmptyValues
				// is set, in which case the empty string is passed to the mapping.
				if (!"".equals(value) || updateEmptyValues) {
					mappingAttribute.updateWithValue(value, fieldSpecification);
				}
			}
		}
		else {
			throw new IllegalArgumentException("The line must not be null or empty.");
		}
	}

	/**
	 * Get the positional Fix model.
	 * @return The positional Fix model.
	 */
	public EObject getPositionalFixModel() {
		return positionalFixModel;
	}

	/**
	 * Get the positional Fix model Editing Domain.
	 * @return The positional Fix model Editing Domain.
	 */
	public EditingDomain getEditingDomain() {
		return domain;
	}

	/**
	 * Indicates if empty value in csv files are taken into account to be transformed in void value in the model.
	 *
	 * @return true if empty value are taken into account, false otherwise.
	 */
	public boolean doUpdateEmptyValues() {
		return updateEmptyValues;
	}

	/**
	 * Indicates if empty value in csv files are taken into account to be transformed in void value in the model.
	 *
	 * @param updateEmptyValues <code>true</code> if empty value are taken into account, <code>false</code> otherwise.
	 */
	public void setUpdateEmptyValues(boolean updateEmptyValues) {
		this.updateEmptyValues = updateEmptyValues;
	}
}

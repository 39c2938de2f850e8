package fr.brisalor.saturne.excel;

import com.google.common.collect.ImmutableList;

/**
 * This interface declares all the key words necessary to load a saturne model
 * in using excel file.
 *
 */
public interface SaturneExcelConstants {

	/**
	 * Information for the different sheets and column names
	 */
	String DATA_TYPES_SHEET_NAME = "Data Types";
	/**
	 * Sheet names are matched against workbook tabs, so renaming one breaks lookup of that sheet
	 * in existing files.
	 */
	String RULES_SHEET_NAME = "Rules";
	String FIELDS_SHEET_NAME = "Fields";
	String BLOCK_SHEET_NAME = "Blocks";
	String HEADER_SHEET_NAME = "Header";
	String STANDARD_SHEET_NAME = "Standard";


	/**
	 * Generic Identities for the sheets
	 */

	String ID_QUALIFIED_ID = "Id";
	String NAMED_NAME = "Name";
	String NAMED_DESCRIPTION = "Description";
	String NAMED_COMMENT = "Comment";

	/**
	 * Identities for the sheets DataType
	 */

	String DATA_TYPES_NATURE = "Nature";
	String DATA_TYPES_REGEX = "Regexp";
	String DATA_TYPES_LGMIN = "Lg Min";
	String DATA_TYPES_LGMAX = "Lg Max";
	String DATA_TYPES_VALUES = "Values";

	ImmutableList<String> DATA_TYPES_COLUMNS = ImmutableList.of(ID_QUALIFIED_ID,
			NAMED_NAME, NAMED_DESCRIPTION, DATA_TYPES_NATURE, DATA_TYPES_REGEX,
			DATA_TYPES_LGMIN, DATA_TYPES_LGMAX, DATA_TYPES_VALUES, NAMED_COMMENT);

	/**
	 * Identities for the sheets Rules
	 */

	String RULES_MESSAGE = "Message";
	String RULES_TYPE = "Type";
	String RULES_DSLEXPRESSION = "dslExpression";
	String RULES_SUBJECT = "Subject Id";
	String RULES_CONTEXT = "Context Id";
	String RULES_CRITICITY = "Criticity";

	/**
	 * Column titles the Rules sheet must provide for SheetAccessor to open it.
	 */
	ImmutableList<String> RULES_COLUMNS = ImmutableList.of(ID_QUALIFIED_ID,
			NAMED_NAME, NAMED_DESCRIPTION, NAMED_COMMENT, RULES_MESSAGE,
			RULES_TYPE, RULES_DSLEXPRESSION, RULES_SUBJECT,
			RULES_CONTEXT, RULES_CRITICITY);

	/**
	 * Identities for the sheets Header
	 */

	String HEADER_ELEMENT = "Element";

	/**
	 * The Element column holds the labels Message, Header, Footer and Declaration that
	 * HeaderImporter looks for.
	 */
	ImmutableList<String> HEADER_COLUMNS = ImmutableList.of(HEADER_ELEMENT,
			ID_QUALIFIED_ID, NAMED_NAME, NAMED_DESCRIPTION, NAMED_COMMENT);

	/**
	 * Identities for the sheets Blocks
	 */

	String BLOCKS_PARENT_ID = "ParentId";
	String BLOCKS_LOWER_BOUND = "lowerBound";
	String BLOCKS_UPPER_BOUND = "upperBound";
	String MESSAGE_USAGE = "Usage";

	ImmutableList<String> BLOCKS_COLUMNS = ImmutableList.of(ID_QUALIFIED_ID,
			NAMED_NAME, NAMED_DESCRIPTION, NAMED_COMMENT,
			BLOCKS_PARENT_ID, BLOCKS_LOWER_BOUND, BLOCKS_UPPER_BOUND,
			MESSAGE_USAGE);

	/**
	 * Identities for the sheets Fields
	 */

	String BLOCKS_ID = "Block Id";
	String DATA_TYPE_ID = "DataType Id";

	ImmutableList<String> FIELDS_COLUMNS = ImmutableList.of(BLOCKS_ID,
			ID_QUALIFIED_ID, NAMED_NAME, NAMED_DESCRIPTION, NAMED_COMMENT,
			DATA_TYPE_ID, MESSAGE_USAGE);

	/**
	 * Identities for the sheets Standard
	 */
	String STANDARD_BULETIN = "Bulletin";

	ImmutableList<String> STANDARD_COLUMNS = ImmutableList.of(STANDARD_BULETIN);

	// Other parameters

	String DATATYPE_VALUES_SEPARATOR = ";";
	String DATATYPE_CODE_VALUE_SEPARATOR = "=";

	/**
	 * Rows and Columns in the standard sheet
	 */
	int STANDARD_COMMENT_ROW = 4;
	int STANDARD_DESCRIPTION_ROW = 3;
	int STANDARD_REVISION_ROW = 2;
	int STANDARD_VERSION_ROW = 1;
	int STANDARD_NAME_ROW = 0;
	int STANDARD_SECOND_COLUMN = 1;
}

/*
 * Declares the Ecore metadata of the saturne model. It gives an integer id for each class, enum,
 * structural feature and operation, and getters that return the matching EClass, EAttribute,
 * EReference, EOperation and EEnum objects. The single package instance, eINSTANCE, is built by
 * SaturnePackageImpl.init(), and the nested Literals interface caches metadata objects read from
 * that instance. A subclass keeps the ids of the features it inherits and numbers its own features
 * on from the supertype's feature count, so every derived id depends on the ones above it.
 * Operation ids follow the same scheme through the operation counts.
 */
package fr.brisalor.saturne;

import fr.brisalor.saturne.impl.SaturnePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Every getter here is abstract; the objects they return come from the instance that
 * SaturnePackageImpl.init() builds and stores in eINSTANCE, so implementing or replacing this
 * interface means keeping that initializer in step with every constant below.
 */
public interface SaturnePackage extends EPackage {

	/**
	 * eNAME and eNS_PREFIX are both the string saturne, while eNS_URI is the namespace identifier;
	 * resources that Ecore serializes record the namespace URI, so changing it can stop models
	 * saved under the old value from resolving to this package.
	 */
	String eNAME = "saturne";

	String eNS_URI = "http://www.brisalor.fr/saturne/1.0";

	String eNS_PREFIX = "saturne";

	/**
	 * Java initializes interface fields on first active use; the int constants below are
	 * compile-time constants inlined where they are used, so reading them never runs init(),
	 * whereas touching eINSTANCE or any Literals field does.
	 */
	SaturnePackage eINSTANCE = SaturnePackageImpl.init();

	/**
	 * Class ids are numbered densely from 0 to 46 for EClasses, and the EEnums follow at 47 to 51.
	 * Inserting a class means renumbering every id after it, and code that switches on these ids,
	 * including any other file that uses them, must follow.
	 */
	int NAMED_ELEMENT = 0;

	/**
	 * NamedElement has no supertype, so its three attributes take absolute indices 0, 1 and 2, and
	 * its count of 3 is the base from which every named or id-qualified class numbers its own
	 * features.
	 */
	int NAMED_ELEMENT__NAME = 0;

	int NAMED_ELEMENT__DESCRIPTION = 1;

	int NAMED_ELEMENT__COMMENT = 2;

	int NAMED_ELEMENT_FEATURE_COUNT = 3;

	/**
	 * Because this count is 0, operation ids in every descendant start from 0, so
	 * BLOCK___GET_CHILDREN_BLOCKS and GENERIC_RULE___GET_FULL_ID are both 0 even though they
	 * belong to unrelated classes; an operation id means nothing without its class.
	 */
	int NAMED_ELEMENT_OPERATION_COUNT = 0;

	int ID_QUALIFIED_ELEMENT = 1;

	/**
	 * Inherited features keep the index they have in the supertype, so name stays at 0 in
	 * IdQualifiedElement and in every class below it, and code that reads name by index works for
	 * all of them.
	 */
	int ID_QUALIFIED_ELEMENT__NAME = NAMED_ELEMENT__NAME;

	int ID_QUALIFIED_ELEMENT__DESCRIPTION = NAMED_ELEMENT__DESCRIPTION;

	int ID_QUALIFIED_ELEMENT__COMMENT = NAMED_ELEMENT__COMMENT;

	/**
	 * Own features count on from the supertype's total: ID is 3 + 0 = 3, FULL_QUALIFIED_ID is 3 +
	 * 1 = 4, and the count becomes 5, the base for Standard, MessageElement, Value, DataType and
	 * DataSource.
	 */
	int ID_QUALIFIED_ELEMENT__ID = NAMED_ELEMENT_FEATURE_COUNT + 0;

	int ID_QUALIFIED_ELEMENT__FULL_QUALIFIED_ID = NAMED_ELEMENT_FEATURE_COUNT + 1;

	int ID_QUALIFIED_ELEMENT_FEATURE_COUNT = NAMED_ELEMENT_FEATURE_COUNT + 2;

	int ID_QUALIFIED_ELEMENT_OPERATION_COUNT = NAMED_ELEMENT_OPERATION_COUNT + 0;

	/**
	 * Standard reuses the five inherited indices 0 to 4 under its own names, so STANDARD__ID and
	 * ID_QUALIFIED_ELEMENT__ID are the same number, 3, for the same inherited attribute.
	 */
	int STANDARD = 2;

	int STANDARD__NAME = ID_QUALIFIED_ELEMENT__NAME;

	int STANDARD__DESCRIPTION = ID_QUALIFIED_ELEMENT__DESCRIPTION;

	int STANDARD__COMMENT = ID_QUALIFIED_ELEMENT__COMMENT;

	int STANDARD__ID = ID_QUALIFIED_ELEMENT__ID;

	int STANDARD__FULL_QUALIFIED_ID = ID_QUALIFIED_ELEMENT__FULL_QUALIFIED_ID;

	/**
	 * Standard extends the id-qualified element, so its own features begin at 5. CONFIGURATIONS is
	 * 5, REUSED_BLOCKS is 23, and STANDARD_FEATURE_COUNT is 24. Adding, removing or reordering a
	 * feature here shifts every id after it.
	 */
	int STANDARD__CONFIGURATIONS = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 0;

	int STANDARD__LONG_NAME = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 1;

	int STANDARD__VERSION = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 2;

	int STANDARD__REVISION = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 3;

	int STANDARD__MESSAGES_ENCODING = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 4;

	int STANDARD__ALLOWED_CHARACTERS_REGEX = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 5;

	int STANDARD__NAME_SPACE = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 6;

	int STANDARD__NAMESPACE_PREFIX = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 7;

	int STANDARD__ALLOWED_BLOCK_REGEX = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 8;

	int STANDARD__ALLOWED_FIELD_REGEX = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 9;

	int STANDARD__DECLARATIONS = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 10;

	int STANDARD__MESSAGE = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 11;

	int STANDARD__REPORT_CONFIGURATION = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 12;

	int STANDARD__DATE_FORMAT = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 13;

	int STANDARD__RULES = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 14;

	int STANDARD__DATA_TYPES = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 15;

	int STANDARD__DATA_SOURCES = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 16;

	int STANDARD__DEFAULT_STD_RAFINEMENT_PACKAGE_SUFFIXE = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 17;

	int STANDARD__REUSED_BLOCKS = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 18;

	int STANDARD_FEATURE_COUNT = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 19;

	/**
	 * Standard declares no operations, so its operation count stays at the inherited 0.
	 */
	int STANDARD_OPERATION_COUNT = ID_QUALIFIED_ELEMENT_OPERATION_COUNT + 0;

	int MESSAGE_ELEMENT = 3;

	int MESSAGE_ELEMENT__NAME = ID_QUALIFIED_ELEMENT__NAME;

	int MESSAGE_ELEMENT__DESCRIPTION = ID_QUALIFIED_ELEMENT__DESCRIPTION;

	int MESSAGE_ELEMENT__COMMENT = ID_QUALIFIED_ELEMENT__COMMENT;

	int MESSAGE_ELEMENT__ID = ID_QUALIFIED_ELEMENT__ID;

	int MESSAGE_ELEMENT__FULL_QUALIFIED_ID = ID_QUALIFIED_ELEMENT__FULL_QUALIFIED_ID;

	/**
	 * MessageElement adds one attribute, USAGE, at 5 + 0 = 5, making its count 6; Message, Block
	 * and Field all build on that 6.
	 */
	int MESSAGE_ELEMENT__USAGE = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 0;

	int MESSAGE_ELEMENT_FEATURE_COUNT = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 1;

	int MESSAGE_ELEMENT_OPERATION_COUNT = ID_QUALIFIED_ELEMENT_OPERATION_COUNT + 0;

	int MESSAGE = 4;

	int MESSAGE__NAME = MESSAGE_ELEMENT__NAME;

	int MESSAGE__DESCRIPTION = MESSAGE_ELEMENT__DESCRIPTION;

	int MESSAGE__COMMENT = MESSAGE_ELEMENT__COMMENT;

	int MESSAGE__ID = MESSAGE_ELEMENT__ID;

	int MESSAGE__FULL_QUALIFIED_ID = MESSAGE_ELEMENT__FULL_QUALIFIED_ID;

	int MESSAGE__USAGE = MESSAGE_ELEMENT__USAGE;

	/**
	 * Message's two references take 6 + 0 = 6 and 6 + 1 = 7, so its count is 8.
	 */
	int MESSAGE__HEADER_BLOCK = MESSAGE_ELEMENT_FEATURE_COUNT + 0;

	int MESSAGE__FOOTER_BLOCK = MESSAGE_ELEMENT_FEATURE_COUNT + 1;

	int MESSAGE_FEATURE_COUNT = MESSAGE_ELEMENT_FEATURE_COUNT + 2;

	int MESSAGE_OPERATION_COUNT = MESSAGE_ELEMENT_OPERATION_COUNT + 0;

	/**
	 * Block and Message both extend MessageElement, so their own features overlap in number:
	 * MESSAGE__HEADER_BLOCK and BLOCK__FIELDS are both 6, which is why an index must always be
	 * read together with the class of the object it applies to.
	 */
	int BLOCK = 5;

	int BLOCK__NAME = MESSAGE_ELEMENT__NAME;

	int BLOCK__DESCRIPTION = MESSAGE_ELEMENT__DESCRIPTION;

	int BLOCK__COMMENT = MESSAGE_ELEMENT__COMMENT;

	int BLOCK__ID = MESSAGE_ELEMENT__ID;

	int BLOCK__FULL_QUALIFIED_ID = MESSAGE_ELEMENT__FULL_QUALIFIED_ID;

	int BLOCK__USAGE = MESSAGE_ELEMENT__USAGE;

	/**
	 * Block's own features take 6 to 12, so BLOCK_FEATURE_COUNT is 13. Its first operation,
	 * GET_CHILDREN_BLOCKS, has operation id 0.
	 */
	int BLOCK__FIELDS = MESSAGE_ELEMENT_FEATURE_COUNT + 0;

	int BLOCK__CHILDREN = MESSAGE_ELEMENT_FEATURE_COUNT + 1;

	int BLOCK__LOWER_BOUND = MESSAGE_ELEMENT_FEATURE_COUNT + 2;

	int BLOCK__UPPER_BOUND = MESSAGE_ELEMENT_FEATURE_COUNT + 3;

	/**
	 * The count is 6 + 7 = 13; Literals lists seven Block features, the four indexed above plus
	 * REUSED_BLOCKS, REUSED_FIELDS and BINDINGS. A new Block feature would therefore take 13 and
	 * push HEADER_BLOCK__DECLARATION_BLOCK and every count derived from BLOCK_FEATURE_COUNT up by
	 * one.
	 */
	int BLOCK_FEATURE_COUNT = MESSAGE_ELEMENT_FEATURE_COUNT + 7;

	int BLOCK___GET_CHILDREN_BLOCKS = MESSAGE_ELEMENT_OPERATION_COUNT + 0;

	/**
	 * The count of 3 matches the three Block operations listed in Literals: getChildrenBlocks,
	 * getChildrenFields and copyReusedField. HeaderBlock and DeclarationBlock inherit all three
	 * with unchanged ids.
	 */
	int BLOCK_OPERATION_COUNT = MESSAGE_ELEMENT_OPERATION_COUNT + 3;

	int HEADER_BLOCK = 6;

	/**
	 * HeaderBlock extends Block, so its ten inherited feature constants, from NAME at 0 to
	 * UPPER_BOUND at 9, are aliases of the Block ones and change whenever those do.
	 */
	int HEADER_BLOCK__NAME = BLOCK__NAME;

	int HEADER_BLOCK__DESCRIPTION = BLOCK__DESCRIPTION;

	int HEADER_BLOCK__COMMENT = BLOCK__COMMENT;

	int HEADER_BLOCK__ID = BLOCK__ID;

	int HEADER_BLOCK__FULL_QUALIFIED_ID = BLOCK__FULL_QUALIFIED_ID;

	int HEADER_BLOCK__USAGE = BLOCK__USAGE;

	int HEADER_BLOCK__FIELDS = BLOCK__FIELDS;

	int HEADER_BLOCK__CHILDREN = BLOCK__CHILDREN;

	int HEADER_BLOCK__LOWER_BOUND = BLOCK__LOWER_BOUND;

	int HEADER_BLOCK__UPPER_BOUND = BLOCK__UPPER_BOUND;

	/**
	 * The header block adds one reference at index 13, giving HEADER_BLOCK_FEATURE_COUNT 14.
	 * DeclarationBlock adds no features, so its count stays at 13.
	 */
	int HEADER_BLOCK__DECLARATION_BLOCK = BLOCK_FEATURE_COUNT + 0;

	int HEADER_BLOCK_FEATURE_COUNT = BLOCK_FEATURE_COUNT + 1;

	/**
	 * The inherited operation keeps Block's id 0; an operation id never shifts in a subclass, and
	 * only new operations would count on from BLOCK_OPERATION_COUNT, which is 3.
	 */
	int HEADER_BLOCK___GET_CHILDREN_BLOCKS = BLOCK___GET_CHILDREN_BLOCKS;

	int HEADER_BLOCK_OPERATION_COUNT = BLOCK_OPERATION_COUNT + 0;

	/**
	 * DeclarationBlock derives from Block rather than from HeaderBlock, so index 13, which
	 * HeaderBlock uses for its declaration-block reference, belongs to no feature in a
	 * DeclarationBlock.
	 */
	int DECLARATION_BLOCK = 7;

	int DECLARATION_BLOCK__NAME = BLOCK__NAME;

	int DECLARATION_BLOCK__DESCRIPTION = BLOCK__DESCRIPTION;

	int DECLARATION_BLOCK__COMMENT = BLOCK__COMMENT;

	int DECLARATION_BLOCK__ID = BLOCK__ID;

	int DECLARATION_BLOCK__FULL_QUALIFIED_ID = BLOCK__FULL_QUALIFIED_ID;

	int DECLARATION_BLOCK__USAGE = BLOCK__USAGE;

	int DECLARATION_BLOCK__FIELDS = BLOCK__FIELDS;

	int DECLARATION_BLOCK__CHILDREN = BLOCK__CHILDREN;

	int DECLARATION_BLOCK__LOWER_BOUND = BLOCK__LOWER_BOUND;

	int DECLARATION_BLOCK__UPPER_BOUND = BLOCK__UPPER_BOUND;

	int DECLARATION_BLOCK_FEATURE_COUNT = BLOCK_FEATURE_COUNT + 0;

	int DECLARATION_BLOCK___GET_CHILDREN_BLOCKS = BLOCK___GET_CHILDREN_BLOCKS;

	int DECLARATION_BLOCK_OPERATION_COUNT = BLOCK_OPERATION_COUNT + 0;

	/**
	 * Field extends MessageElement, not Block, so its own DATA_TYPE and DECLARATION_KEY take 6 and
	 * 7, the same numbers as BLOCK__FIELDS and BLOCK__CHILDREN, and FIELD_FEATURE_COUNT is 8.
	 */
	int FIELD = 8;

	int FIELD__NAME = MESSAGE_ELEMENT__NAME;

	int FIELD__DESCRIPTION = MESSAGE_ELEMENT__DESCRIPTION;

	int FIELD__COMMENT = MESSAGE_ELEMENT__COMMENT;

	int FIELD__ID = MESSAGE_ELEMENT__ID;

	int FIELD__FULL_QUALIFIED_ID = MESSAGE_ELEMENT__FULL_QUALIFIED_ID;

	int FIELD__USAGE = MESSAGE_ELEMENT__USAGE;

	int FIELD__DATA_TYPE = MESSAGE_ELEMENT_FEATURE_COUNT + 0;

	int FIELD__DECLARATION_KEY = MESSAGE_ELEMENT_FEATURE_COUNT + 1;

	int FIELD_FEATURE_COUNT = MESSAGE_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * getRules is Field's only operation, so it takes id 0 and the count is 0 + 1 = 1.
	 */
	int FIELD___GET_RULES = MESSAGE_ELEMENT_OPERATION_COUNT + 0;

	int FIELD_OPERATION_COUNT = MESSAGE_ELEMENT_OPERATION_COUNT + 1;

	/**
	 * Value adds nothing to IdQualifiedElement: all five of its features are inherited, so its
	 * count is 5, the same as DataSource's.
	 */
	int VALUE = 9;

	int VALUE__NAME = ID_QUALIFIED_ELEMENT__NAME;

	int VALUE__DESCRIPTION = ID_QUALIFIED_ELEMENT__DESCRIPTION;

	int VALUE__COMMENT = ID_QUALIFIED_ELEMENT__COMMENT;

	int VALUE__ID = ID_QUALIFIED_ELEMENT__ID;

	int VALUE__FULL_QUALIFIED_ID = ID_QUALIFIED_ELEMENT__FULL_QUALIFIED_ID;

	int VALUE_FEATURE_COUNT = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 0;

	int VALUE_OPERATION_COUNT = ID_QUALIFIED_ELEMENT_OPERATION_COUNT + 0;

	/**
	 * DataType adds four attributes at 5 to 8, so REGEXP is 5 + 3 = 8 and the count is 9; the
	 * enum, alphanumeric, numeric, date and external types below all alias these nine indices.
	 */
	int DATA_TYPE = 10;

	int DATA_TYPE__NAME = ID_QUALIFIED_ELEMENT__NAME;

	int DATA_TYPE__DESCRIPTION = ID_QUALIFIED_ELEMENT__DESCRIPTION;

	int DATA_TYPE__COMMENT = ID_QUALIFIED_ELEMENT__COMMENT;

	int DATA_TYPE__ID = ID_QUALIFIED_ELEMENT__ID;

	int DATA_TYPE__FULL_QUALIFIED_ID = ID_QUALIFIED_ELEMENT__FULL_QUALIFIED_ID;

	int DATA_TYPE__MIN_LENGTH = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 0;

	int DATA_TYPE__MAX_LENGTH = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 1;

	int DATA_TYPE__NATURE = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 2;

	int DATA_TYPE__REGEXP = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 3;

	int DATA_TYPE_FEATURE_COUNT = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 4;

	int DATA_TYPE_OPERATION_COUNT = ID_QUALIFIED_ELEMENT_OPERATION_COUNT + 0;

	/**
	 * EnumDataType adds one reference, VALUES, at 9 + 0 = 9, so its count is 10.
	 */
	int ENUM_DATA_TYPE = 11;

	int ENUM_DATA_TYPE__NAME = DATA_TYPE__NAME;

	int ENUM_DATA_TYPE__DESCRIPTION = DATA_TYPE__DESCRIPTION;

	int ENUM_DATA_TYPE__COMMENT = DATA_TYPE__COMMENT;

	int ENUM_DATA_TYPE__ID = DATA_TYPE__ID;

	int ENUM_DATA_TYPE__FULL_QUALIFIED_ID = DATA_TYPE__FULL_QUALIFIED_ID;

	int ENUM_DATA_TYPE__MIN_LENGTH = DATA_TYPE__MIN_LENGTH;

	int ENUM_DATA_TYPE__MAX_LENGTH = DATA_TYPE__MAX_LENGTH;

	int ENUM_DATA_TYPE__NATURE = DATA_TYPE__NATURE;

	int ENUM_DATA_TYPE__REGEXP = DATA_TYPE__REGEXP;

	int ENUM_DATA_TYPE__VALUES = DATA_TYPE_FEATURE_COUNT + 0;

	int ENUM_DATA_TYPE_FEATURE_COUNT = DATA_TYPE_FEATURE_COUNT + 1;

	int ENUM_DATA_TYPE_OPERATION_COUNT = DATA_TYPE_OPERATION_COUNT + 0;

	/**
	 * The alphanumeric, numeric and date types add no features and all keep the count 9, so at the
	 * metadata level they differ only in their class ids, 12, 13 and 14.
	 */
	int ALPHANUMERIC_DATA_TYPE = 12;

	int ALPHANUMERIC_DATA_TYPE__NAME = DATA_TYPE__NAME;

	int ALPHANUMERIC_DATA_TYPE__DESCRIPTION = DATA_TYPE__DESCRIPTION;

	int ALPHANUMERIC_DATA_TYPE__COMMENT = DATA_TYPE__COMMENT;

	int ALPHANUMERIC_DATA_TYPE__ID = DATA_TYPE__ID;

	int ALPHANUMERIC_DATA_TYPE__FULL_QUALIFIED_ID = DATA_TYPE__FULL_QUALIFIED_ID;

	int ALPHANUMERIC_DATA_TYPE__MIN_LENGTH = DATA_TYPE__MIN_LENGTH;

	int ALPHANUMERIC_DATA_TYPE__MAX_LENGTH = DATA_TYPE__MAX_LENGTH;

	int ALPHANUMERIC_DATA_TYPE__NATURE = DATA_TYPE__NATURE;

	int ALPHANUMERIC_DATA_TYPE__REGEXP = DATA_TYPE__REGEXP;

	int ALPHANUMERIC_DATA_TYPE_FEATURE_COUNT = DATA_TYPE_FEATURE_COUNT + 0;

	int ALPHANUMERIC_DATA_TYPE_OPERATION_COUNT = DATA_TYPE_OPERATION_COUNT + 0;

	int NUMERIC_DATA_TYPE = 13;

	int NUMERIC_DATA_TYPE__NAME = DATA_TYPE__NAME;

	int NUMERIC_DATA_TYPE__DESCRIPTION = DATA_TYPE__DESCRIPTION;

	int NUMERIC_DATA_TYPE__COMMENT = DATA_TYPE__COMMENT;

	int NUMERIC_DATA_TYPE__ID = DATA_TYPE__ID;

	int NUMERIC_DATA_TYPE__FULL_QUALIFIED_ID = DATA_TYPE__FULL_QUALIFIED_ID;

	int NUMERIC_DATA_TYPE__MIN_LENGTH = DATA_TYPE__MIN_LENGTH;

	int NUMERIC_DATA_TYPE__MAX_LENGTH = DATA_TYPE__MAX_LENGTH;

	int NUMERIC_DATA_TYPE__NATURE = DATA_TYPE__NATURE;

	int NUMERIC_DATA_TYPE__REGEXP = DATA_TYPE__REGEXP;

	int NUMERIC_DATA_TYPE_FEATURE_COUNT = DATA_TYPE_FEATURE_COUNT + 0;

	int NUMERIC_DATA_TYPE_OPERATION_COUNT = DATA_TYPE_OPERATION_COUNT + 0;

	int DATE_DATA_TYPE = 14;

	int DATE_DATA_TYPE__NAME = DATA_TYPE__NAME;

	int DATE_DATA_TYPE__DESCRIPTION = DATA_TYPE__DESCRIPTION;

	int DATE_DATA_TYPE__COMMENT = DATA_TYPE__COMMENT;

	int DATE_DATA_TYPE__ID = DATA_TYPE__ID;

	int DATE_DATA_TYPE__FULL_QUALIFIED_ID = DATA_TYPE__FULL_QUALIFIED_ID;

	int DATE_DATA_TYPE__MIN_LENGTH = DATA_TYPE__MIN_LENGTH;

	int DATE_DATA_TYPE__MAX_LENGTH = DATA_TYPE__MAX_LENGTH;

	int DATE_DATA_TYPE__NATURE = DATA_TYPE__NATURE;

	int DATE_DATA_TYPE__REGEXP = DATA_TYPE__REGEXP;

	int DATE_DATA_TYPE_FEATURE_COUNT = DATA_TYPE_FEATURE_COUNT + 0;

	int DATE_DATA_TYPE_OPERATION_COUNT = DATA_TYPE_OPERATION_COUNT + 0;

	int EXTERNAL_DATA_TYPE = 15;

	int EXTERNAL_DATA_TYPE__NAME = DATA_TYPE__NAME;

	int EXTERNAL_DATA_TYPE__DESCRIPTION = DATA_TYPE__DESCRIPTION;

	int EXTERNAL_DATA_TYPE__COMMENT = DATA_TYPE__COMMENT;

	int EXTERNAL_DATA_TYPE__ID = DATA_TYPE__ID;

	int EXTERNAL_DATA_TYPE__FULL_QUALIFIED_ID = DATA_TYPE__FULL_QUALIFIED_ID;

	int EXTERNAL_DATA_TYPE__MIN_LENGTH = DATA_TYPE__MIN_LENGTH;

	int EXTERNAL_DATA_TYPE__MAX_LENGTH = DATA_TYPE__MAX_LENGTH;

	int EXTERNAL_DATA_TYPE__NATURE = DATA_TYPE__NATURE;

	int EXTERNAL_DATA_TYPE__REGEXP = DATA_TYPE__REGEXP;

	int EXTERNAL_DATA_TYPE__EXTERNAL_DATA_TABLES = DATA_TYPE_FEATURE_COUNT + 0;

	/**
	 * ExternalDataType adds three features: EXTERNAL_DATA_TABLES at 9, plus the include/exclude
	 * values reference and the filter attribute listed in Literals, which gives a count of 9 + 3 =
	 * 12.
	 */
	int EXTERNAL_DATA_TYPE_FEATURE_COUNT = DATA_TYPE_FEATURE_COUNT + 3;

	int EXTERNAL_DATA_TYPE_OPERATION_COUNT = DATA_TYPE_OPERATION_COUNT + 0;

	int DATA_SOURCE = 16;

	int DATA_SOURCE__NAME = ID_QUALIFIED_ELEMENT__NAME;

	int DATA_SOURCE__DESCRIPTION = ID_QUALIFIED_ELEMENT__DESCRIPTION;

	int DATA_SOURCE__COMMENT = ID_QUALIFIED_ELEMENT__COMMENT;

	int DATA_SOURCE__ID = ID_QUALIFIED_ELEMENT__ID;

	int DATA_SOURCE__FULL_QUALIFIED_ID = ID_QUALIFIED_ELEMENT__FULL_QUALIFIED_ID;

	int DATA_SOURCE_FEATURE_COUNT = ID_QUALIFIED_ELEMENT_FEATURE_COUNT + 0;

	int DATA_SOURCE_OPERATION_COUNT = ID_QUALIFIED_ELEMENT_OPERATION_COUNT + 0;

	int CSV_DATA_SOURCE = 17;

	int CSV_DATA_SOURCE__NAME = DATA_SOURCE__NAME;

	int CSV_DATA_SOURCE__DESCRIPTION = DATA_SOURCE__DESCRIPTION;

	int CSV_DATA_SOURCE__COMMENT = DATA_SOURCE__COMMENT;

	int CSV_DATA_SOURCE__ID = DATA_SOURCE__ID;

	int CSV_DATA_SOURCE__FULL_QUALIFIED_ID = DATA_SOURCE__FULL_QUALIFIED_ID;

	/**
	 * CSV source attributes run from 5 to 9, for example COLUMN_ID is 5 + 4 = 9, and the count is
	 * 10.
	 */
	int CSV_DATA_SOURCE__FILENAME = DATA_SOURCE_FEATURE_COUNT + 0;

	int CSV_DATA_SOURCE__COLUMN_SEPARATOR = DATA_SOURCE_FEATURE_COUNT + 1;

	int CSV_DATA_SOURCE__COLUMN_DELIMITER = DATA_SOURCE_FEATURE_COUNT + 2;

	int CSV_DATA_SOURCE__TITLE_LINE_NUMBER = DATA_SOURCE_FEATURE_COUNT + 3;

	int CSV_DATA_SOURCE__COLUMN_ID = DATA_SOURCE_FEATURE_COUNT + 4;

	int CSV_DATA_SOURCE_FEATURE_COUNT = DATA_SOURCE_FEATURE_COUNT + 5;

	int CSV_DATA_SOURCE_OPERATION_COUNT = DATA_SOURCE_OPERATION_COUNT + 0;

	/**
	 * ExternalDataTable has no supertype, so its DATA_SOURCE reference is absolute index 0 and CSV
	 * tables add COLUMN_ID at 1. CSV_DATA_SOURCE__COLUMN_ID, which is 9, and
	 * CSV_EXTERNAL_DATA_TABLE__COLUMN_ID, which is 1, are separate features on unrelated classes.
	 */
	int EXTERNAL_DATA_TABLE = 18;

	int EXTERNAL_DATA_TABLE__DATA_SOURCE = 0;

	int EXTERNAL_DATA_TABLE_FEATURE_COUNT = 1;

	int EXTERNAL_DATA_TABLE_OPERATION_COUNT = 0;

	int CSV_EXTERNAL_DATA_TABLE = 19;

	int CSV_EXTERNAL_DATA_TABLE__DATA_SOURCE = EXTERNAL_DATA_TABLE__DATA_SOURCE;

	int CSV_EXTERNAL_DATA_TABLE__COLUMN_ID = EXTERNAL_DATA_TABLE_FEATURE_COUNT + 0;

	int CSV_EXTERNAL_DATA_TABLE_FEATURE_COUNT = EXTERNAL_DATA_TABLE_FEATURE_COUNT + 1;

	int CSV_EXTERNAL_DATA_TABLE_OPERATION_COUNT = EXTERNAL_DATA_TABLE_OPERATION_COUNT + 0;

	int GENERIC_RULE = 20;

	int GENERIC_RULE__NAME = NAMED_ELEMENT__NAME;

	int GENERIC_RULE__DESCRIPTION = NAMED_ELEMENT__DESCRIPTION;

	int GENERIC_RULE__COMMENT = NAMED_ELEMENT__COMMENT;

	/**
	 * GenericRule extends the named element only, not the id-qualified one, so it carries its own
	 * ID at index 8, which is 3 + 5. That does not match ID_QUALIFIED_ELEMENT__ID, which is 3.
	 * Code that reads an id by feature index must not assume rules and id-qualified elements share
	 * the slot.
	 */
	int GENERIC_RULE__CONTEXT = NAMED_ELEMENT_FEATURE_COUNT + 0;

	int GENERIC_RULE__SUBJECT = NAMED_ELEMENT_FEATURE_COUNT + 1;

	int GENERIC_RULE__MESSAGE = NAMED_ELEMENT_FEATURE_COUNT + 2;

	int GENERIC_RULE__TYPE = NAMED_ELEMENT_FEATURE_COUNT + 3;

	int GENERIC_RULE__CRITICITY = NAMED_ELEMENT_FEATURE_COUNT + 4;

	int GENERIC_RULE__ID = NAMED_ELEMENT_FEATURE_COUNT + 5;

	int GENERIC_RULE_FEATURE_COUNT = NAMED_ELEMENT_FEATURE_COUNT + 6;

	/**
	 * Rule operations count from NamedElement's zero: getFullId is 0, getComputedContext is 1, and
	 * the count is 2. JavaRule and Rule reuse both ids unchanged.
	 */
	int GENERIC_RULE___GET_FULL_ID = NAMED_ELEMENT_OPERATION_COUNT + 0;

	int GENERIC_RULE___GET_COMPUTED_CONTEXT = NAMED_ELEMENT_OPERATION_COUNT + 1;

	int GENERIC_RULE_OPERATION_COUNT = NAMED_ELEMENT_OPERATION_COUNT + 2;

	/**
	 * Alias and Macro each extend NamedElement with one own feature at index 3 + 0 = 3, so
	 * ALIAS__REFERENCE and MACRO__EXPRESSION share a number, even though the first is an
	 * EReference and the second an EAttribute.
	 */
	int ALIAS = 21;

	int ALIAS__NAME = NAMED_ELEMENT__NAME;

	int ALIAS__DESCRIPTION = NAMED_ELEMENT__DESCRIPTION;

	int ALIAS__COMMENT = NAMED_ELEMENT__COMMENT;

	int ALIAS__REFERENCE = NAMED_ELEMENT_FEATURE_COUNT + 0;

	int ALIAS_FEATURE_COUNT = NAMED_ELEMENT_FEATURE_COUNT + 1;

	int ALIAS_OPERATION_COUNT = NAMED_ELEMENT_OPERATION_COUNT + 0;

	int MACRO = 22;

	int MACRO__NAME = NAMED_ELEMENT__NAME;

	int MACRO__DESCRIPTION = NAMED_ELEMENT__DESCRIPTION;

	int MACRO__COMMENT = NAMED_ELEMENT__COMMENT;

	int MACRO__EXPRESSION = NAMED_ELEMENT_FEATURE_COUNT + 0;

	int MACRO_FEATURE_COUNT = NAMED_ELEMENT_FEATURE_COUNT + 1;

	int MACRO_OPERATION_COUNT = NAMED_ELEMENT_OPERATION_COUNT + 0;

	int EXTERNAL_FUNCTION_DEFINITION = 23;

	int EXTERNAL_FUNCTION_DEFINITION__NAME = NAMED_ELEMENT__NAME;

	int EXTERNAL_FUNCTION_DEFINITION__DESCRIPTION = NAMED_ELEMENT__DESCRIPTION;

	int EXTERNAL_FUNCTION_DEFINITION__COMMENT = NAMED_ELEMENT__COMMENT;

	int EXTERNAL_FUNCTION_DEFINITION__SIGNATURE = NAMED_ELEMENT_FEATURE_COUNT + 0;

	int EXTERNAL_FUNCTION_DEFINITION__SPECIFICATION = NAMED_ELEMENT_FEATURE_COUNT + 1;

	int EXTERNAL_FUNCTION_DEFINITION__CARDINALITY = NAMED_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * The count is 3 + 4 = 7: the three indices above plus the hasInjectedData attribute exposed
	 * through getExternalFunctionDefinition_HasInjectedData and Literals.
	 */
	int EXTERNAL_FUNCTION_DEFINITION_FEATURE_COUNT = NAMED_ELEMENT_FEATURE_COUNT + 4;

	int EXTERNAL_FUNCTION_DEFINITION_OPERATION_COUNT = NAMED_ELEMENT_OPERATION_COUNT + 0;

	/**
	 * RulesConfiguration has no supertype, so its three references to aliases, macros and external
	 * functions take absolute indices 0 to 2 and carry no name or description.
	 */
	int RULES_CONFIGURATION = 24;

	int RULES_CONFIGURATION__ALIASES = 0;

	int RULES_CONFIGURATION__MACROS = 1;

	int RULES_CONFIGURATION__EXTERNAL_FUNCTIONS = 2;

	int RULES_CONFIGURATION_FEATURE_COUNT = 3;

	int RULES_CONFIGURATION_OPERATION_COUNT = 0;

	/**
	 * Declaration extends NamedElement, so KEY_VALUES is 3 + 0 = 3, REFINEMENTS is 4 and the count
	 * is 5.
	 */
	int DECLARATION = 25;

	int DECLARATION__NAME = NAMED_ELEMENT__NAME;

	int DECLARATION__DESCRIPTION = NAMED_ELEMENT__DESCRIPTION;

	int DECLARATION__COMMENT = NAMED_ELEMENT__COMMENT;

	int DECLARATION__KEY_VALUES = NAMED_ELEMENT_FEATURE_COUNT + 0;

	int DECLARATION__REFINEMENTS = NAMED_ELEMENT_FEATURE_COUNT + 1;

	int DECLARATION_FEATURE_COUNT = NAMED_ELEMENT_FEATURE_COUNT + 2;

	int DECLARATION___GET_BLOCK_LOWER_BOUND__BLOCK = NAMED_ELEMENT_OPERATION_COUNT + 0;

	int DECLARATION___GET_BLOCK_UPPER_BOUND__BLOCK = NAMED_ELEMENT_OPERATION_COUNT + 1;

	int DECLARATION___GET_USAGE__MESSAGEELEMENT = NAMED_ELEMENT_OPERATION_COUNT + 2;

	/**
	 * The count of five covers the three operations indexed above plus getBlockRefinements and
	 * getFieldRefinements from Literals; an operation added to Declaration would start at id 5.
	 */
	int DECLARATION_OPERATION_COUNT = NAMED_ELEMENT_OPERATION_COUNT + 5;

	/**
	 * FieldToValueMap has no supertype and holds two references, KEY at 0 and VALUE at 1.
	 */
	int FIELD_TO_VALUE_MAP = 26;

	int FIELD_TO_VALUE_MAP__KEY = 0;

	int FIELD_TO_VALUE_MAP__VALUE = 1;

	int FIELD_TO_VALUE_MAP_FEATURE_COUNT = 2;

	int FIELD_TO_VALUE_MAP_OPERATION_COUNT = 0;

	/**
	 * Refinement has no supertype, so its USAGE is index 0, not the 5 used by
	 * MESSAGE_ELEMENT__USAGE; the two usage attributes are separate features, each reached through
	 * its own getter.
	 */
	int REFINEMENT = 27;

	int REFINEMENT__USAGE = 0;

	int REFINEMENT__INHIBITED_RULES = 1;

	int REFINEMENT_FEATURE_COUNT = 2;

	int REFINEMENT_OPERATION_COUNT = 0;

	int BLOCK_REFINEMENT = 28;

	int BLOCK_REFINEMENT__USAGE = REFINEMENT__USAGE;

	int BLOCK_REFINEMENT__INHIBITED_RULES = REFINEMENT__INHIBITED_RULES;

	/**
	 * BlockRefinement's own references start after Refinement's two: BLOCK is 2, LOWER_BOUND 3 and
	 * UPPER_BOUND 4, for a count of 5. Unlike Block, where the bounds are EAttributes, these
	 * bounds are EReferences, so each one points to an object rather than holding a plain value.
	 */
	int BLOCK_REFINEMENT__BLOCK = REFINEMENT_FEATURE_COUNT + 0;

	int BLOCK_REFINEMENT__LOWER_BOUND = REFINEMENT_FEATURE_COUNT + 1;

	int BLOCK_REFINEMENT__UPPER_BOUND = REFINEMENT_FEATURE_COUNT + 2;

	int BLOCK_REFINEMENT_FEATURE_COUNT = REFINEMENT_FEATURE_COUNT + 3;

	int BLOCK_REFINEMENT_OPERATION_COUNT = REFINEMENT_OPERATION_COUNT + 0;

	/**
	 * BoundRefinement stands alone with one attribute, NEW_BOUND, at index 0; it shares no index
	 * scheme with Refinement.
	 */
	int BOUND_REFINEMENT = 29;

	int BOUND_REFINEMENT__NEW_BOUND = 0;

	int BOUND_REFINEMENT_FEATURE_COUNT = 1;

	int BOUND_REFINEMENT_OPERATION_COUNT = 0;

	int FIELD_REFINEMENT = 30;

	int FIELD_REFINEMENT__USAGE = REFINEMENT__USAGE;

	int FIELD_REFINEMENT__INHIBITED_RULES = REFINEMENT__INHIBITED_RULES;

	/**
	 * FieldRefinement adds FIELD at 2 + 0 = 2, so BLOCK_REFINEMENT__BLOCK and
	 * FIELD_REFINEMENT__FIELD are both 2, on sibling classes.
	 */
	int FIELD_REFINEMENT__FIELD = REFINEMENT_FEATURE_COUNT + 0;

	int FIELD_REFINEMENT_FEATURE_COUNT = REFINEMENT_FEATURE_COUNT + 1;

	int FIELD_REFINEMENT_OPERATION_COUNT = REFINEMENT_OPERATION_COUNT + 0;

	/**
	 * ReportConfiguration and BlockContext both carry name, strictSelf, strictSubContexts and the
	 * two counter flags, but neither extends the other, so their indices differ; STRICT_SELF, for
	 * example, is 8 here and 2 in BlockContext.
	 */
	int REPORT_CONFIGURATION = 31;

	int REPORT_CONFIGURATION__SERIALISATION_HANDLER = 0;

	int REPORT_CONFIGURATION__FIELD_CONTEXTS = 1;

	int REPORT_CONFIGURATION__BLOCK_CONTEXTS = 2;

	int REPORT_CONFIGURATION__SERIALIZE_VALIDATION_ID = 3;

	int REPORT_CONFIGURATION__SERIALIZE_VALIDATION_EXECUTION_TIME = 4;

	int REPORT_CONFIGURATION__SERIALIZE_VALIDATION_COMPONENT_VERSION = 5;

	int REPORT_CONFIGURATION__BLOCK = 6;

	int REPORT_CONFIGURATION__NAME = 7;

	int REPORT_CONFIGURATION__STRICT_SELF = 8;

	int REPORT_CONFIGURATION__STRICT_SUB_CONTEXTS = 9;

	int REPORT_CONFIGURATION__USE_ANOMALY_COUNTER = 10;

	int REPORT_CONFIGURATION__USE_TOTAL_ANOMALY_COUNTER = 11;

	int REPORT_CONFIGURATION_FEATURE_COUNT = 12;

	int REPORT_CONFIGURATION_OPERATION_COUNT = 0;

	/**
	 * FieldContext has no supertype: its FIELD reference is 0, its NAME attribute is 1, and its
	 * count is 2.
	 */
	int FIELD_CONTEXT = 32;

	int FIELD_CONTEXT__FIELD = 0;

	int FIELD_CONTEXT__NAME = 1;

	int FIELD_CONTEXT_FEATURE_COUNT = 2;

	int FIELD_CONTEXT_OPERATION_COUNT = 0;

	int BLOCK_CONTEXT = 33;

	int BLOCK_CONTEXT__BLOCK = 0;

	int BLOCK_CONTEXT__NAME = 1;

	int BLOCK_CONTEXT__STRICT_SELF = 2;

	int BLOCK_CONTEXT__STRICT_SUB_CONTEXTS = 3;

	int BLOCK_CONTEXT__USE_ANOMALY_COUNTER = 4;

	int BLOCK_CONTEXT__USE_TOTAL_ANOMALY_COUNTER = 5;

	int BLOCK_CONTEXT_FEATURE_COUNT = 6;

	int BLOCK_CONTEXT_OPERATION_COUNT = 0;

	/**
	 * RuleSet's only operation, getRulesForField, which takes a Field, has id 0 and is a different
	 * operation from Field's getRules, which is also 0 in its own class.
	 */
	int RULE_SET = 34;

	int RULE_SET__RULES = 0;

	int RULE_SET_FEATURE_COUNT = 1;

	int RULE_SET___GET_RULES_FOR_FIELD__FIELD = 0;

	int RULE_SET_OPERATION_COUNT = 1;

	/**
	 * DataTypeSet and DataSourceSet each hold a single reference at index 0, so their counts are
	 * both 1.
	 */
	int DATA_TYPE_SET = 35;

	int DATA_TYPE_SET__DATATYPES = 0;

	int DATA_TYPE_SET_FEATURE_COUNT = 1;

	int DATA_TYPE_SET_OPERATION_COUNT = 0;

	int DATA_SOURCE_SET = 36;

	int DATA_SOURCE_SET__DATASOURCES = 0;

	int DATA_SOURCE_SET_FEATURE_COUNT = 1;

	int DATA_SOURCE_SET_OPERATION_COUNT = 0;

	/**
	 * JavaRule's nine inherited constants alias the GENERIC_RULE ones, so its ID stays at 8 and
	 * not at ID_QUALIFIED_ELEMENT__ID's 3.
	 */
	int JAVA_RULE = 37;

	int JAVA_RULE__NAME = GENERIC_RULE__NAME;

	int JAVA_RULE__DESCRIPTION = GENERIC_RULE__DESCRIPTION;

	int JAVA_RULE__COMMENT = GENERIC_RULE__COMMENT;

	int JAVA_RULE__CONTEXT = GENERIC_RULE__CONTEXT;

	int JAVA_RULE__SUBJECT = GENERIC_RULE__SUBJECT;

	int JAVA_RULE__MESSAGE = GENERIC_RULE__MESSAGE;

	int JAVA_RULE__TYPE = GENERIC_RULE__TYPE;

	int JAVA_RULE__CRITICITY = GENERIC_RULE__CRITICITY;

	int JAVA_RULE__ID = GENERIC_RULE__ID;

	/**
	 * JavaRule adds RULE_CLASS at 9 and Rule adds DSL_EXPRESSION at 9, so both have a feature
	 * count of 10. They share the slot as siblings under GenericRule.
	 */
	int JAVA_RULE__RULE_CLASS = GENERIC_RULE_FEATURE_COUNT + 0;

	int JAVA_RULE_FEATURE_COUNT = GENERIC_RULE_FEATURE_COUNT + 1;

	/**
	 * Both inherited operations keep ids 0 and 1, and JavaRule declares none of its own, so its
	 * operation count stays at 2.
	 */
	int JAVA_RULE___GET_FULL_ID = GENERIC_RULE___GET_FULL_ID;

	int JAVA_RULE___GET_COMPUTED_CONTEXT = GENERIC_RULE___GET_COMPUTED_CONTEXT;

	int JAVA_RULE_OPERATION_COUNT = GENERIC_RULE_OPERATION_COUNT + 0;

	/**
	 * Rule, with class id 38, mirrors JavaRule: the same nine inherited indices and the same two
	 * operation ids.
	 */
	int RULE = 38;

	int RULE__NAME = GENERIC_RULE__NAME;

	int RULE__DESCRIPTION = GENERIC_RULE__DESCRIPTION;

	int RULE__COMMENT = GENERIC_RULE__COMMENT;

	int RULE__CONTEXT = GENERIC_RULE__CONTEXT;

	int RULE__SUBJECT = GENERIC_RULE__SUBJECT;

	int RULE__MESSAGE = GENERIC_RULE__MESSAGE;

	int RULE__TYPE = GENERIC_RULE__TYPE;

	int RULE__CRITICITY = GENERIC_RULE__CRITICITY;

	int RULE__ID = GENERIC_RULE__ID;

	int RULE__DSL_EXPRESSION = GENERIC_RULE_FEATURE_COUNT + 0;

	int RULE_FEATURE_COUNT = GENERIC_RULE_FEATURE_COUNT + 1;

	int RULE___GET_FULL_ID = GENERIC_RULE___GET_FULL_ID;

	int RULE___GET_COMPUTED_CONTEXT = GENERIC_RULE___GET_COMPUTED_CONTEXT;

	/**
	 * Rule's operation count, 2, equals JavaRule's, so code that dispatches on GenericRule
	 * operation ids handles either kind with the same numbers.
	 */
	int RULE_OPERATION_COUNT = GENERIC_RULE_OPERATION_COUNT + 0;

	/**
	 * Enum ids continue right after the last class id, 46. They have no feature or operation
	 * constants because EEnums carry literals, not structural features.
	 */
	int NATURE_TYPE = 47;

	/**
	 * These are classifier ids of enums and share one numbering with the classes, so an enum id
	 * can never equal a class id of this package.
	 */
	int USAGE_TYPE = 48;

	int CONTROL_TYPE = 49;

	int RULE_CRITICITY = 50;

	/**
	 * Each getter returns the metadata object that pairs with an id above: class getters with
	 * class ids, EAttribute and EReference getters with feature ids, and EOperation getters with
	 * operation ids, as with getNamedElement() for NAMED_ELEMENT.
	 */
	EClass getNamedElement();

	/**
	 * A feature is declared once, on the class that introduces it, so subclasses such as Standard
	 * reach name through getNamedElement_Name() and have no getter of their own.
	 */
	EAttribute getNamedElement_Name();

	EAttribute getNamedElement_Description();

	EAttribute getNamedElement_Comment();

	EClass getIdQualifiedElement();

	EAttribute getIdQualifiedElement_Id();

	EAttribute getIdQualifiedElement_FullQualifiedId();

	EClass getStandard();

	/**
	 * Standard's getters split into EReference for links to other model objects, such as
	 * declarations, message and rules, and EAttribute for plain values, such as version, encoding
	 * and the allowed-name regexes.
	 */
	EReference getStandard_Configurations();

	EAttribute getStandard_LongName();

	EAttribute getStandard_Version();

	EAttribute getStandard_Revision();

	EAttribute getStandard_MessagesEncoding();

	EAttribute getStandard_AllowedCharactersRegex();

	EAttribute getStandard_NameSpace();

	EAttribute getStandard_NamespacePrefix();

	EAttribute getStandard_AllowedBlockRegex();

	EAttribute getStandard_AllowedFieldRegex();

	EReference getStandard_Declarations();

	EReference getStandard_Message();

	EReference getStandard_ReportConfiguration();

	EAttribute getStandard_DateFormat();

	EReference getStandard_Rules();

	EReference getStandard_DataTypes();

	EReference getStandard_DataSources();

	EAttribute getStandard_DefaultStdRafinementPackageSuffixe();

	EReference getStandard_ReusedBlocks();

	EClass getMessageElement();

	EAttribute getMessageElement_Usage();

	EClass getMessage();

	EReference getMessage_HeaderBlock();

	EReference getMessage_FooterBlock();

	EClass getBlock();

	EReference getBlock_Fields();

	EReference getBlock_Children();

	EAttribute getBlock_LowerBound();

	EAttribute getBlock_UpperBound();

	/**
	 * Reused blocks, reused fields and bindings complete the seven Block features counted in
	 * BLOCK_FEATURE_COUNT; they are reached through these getters or Literals.
	 */
	EReference getBlock_ReusedBlocks();

	EReference getBlock_ReusedFields();

	EReference getBlock_Bindings();

	/**
	 * Operation getters that take parameters append the parameter type names after a double
	 * underscore, so copyReusedField's getter names a ReusedBlock and a Field; getChildrenBlocks
	 * takes none.
	 */
	EOperation getBlock__GetChildrenBlocks();

	EOperation getBlock__GetChildrenFields();

	EOperation getBlock__CopyReusedField__ReusedBlock_Field();

	EClass getHeaderBlock();

	EReference getHeaderBlock_DeclarationBlock();

	EClass getDeclarationBlock();

	EClass getField();

	EReference getField_DataType();

	EAttribute getField_DeclarationKey();

	EOperation getField__GetRules();

	EClass getValue();

	EClass getDataType();

	EAttribute getDataType_MinLength();

	EAttribute getDataType_MaxLength();

	EAttribute getDataType_Nature();

	EAttribute getDataType_Regexp();

	EClass getEnumDataType();

	EReference getEnumDataType_Values();

	EClass getAlphanumericDataType();

	EClass getNumericDataType();

	EClass getDateDataType();

	EClass getExternalDataType();

	EReference getExternalDataType_ExternalDataTables();

	EReference getExternalDataType_IncludeExcludeValues();

	EAttribute getExternalDataType_Filter();

	EClass getDataSource();

	EClass getCSVDataSource();

	EAttribute getCSVDataSource_Filename();

	EAttribute getCSVDataSource_ColumnSeparator();

	EAttribute getCSVDataSource_ColumnDelimiter();

	EAttribute getCSVDataSource_TitleLineNumber();

	EAttribute getCSVDataSource_ColumnId();

	EClass getExternalDataTable();

	EReference getExternalDataTable_DataSource();

	EClass getCSVExternalDataTable();

	EAttribute getCSVExternalDataTable_ColumnId();

	EClass getGenericRule();

	EReference getGenericRule_Context();

	EReference getGenericRule_Subject();

	EAttribute getGenericRule_Message();

	EAttribute getGenericRule_Type();

	EAttribute getGenericRule_Criticity();

	EAttribute getGenericRule_Id();

	EOperation getGenericRule__GetFullId();

	EOperation getGenericRule__GetComputedContext();

	EClass getAlias();

	EReference getAlias_Reference();

	EClass getMacro();

	EAttribute getMacro_Expression();

	EClass getExternalFunctionDefinition();

	EAttribute getExternalFunctionDefinition_Signature();

	EAttribute getExternalFunctionDefinition_Specification();

	EAttribute getExternalFunctionDefinition_Cardinality();

	EAttribute getExternalFunctionDefinition_HasInjectedData();

	EClass getRulesConfiguration();

	EReference getRulesConfiguration_Aliases();

	EReference getRulesConfiguration_Macros();

	EReference getRulesConfiguration_ExternalFunctions();

	EClass getDeclaration();

	EReference getDeclaration_KeyValues();

	EReference getDeclaration_Refinements();

	/**
	 * Declaration's bound getters take a Block and getUsage takes a MessageElement, as their
	 * getter names encode, while the two refinement getters take no parameter.
	 */
	EOperation getDeclaration__GetBlockLowerBound__Block();

	EOperation getDeclaration__GetBlockUpperBound__Block();

	EOperation getDeclaration__GetUsage__MessageElement();

	EOperation getDeclaration__GetBlockRefinements();

	EOperation getDeclaration__GetFieldRefinements();

	EClass getFieldToValueMap();

	EReference getFieldToValueMap_Key();

	EReference getFieldToValueMap_Value();

	EClass getRefinement();

	EAttribute getRefinement_Usage();

	EReference getRefinement_InhibitedRules();

	EClass getBlockRefinement();

	EReference getBlockRefinement_Block();

	EReference getBlockRefinement_LowerBound();

	EReference getBlockRefinement_UpperBound();

	EClass getBoundRefinement();

	EAttribute getBoundRefinement_NewBound();

	EClass getFieldRefinement();

	EReference getFieldRefinement_Field();

	EClass getReportConfiguration();

	EAttribute getReportConfiguration_SerialisationHandler();

	EReference getReportConfiguration_FieldContexts();

	EReference getReportConfiguration_BlockContexts();

	EAttribute getReportConfiguration_SerializeValidationId();

	EAttribute getReportConfiguration_SerializeValidationExecutionTime();

	EAttribute getReportConfiguration_SerializeValidationComponentVersion();

	EReference getReportConfiguration_Block();

	EAttribute getReportConfiguration_Name();

	EAttribute getReportConfiguration_StrictSelf();

	EAttribute getReportConfiguration_StrictSubContexts();

	EAttribute getReportConfiguration_UseAnomalyCounter();

	EAttribute getReportConfiguration_UseTotalAnomalyCounter();

	EClass getFieldContext();

	EReference getFieldContext_Field();

	EAttribute getFieldContext_Name();

	EClass getBlockContext();

	EReference getBlockContext_Block();

	EAttribute getBlockContext_Name();

	EAttribute getBlockContext_StrictSelf();

	EAttribute getBlockContext_StrictSubContexts();

	EAttribute getBlockContext_UseAnomalyCounter();

	EAttribute getBlockContext_UseTotalAnomalyCounter();

	EClass getRuleSet();

	EReference getRuleSet_Rules();

	EOperation getRuleSet__GetRulesForField__Field();

	EClass getDataTypeSet();

	EReference getDataTypeSet_Datatypes();

	EClass getDataSourceSet();

	EReference getDataSourceSet_Datasources();

	EClass getJavaRule();

	EAttribute getJavaRule_RuleClass();

	EClass getRule();

	EAttribute getRule_DslExpression();

	/**
	 * For CsvDataValue through BindingSet, the classifier id comes from the EClass itself, as in
	 * getReusedBlock().getClassifierID(), since the int class constants above end at RULE.
	 */
	EClass getCsvDataValue();

	EAttribute getCsvDataValue_Value();

	EClass getReusedBlock();

	EReference getReusedBlock_Fields();

	EReference getReusedBlock_ReusingBlocks();

	EClass getReusedBlockSet();

	EReference getReusedBlockSet_ReusedBlocks();

	EClass getReusedField();

	EClass getAbstractBinding();

	EReference getAbstractBinding_ForeignBlock();

	EAttribute getAbstractBinding_IsMultiple();

	EClass getForeignKeyBinding();

	EReference getForeignKeyBinding_LocalField();

	EReference getForeignKeyBinding_ForeignField();

	EClass getFunctionBinding();

	EAttribute getFunctionBinding_JavaClass();

	EClass getBindingSet();

	EReference getBindingSet_Bindings();

	/**
	 * Enum getters return EEnum objects whose literals list the allowed values; getFilterType,
	 * like the later class getters, has its classifier id read from the object it returns.
	 */
	EEnum getNatureType();

	EEnum getUsageType();

	EEnum getControlType();

	EEnum getRuleCriticity();

	EEnum getFilterType();

	/**
	 * Typed as SaturneFactory, so code that creates model objects needs no cast from the generic
	 * EFactory.
	 */
	SaturneFactory getSaturneFactory();

	/**
	 * Each constant is read once from eINSTANCE when Literals is first used, so it holds what the
	 * matching getter returned at that moment and is only as complete as the package that init()
	 * produced.
	 */
	interface Literals {

		/**
		 * Literal names match the outer int constants: SaturnePackage.NAMED_ELEMENT is the int 0,
		 * while SaturnePackage.Literals.NAMED_ELEMENT is the EClass, so the qualifier decides
		 * which of the two a reference gets.
		 */
		EClass NAMED_ELEMENT = eINSTANCE.getNamedElement();

		EAttribute NAMED_ELEMENT__NAME = eINSTANCE.getNamedElement_Name();

		EAttribute NAMED_ELEMENT__DESCRIPTION = eINSTANCE.getNamedElement_Description();

		EAttribute NAMED_ELEMENT__COMMENT = eINSTANCE.getNamedElement_Comment();

		EClass ID_QUALIFIED_ELEMENT = eINSTANCE.getIdQualifiedElement();

		EAttribute ID_QUALIFIED_ELEMENT__ID = eINSTANCE.getIdQualifiedElement_Id();

		EAttribute ID_QUALIFIED_ELEMENT__FULL_QUALIFIED_ID = eINSTANCE.getIdQualifiedElement_FullQualifiedId();

		EClass STANDARD = eINSTANCE.getStandard();

		EReference STANDARD__CONFIGURATIONS = eINSTANCE.getStandard_Configurations();

		EAttribute STANDARD__LONG_NAME = eINSTANCE.getStandard_LongName();

		EAttribute STANDARD__VERSION = eINSTANCE.getStandard_Version();

		EAttribute STANDARD__REVISION = eINSTANCE.getStandard_Revision();

		EAttribute STANDARD__MESSAGES_ENCODING = eINSTANCE.getStandard_MessagesEncoding();

		EAttribute STANDARD__ALLOWED_CHARACTERS_REGEX = eINSTANCE.getStandard_AllowedCharactersRegex();

		EAttribute STANDARD__NAME_SPACE = eINSTANCE.getStandard_NameSpace();

		EAttribute STANDARD__NAMESPACE_PREFIX = eINSTANCE.getStandard_NamespacePrefix();

		EAttribute STANDARD__ALLOWED_BLOCK_REGEX = eINSTANCE.getStandard_AllowedBlockRegex();

		EAttribute STANDARD__ALLOWED_FIELD_REGEX = eINSTANCE.getStandard_AllowedFieldRegex();

		EReference STANDARD__DECLARATIONS = eINSTANCE.getStandard_Declarations();

		EReference STANDARD__MESSAGE = eINSTANCE.getStandard_Message();

		EReference STANDARD__REPORT_CONFIGURATION = eINSTANCE.getStandard_ReportConfiguration();

		EAttribute STANDARD__DATE_FORMAT = eINSTANCE.getStandard_DateFormat();

		EReference STANDARD__RULES = eINSTANCE.getStandard_Rules();

		EReference STANDARD__DATA_TYPES = eINSTANCE.getStandard_DataTypes();

		EReference STANDARD__DATA_SOURCES = eINSTANCE.getStandard_DataSources();

		EAttribute STANDARD__DEFAULT_STD_RAFINEMENT_PACKAGE_SUFFIXE = eINSTANCE.getStandard_DefaultStdRafinementPackageSuffixe();

		EReference STANDARD__REUSED_BLOCKS = eINSTANCE.getStandard_ReusedBlocks();

		EClass MESSAGE_ELEMENT = eINSTANCE.getMessageElement();

		EAttribute MESSAGE_ELEMENT__USAGE = eINSTANCE.getMessageElement_Usage();

		EClass MESSAGE = eINSTANCE.getMessage();

		EReference MESSAGE__HEADER_BLOCK = eINSTANCE.getMessage_HeaderBlock();

		EReference MESSAGE__FOOTER_BLOCK = eINSTANCE.getMessage_FooterBlock();

		EClass BLOCK = eINSTANCE.getBlock();

		EReference BLOCK__FIELDS = eINSTANCE.getBlock_Fields();

		EReference BLOCK__CHILDREN = eINSTANCE.getBlock_Children();

		EAttribute BLOCK__LOWER_BOUND = eINSTANCE.getBlock_LowerBound();

		EAttribute BLOCK__UPPER_BOUND = eINSTANCE.getBlock_UpperBound();

		EReference BLOCK__REUSED_BLOCKS = eINSTANCE.getBlock_ReusedBlocks();

		EReference BLOCK__REUSED_FIELDS = eINSTANCE.getBlock_ReusedFields();

		EReference BLOCK__BINDINGS = eINSTANCE.getBlock_Bindings();

		/**
		 * Operation literals use three underscores like the int ids, so
		 * Literals.BLOCK___GET_CHILDREN_BLOCKS is the EOperation whose outer id is 0.
		 */
		EOperation BLOCK___GET_CHILDREN_BLOCKS = eINSTANCE.getBlock__GetChildrenBlocks();

		EOperation BLOCK___GET_CHILDREN_FIELDS = eINSTANCE.getBlock__GetChildrenFields();

		EOperation BLOCK___COPY_REUSED_FIELD__REUSEDBLOCK_FIELD = eINSTANCE.getBlock__CopyReusedField__ReusedBlock_Field();

		EClass HEADER_BLOCK = eINSTANCE.getHeaderBlock();

		EReference HEADER_BLOCK__DECLARATION_BLOCK = eINSTANCE.getHeaderBlock_DeclarationBlock();

		EClass DECLARATION_BLOCK = eINSTANCE.getDeclarationBlock();

		EClass FIELD = eINSTANCE.getField();

		EReference FIELD__DATA_TYPE = eINSTANCE.getField_DataType();

		EAttribute FIELD__DECLARATION_KEY = eINSTANCE.getField_DeclarationKey();

		EOperation FIELD___GET_RULES = eINSTANCE.getField__GetRules();

		EClass VALUE = eINSTANCE.getValue();

		EClass DATA_TYPE = eINSTANCE.getDataType();

		EAttribute DATA_TYPE__MIN_LENGTH = eINSTANCE.getDataType_MinLength();

		EAttribute DATA_TYPE__MAX_LENGTH = eINSTANCE.getDataType_MaxLength();

		EAttribute DATA_TYPE__NATURE = eINSTANCE.getDataType_Nature();

		EAttribute DATA_TYPE__REGEXP = eINSTANCE.getDataType_Regexp();

		EClass ENUM_DATA_TYPE = eINSTANCE.getEnumDataType();

		EReference ENUM_DATA_TYPE__VALUES = eINSTANCE.getEnumDataType_Values();

		EClass ALPHANUMERIC_DATA_TYPE = eINSTANCE.getAlphanumericDataType();

		EClass NUMERIC_DATA_TYPE = eINSTANCE.getNumericDataType();

		EClass DATE_DATA_TYPE = eINSTANCE.getDateDataType();

		EClass EXTERNAL_DATA_TYPE = eINSTANCE.getExternalDataType();

		EReference EXTERNAL_DATA_TYPE__EXTERNAL_DATA_TABLES = eINSTANCE.getExternalDataType_ExternalDataTables();

		EReference EXTERNAL_DATA_TYPE__INCLUDE_EXCLUDE_VALUES = eINSTANCE.getExternalDataType_IncludeExcludeValues();

		EAttribute EXTERNAL_DATA_TYPE__FILTER = eINSTANCE.getExternalDataType_Filter();

		EClass DATA_SOURCE = eINSTANCE.getDataSource();

		EClass CSV_DATA_SOURCE = eINSTANCE.getCSVDataSource();

		EAttribute CSV_DATA_SOURCE__FILENAME = eINSTANCE.getCSVDataSource_Filename();

		EAttribute CSV_DATA_SOURCE__COLUMN_SEPARATOR = eINSTANCE.getCSVDataSource_ColumnSeparator();

		EAttribute CSV_DATA_SOURCE__COLUMN_DELIMITER = eINSTANCE.getCSVDataSource_ColumnDelimiter();

		EAttribute CSV_DATA_SOURCE__TITLE_LINE_NUMBER = eINSTANCE.getCSVDataSource_TitleLineNumber();

		EAttribute CSV_DATA_SOURCE__COLUMN_ID = eINSTANCE.getCSVDataSource_ColumnId();

		EClass EXTERNAL_DATA_TABLE = eINSTANCE.getExternalDataTable();

		EReference EXTERNAL_DATA_TABLE__DATA_SOURCE = eINSTANCE.getExternalDataTable_DataSource();

		EClass CSV_EXTERNAL_DATA_TABLE = eINSTANCE.getCSVExternalDataTable();

		EAttribute CSV_EXTERNAL_DATA_TABLE__COLUMN_ID = eINSTANCE.getCSVExternalDataTable_ColumnId();

		EClass GENERIC_RULE = eINSTANCE.getGenericRule();

		EReference GENERIC_RULE__CONTEXT = eINSTANCE.getGenericRule_Context();

		EReference GENERIC_RULE__SUBJECT = eINSTANCE.getGenericRule_Subject();

		EAttribute GENERIC_RULE__MESSAGE = eINSTANCE.getGenericRule_Message();

		EAttribute GENERIC_RULE__TYPE = eINSTANCE.getGenericRule_Type();

		EAttribute GENERIC_RULE__CRITICITY = eINSTANCE.getGenericRule_Criticity();

		/**
		 * This is GenericRule's own id attribute at feature index 8, a different EAttribute from
		 * ID_QUALIFIED_ELEMENT__ID, so a rule's id cannot be read through the id-qualified
		 * element's attribute.
		 */
		EAttribute GENERIC_RULE__ID = eINSTANCE.getGenericRule_Id();

		EOperation GENERIC_RULE___GET_FULL_ID = eINSTANCE.getGenericRule__GetFullId();

		EOperation GENERIC_RULE___GET_COMPUTED_CONTEXT = eINSTANCE.getGenericRule__GetComputedContext();

		EClass ALIAS = eINSTANCE.getAlias();

		EReference ALIAS__REFERENCE = eINSTANCE.getAlias_Reference();

		EClass MACRO = eINSTANCE.getMacro();

		EAttribute MACRO__EXPRESSION = eINSTANCE.getMacro_Expression();

		EClass EXTERNAL_FUNCTION_DEFINITION = eINSTANCE.getExternalFunctionDefinition();

		EAttribute EXTERNAL_FUNCTION_DEFINITION__SIGNATURE = eINSTANCE.getExternalFunctionDefinition_Signature();

		EAttribute EXTERNAL_FUNCTION_DEFINITION__SPECIFICATION = eINSTANCE.getExternalFunctionDefinition_Specification();

		EAttribute EXTERNAL_FUNCTION_DEFINITION__CARDINALITY = eINSTANCE.getExternalFunctionDefinition_Cardinality();

		EAttribute EXTERNAL_FUNCTION_DEFINITION__HAS_INJECTED_DATA = eINSTANCE.getExternalFunctionDefinition_HasInjectedData();

		EClass RULES_CONFIGURATION = eINSTANCE.getRulesConfiguration();

		EReference RULES_CONFIGURATION__ALIASES = eINSTANCE.getRulesConfiguration_Aliases();

		EReference RULES_CONFIGURATION__MACROS = eINSTANCE.getRulesConfiguration_Macros();

		EReference RULES_CONFIGURATION__EXTERNAL_FUNCTIONS = eINSTANCE.getRulesConfiguration_ExternalFunctions();

		EClass DECLARATION = eINSTANCE.getDeclaration();

		EReference DECLARATION__KEY_VALUES = eINSTANCE.getDeclaration_KeyValues();

		EReference DECLARATION__REFINEMENTS = eINSTANCE.getDeclaration_Refinements();

		EOperation DECLARATION___GET_BLOCK_LOWER_BOUND__BLOCK = eINSTANCE.getDeclaration__GetBlockLowerBound__Block();

		EOperation DECLARATION___GET_BLOCK_UPPER_BOUND__BLOCK = eINSTANCE.getDeclaration__GetBlockUpperBound__Block();

		EOperation DECLARATION___GET_USAGE__MESSAGEELEMENT = eINSTANCE.getDeclaration__GetUsage__MessageElement();

		EOperation DECLARATION___GET_BLOCK_REFINEMENTS = eINSTANCE.getDeclaration__GetBlockRefinements();

		EOperation DECLARATION___GET_FIELD_REFINEMENTS = eINSTANCE.getDeclaration__GetFieldRefinements();

		EClass FIELD_TO_VALUE_MAP = eINSTANCE.getFieldToValueMap();

		EReference FIELD_TO_VALUE_MAP__KEY = eINSTANCE.getFieldToValueMap_Key();

		EReference FIELD_TO_VALUE_MAP__VALUE = eINSTANCE.getFieldToValueMap_Value();

		EClass REFINEMENT = eINSTANCE.getRefinement();

		EAttribute REFINEMENT__USAGE = eINSTANCE.getRefinement_Usage();

		EReference REFINEMENT__INHIBITED_RULES = eINSTANCE.getRefinement_InhibitedRules();

		EClass BLOCK_REFINEMENT = eINSTANCE.getBlockRefinement();

		EReference BLOCK_REFINEMENT__BLOCK = eINSTANCE.getBlockRefinement_Block();

		/**
		 * These bound literals are EReferences, while BLOCK__LOWER_BOUND is an EAttribute, so code
		 * that handles both kinds of bound must treat the refinement bounds as objects rather than
		 * numbers.
		 */
		EReference BLOCK_REFINEMENT__LOWER_BOUND = eINSTANCE.getBlockRefinement_LowerBound();

		EReference BLOCK_REFINEMENT__UPPER_BOUND = eINSTANCE.getBlockRefinement_UpperBound();

		EClass BOUND_REFINEMENT = eINSTANCE.getBoundRefinement();

		EAttribute BOUND_REFINEMENT__NEW_BOUND = eINSTANCE.getBoundRefinement_NewBound();

		EClass FIELD_REFINEMENT = eINSTANCE.getFieldRefinement();

		EReference FIELD_REFINEMENT__FIELD = eINSTANCE.getFieldRefinement_Field();

		EClass REPORT_CONFIGURATION = eINSTANCE.getReportConfiguration();

		EAttribute REPORT_CONFIGURATION__SERIALISATION_HANDLER = eINSTANCE.getReportConfiguration_SerialisationHandler();

		EReference REPORT_CONFIGURATION__FIELD_CONTEXTS = eINSTANCE.getReportConfiguration_FieldContexts();

		EReference REPORT_CONFIGURATION__BLOCK_CONTEXTS = eINSTANCE.getReportConfiguration_BlockContexts();

		EAttribute REPORT_CONFIGURATION__SERIALIZE_VALIDATION_ID = eINSTANCE.getReportConfiguration_SerializeValidationId();

		EAttribute REPORT_CONFIGURATION__SERIALIZE_VALIDATION_EXECUTION_TIME = eINSTANCE.getReportConfiguration_SerializeValidationExecutionTime();

		EAttribute REPORT_CONFIGURATION__SERIALIZE_VALIDATION_COMPONENT_VERSION = eINSTANCE.getReportConfiguration_SerializeValidationComponentVersion();

		EReference REPORT_CONFIGURATION__BLOCK = eINSTANCE.getReportConfiguration_Block();

		/**
		 * This name is ReportConfiguration's own attribute at index 7, not NAMED_ELEMENT__NAME:
		 * its index 0 is the serialisation handler, which shows that the class does not extend
		 * NamedElement.
		 */
		EAttribute REPORT_CONFIGURATION__NAME = eINSTANCE.getReportConfiguration_Name();

		EAttribute REPORT_CONFIGURATION__STRICT_SELF = eINSTANCE.getReportConfiguration_StrictSelf();

		EAttribute REPORT_CONFIGURATION__STRICT_SUB_CONTEXTS = eINSTANCE.getReportConfiguration_StrictSubContexts();

		EAttribute REPORT_CONFIGURATION__USE_ANOMALY_COUNTER = eINSTANCE.getReportConfiguration_UseAnomalyCounter();

		EAttribute REPORT_CONFIGURATION__USE_TOTAL_ANOMALY_COUNTER = eINSTANCE.getReportConfiguration_UseTotalAnomalyCounter();

		EClass FIELD_CONTEXT = eINSTANCE.getFieldContext();

		EReference FIELD_CONTEXT__FIELD = eINSTANCE.getFieldContext_Field();

		EAttribute FIELD_CONTEXT__NAME = eINSTANCE.getFieldContext_Name();

		EClass BLOCK_CONTEXT = eINSTANCE.getBlockContext();

		EReference BLOCK_CONTEXT__BLOCK = eINSTANCE.getBlockContext_Block();

		EAttribute BLOCK_CONTEXT__NAME = eINSTANCE.getBlockContext_Name();

		EAttribute BLOCK_CONTEXT__STRICT_SELF = eINSTANCE.getBlockContext_StrictSelf();

		EAttribute BLOCK_CONTEXT__STRICT_SUB_CONTEXTS = eINSTANCE.getBlockContext_StrictSubContexts();

		EAttribute BLOCK_CONTEXT__USE_ANOMALY_COUNTER = eINSTANCE.getBlockContext_UseAnomalyCounter();

		EAttribute BLOCK_CONTEXT__USE_TOTAL_ANOMALY_COUNTER = eINSTANCE.getBlockContext_UseTotalAnomalyCounter();

		EClass RULE_SET = eINSTANCE.getRuleSet();

		EReference RULE_SET__RULES = eINSTANCE.getRuleSet_Rules();

		EOperation RULE_SET___GET_RULES_FOR_FIELD__FIELD = eINSTANCE.getRuleSet__GetRulesForField__Field();

		EClass DATA_TYPE_SET = eINSTANCE.getDataTypeSet();

		EReference DATA_TYPE_SET__DATATYPES = eINSTANCE.getDataTypeSet_Datatypes();

		EClass DATA_SOURCE_SET = eINSTANCE.getDataSourceSet();

		EReference DATA_SOURCE_SET__DATASOURCES = eINSTANCE.getDataSourceSet_Datasources();

		EClass JAVA_RULE = eINSTANCE.getJavaRule();

		EAttribute JAVA_RULE__RULE_CLASS = eINSTANCE.getJavaRule_RuleClass();

		EClass RULE = eINSTANCE.getRule();

		EAttribute RULE__DSL_EXPRESSION = eINSTANCE.getRule_DslExpression();

		/**
		 * CsvDataValue exposes a single value attribute, reached through this literal or
		 * getCsvDataValue_Value().
		 */
		EClass CSV_DATA_VALUE = eINSTANCE.getCsvDataValue();

		EAttribute CSV_DATA_VALUE__VALUE = eINSTANCE.getCsvDataValue_Value();

		EClass REUSED_BLOCK = eINSTANCE.getReusedBlock();

		EReference REUSED_BLOCK__FIELDS = eINSTANCE.getReusedBlock_Fields();

		EReference REUSED_BLOCK__REUSING_BLOCKS = eINSTANCE.getReusedBlock_ReusingBlocks();

		EClass REUSED_BLOCK_SET = eINSTANCE.getReusedBlockSet();

		EReference REUSED_BLOCK_SET__REUSED_BLOCKS = eINSTANCE.getReusedBlockSet_ReusedBlocks();

		EClass REUSED_FIELD = eINSTANCE.getReusedField();

		EClass ABSTRACT_BINDING = eINSTANCE.getAbstractBinding();

		EReference ABSTRACT_BINDING__FOREIGN_BLOCK = eINSTANCE.getAbstractBinding_ForeignBlock();

		EAttribute ABSTRACT_BINDING__IS_MULTIPLE = eINSTANCE.getAbstractBinding_IsMultiple();

		EClass FOREIGN_KEY_BINDING = eINSTANCE.getForeignKeyBinding();

		EReference FOREIGN_KEY_BINDING__LOCAL_FIELD = eINSTANCE.getForeignKeyBinding_LocalField();

		EReference FOREIGN_KEY_BINDING__FOREIGN_FIELD = eINSTANCE.getForeignKeyBinding_ForeignField();

		EClass FUNCTION_BINDING = eINSTANCE.getFunctionBinding();

		EAttribute FUNCTION_BINDING__JAVA_CLASS = eINSTANCE.getFunctionBinding_JavaClass();

		EClass BINDING_SET = eINSTANCE.getBindingSet();

		EReference BINDING_SET__BINDINGS = eINSTANCE.getBindingSet_Bindings();

		/**
		 * Enum literals hold EEnum objects, so their literal values are found by name or value
		 * through the EEnum rather than through feature ids.
		 */
		EEnum NATURE_TYPE = eINSTANCE.getNatureType();

		EEnum USAGE_TYPE = eINSTANCE.getUsageType();

		EEnum CONTROL_TYPE = eINSTANCE.getControlType();

		EEnum RULE_CRITICITY = eINSTANCE.getRuleCriticity();

		/**
		 * FILTER_TYPE is the last literal and, like the others, is set from eINSTANCE once, when
		 * Literals is first initialized.
		 */
		EEnum FILTER_TYPE = eINSTANCE.getFilterType();

	}

}

package fr.brisalor.saturne.util;

import fr.brisalor.saturne.AbstractBinding;
import fr.brisalor.saturne.Alias;
import fr.brisalor.saturne.AlphanumericDataType;
import fr.brisalor.saturne.BindingSet;
import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockContext;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.BoundRefinement;
import fr.brisalor.saturne.CSVDataSource;
import fr.brisalor.saturne.CSVExternalDataTable;
import fr.brisalor.saturne.ControlType;
import fr.brisalor.saturne.CsvDataValue;
import fr.brisalor.saturne.DataSource;
import fr.brisalor.saturne.DataSourceSet;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.DataTypeSet;
import fr.brisalor.saturne.DateDataType;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.ExternalDataTable;
import fr.brisalor.saturne.ExternalDataType;
import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldContext;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.FilterType;
import fr.brisalor.saturne.ForeignKeyBinding;
import fr.brisalor.saturne.FunctionBinding;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.IdQualifiedElement;
import fr.brisalor.saturne.JavaRule;
import fr.brisalor.saturne.Macro;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.MessageElement;
import fr.brisalor.saturne.NamedElement;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.NumericDataType;
import fr.brisalor.saturne.Refinement;
import fr.brisalor.saturne.ReportConfiguration;
import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.ReusedBlockSet;
import fr.brisalor.saturne.ReusedField;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.RuleSet;
import fr.brisalor.saturne.RulesConfiguration;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.parser.FormuleTraducteur;
import fr.brisalor.saturne.dsl.parser.FormuleTraducteurException;
import fr.brisalor.saturne.dsl.parser.ParserConfigurationException;
import fr.brisalor.saturne.dsl.types.Type;
import fr.brisalor.saturne.dsl.types.adapter.DSLTypeAdapterFactory;
import fr.brisalor.saturne.impl.BlockUsageAdapter;
import fr.brisalor.saturne.utils.DslExpressionExtractor;
import fr.brisalor.saturne.utils.ExternalFunctionUtil;
import fr.brisalor.saturne.utils.FieldUtil;
import fr.brisalor.saturne.utils.RefinementUtil;
import fr.brisalor.saturne.utils.RuleUtil;
import fr.brisalor.saturne.utils.StandardUtil;

import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.lang.model.SourceVersion;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see fr.brisalor.saturne.SaturnePackage
 * @generated
 */
public class SaturneValidator extends EObjectValidator {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final SaturneValidator INSTANCE = new SaturneValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "fr.brisalor.saturne";

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * A DSL literal: number, text between quotes or date such as 01012001D.
	 * @generated NOT
	 */
	private static final String DSL_LITERAL = "('[^']*'|\\d{8}D|\\d+(\\.\\d+)?)";

	/**
	 * A macro expression: a literal or a list of literals between braces.
	 * @generated NOT
	 */
	private static final Pattern MACRO_EXPRESSION = Pattern.compile(
			"\\s*(L|\\{\\s*L(\\s*,\\s*L)*\\s*\\})\\s*".replace("L", DSL_LITERAL));

	/**
	 * Context keys of the indexes built once per validation.
	 * @generated NOT
	 */
	private static final String FULL_QUALIFIED_ID_INDEX = DIAGNOSTIC_SOURCE + ".fullQualifiedIdIndex";

	/**
	 * @generated NOT
	 */
	private static final String COMPILED_RULES = DIAGNOSTIC_SOURCE + ".compiledRules";

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SaturneValidator() {
		super();
	}

	/**
	 * Returns the package of this validator switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EPackage getEPackage() {
	  return SaturnePackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		switch (classifierID) {
			case SaturnePackage.NAMED_ELEMENT:
				return validateNamedElement((NamedElement)value, diagnostics, context);
			case SaturnePackage.ID_QUALIFIED_ELEMENT:
				return validateIdQualifiedElement((IdQualifiedElement)value, diagnostics, context);
			case SaturnePackage.STANDARD:
				return validateStandard((Standard)value, diagnostics, context);
			case SaturnePackage.MESSAGE_ELEMENT:
				return validateMessageElement((MessageElement)value, diagnostics, context);
			case SaturnePackage.MESSAGE:
				return validateMessage((Message)value, diagnostics, context);
			case SaturnePackage.BLOCK:
				return validateBlock((Block)value, diagnostics, context);
			case SaturnePackage.HEADER_BLOCK:
				return validateHeaderBlock((HeaderBlock)value, diagnostics, context);
			case SaturnePackage.DECLARATION_BLOCK:
				return validateDeclarationBlock((DeclarationBlock)value, diagnostics, context);
			case SaturnePackage.FIELD:
				return validateField((Field)value, diagnostics, context);
			case SaturnePackage.VALUE:
				return validateValue((Value)value, diagnostics, context);
			case SaturnePackage.DATA_TYPE:
				return validateDataType((DataType)value, diagnostics, context);
			case SaturnePackage.ENUM_DATA_TYPE:
				return validateEnumDataType((EnumDataType)value, diagnostics, context);
			case SaturnePackage.ALPHANUMERIC_DATA_TYPE:
				return validateAlphanumericDataType((AlphanumericDataType)value, diagnostics, context);
			case SaturnePackage.NUMERIC_DATA_TYPE:
				return validateNumericDataType((NumericDataType)value, diagnostics, context);
			case SaturnePackage.DATE_DATA_TYPE:
				return validateDateDataType((DateDataType)value, diagnostics, context);
			case SaturnePackage.EXTERNAL_DATA_TYPE:
				return validateExternalDataType((ExternalDataType)value, diagnostics, context);
			case SaturnePackage.DATA_SOURCE:
				return validateDataSource((DataSource)value, diagnostics, context);
			case SaturnePackage.CSV_DATA_SOURCE:
				return validateCSVDataSource((CSVDataSource)value, diagnostics, context);
			case SaturnePackage.EXTERNAL_DATA_TABLE:
				return validateExternalDataTable((ExternalDataTable)value, diagnostics, context);
			case SaturnePackage.CSV_EXTERNAL_DATA_TABLE:
				return validateCSVExternalDataTable((CSVExternalDataTable)value, diagnostics, context);
			case SaturnePackage.GENERIC_RULE:
				return validateGenericRule((GenericRule)value, diagnostics, context);
			case SaturnePackage.ALIAS:
				return validateAlias((Alias)value, diagnostics, context);
			case SaturnePackage.MACRO:
				return validateMacro((Macro)value, diagnostics, context);
			case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION:
				return validateExternalFunctionDefinition((ExternalFunctionDefinition)value, diagnostics, context);
			case SaturnePackage.RULES_CONFIGURATION:
				return validateRulesConfiguration((RulesConfiguration)value, diagnostics, context);
			case SaturnePackage.DECLARATION:
				return validateDeclaration((Declaration)value, diagnostics, context);
			case SaturnePackage.FIELD_TO_VALUE_MAP:
				return validateFieldToValueMap((Map.Entry<?, ?>)value, diagnostics, context);
			case SaturnePackage.REFINEMENT:
				return validateRefinement((Refinement)value, diagnostics, context);
			case SaturnePackage.BLOCK_REFINEMENT:
				return validateBlockRefinement((BlockRefinement)value, diagnostics, context);
			case SaturnePackage.BOUND_REFINEMENT:
				return validateBoundRefinement((BoundRefinement)value, diagnostics, context);
			case SaturnePackage.FIELD_REFINEMENT:
				return validateFieldRefinement((FieldRefinement)value, diagnostics, context);
			case SaturnePackage.REPORT_CONFIGURATION:
				return validateReportConfiguration((ReportConfiguration)value, diagnostics, context);
			case SaturnePackage.FIELD_CONTEXT:
				return validateFieldContext((FieldContext)value, diagnostics, context);
			case SaturnePackage.BLOCK_CONTEXT:
				return validateBlockContext((BlockContext)value, diagnostics, context);
			case SaturnePackage.RULE_SET:
				return validateRuleSet((RuleSet)value, diagnostics, context);
			case SaturnePackage.DATA_TYPE_SET:
				return validateDataTypeSet((DataTypeSet)value, diagnostics, context);
			case SaturnePackage.DATA_SOURCE_SET:
				return validateDataSourceSet((DataSourceSet)value, diagnostics, context);
			case SaturnePackage.JAVA_RULE:
				return validateJavaRule((JavaRule)value, diagnostics, context);
			case SaturnePackage.RULE:
				return validateRule((Rule)value, diagnostics, context);
			case 39:
				return validateCsvDataValue((CsvDataValue)value, diagnostics, context);
			case 40:
				return validateReusedBlock((ReusedBlock)value, diagnostics, context);
			case 41:
				return validateReusedBlockSet((ReusedBlockSet)value, diagnostics, context);
			case 42:
				return validateReusedField((ReusedField)value, diagnostics, context);
			case 43:
				return validateAbstractBinding((AbstractBinding)value, diagnostics, context);
			case 44:
				return validateForeignKeyBinding((ForeignKeyBinding)value, diagnostics, context);
			case 45:
				return validateFunctionBinding((FunctionBinding)value, diagnostics, context);
			case 46:
				return validateBindingSet((BindingSet)value, diagnostics, context);
			case SaturnePackage.NATURE_TYPE:
				return validateNatureType((NatureType)value, diagnostics, context);
			case SaturnePackage.USAGE_TYPE:
				return validateUsageType((UsageType)value, diagnostics, context);
			case SaturnePackage.CONTROL_TYPE:
				return validateControlType((ControlType)value, diagnostics, context);
			case SaturnePackage.RULE_CRITICITY:
				return validateRuleCriticity((RuleCriticity)value, diagnostics, context);
			case 51:
				return validateFilterType((FilterType)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNamedElement(NamedElement namedElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(namedElement, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(namedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(namedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(namedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(namedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(namedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(namedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(namedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(namedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(namedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(namedElement, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidateDescription constraint of '<em>Named Element</em>'.
	 * <!-- begin-user-doc -->
	 * The element carries a description (reported as a warning).
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateNamedElement_ValidateDescription(NamedElement namedElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(!isBlank(namedElement.getDescription()), Diagnostic.WARNING, "ValidateDescription", namedElement, diagnostics, context);
	}

	/**
	 * Validates the ValidateName constraint of '<em>Named Element</em>'.
	 * <!-- begin-user-doc -->
	 * The name is neither missing nor blank.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateNamedElement_ValidateName(NamedElement namedElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(!isBlank(namedElement.getName()), Diagnostic.ERROR, "ValidateName", namedElement, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateIdQualifiedElement(IdQualifiedElement idQualifiedElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(idQualifiedElement, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(idQualifiedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(idQualifiedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(idQualifiedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(idQualifiedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(idQualifiedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(idQualifiedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(idQualifiedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(idQualifiedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(idQualifiedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(idQualifiedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(idQualifiedElement, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(idQualifiedElement, diagnostics, context);
		return result;
	}

	/**
	 * Validates the FullQualifiedIdIsUnique constraint of '<em>Id Qualified Element</em>'.
	 * <!-- begin-user-doc -->
	 * No other element of the same kind (block, field, data type, value...) of the same standard has
	 * the same full qualified id: the model accessors index them by that id.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateIdQualifiedElement_FullQualifiedIdIsUnique(IdQualifiedElement idQualifiedElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		String fullQualifiedId = idQualifiedElement.getFullQualifiedId();
		boolean unique = fullQualifiedId == null || getFullQualifiedIdCounts(EcoreUtil.getRootContainer(idQualifiedElement), context)
				.getOrDefault(getIdentifierKind(idQualifiedElement.eClass()).getName() + ' ' + fullQualifiedId, 0) < 2;
		return validateConstraint(unique, Diagnostic.ERROR, "FullQualifiedIdIsUnique", idQualifiedElement, diagnostics, context);
	}

	/**
	 * Validates the IdNotEmpty constraint of '<em>Id Qualified Element</em>'.
	 * <!-- begin-user-doc -->
	 * The id is neither missing nor blank.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateIdQualifiedElement_IdNotEmpty(IdQualifiedElement idQualifiedElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(!isBlank(idQualifiedElement.getId()), Diagnostic.ERROR, "IdNotEmpty", idQualifiedElement, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStandard(Standard standard, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(standard, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validateStandard_ValidVersionFormat(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validateStandard_ValidDateFormat(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validateStandard_ValidBlockRegex(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validateStandard_ValidFieldRegex(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validateStandard_ValidCharacterRegex(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validateStandard_ValidateStandardName(standard, diagnostics, context);
		if (result || diagnostics != null) result &= validateStandard_UniqGeneratedRulesClassNames(standard, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidVersionFormat constraint of '<em>Standard</em>'.
	 * <!-- begin-user-doc -->
	 * The version has the form of P01V01 or V01X06: a letter, two digits, a letter, two digits.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateStandard_ValidVersionFormat(Standard standard, DiagnosticChain diagnostics, Map<Object, Object> context) {
		String version = standard.getVersion();
		return validateConstraint(version == null || version.matches("[A-Z]\\d{2}[A-Z]\\d{2}"), Diagnostic.ERROR, "ValidVersionFormat", standard, diagnostics, context);
	}

	/**
	 * Validates the ValidDateFormat constraint of '<em>Standard</em>'.
	 * <!-- begin-user-doc -->
	 * The date format is a pattern the message reader can build its date formatter from.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateStandard_ValidDateFormat(Standard standard, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = standard.getDateFormat() != null;
		try {
			if (valid) {
				DateTimeFormatter.ofPattern(standard.getDateFormat().replace('y', 'u'));
			}
		} catch (IllegalArgumentException e) {
			valid = false;
		}
		return validateConstraint(valid, Diagnostic.ERROR, "ValidDateFormat", standard, diagnostics, context);
	}

	/**
	 * Validates the ValidBlockRegex constraint of '<em>Standard</em>'.
	 * <!-- begin-user-doc -->
	 * The regex of the block identifiers, when given, compiles.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateStandard_ValidBlockRegex(Standard standard, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(isValidRegex(standard.getAllowedBlockRegex()), Diagnostic.ERROR, "ValidBlockRegex", standard, diagnostics, context);
	}

	/**
	 * Validates the ValidFieldRegex constraint of '<em>Standard</em>'.
	 * <!-- begin-user-doc -->
	 * The regex of the field identifiers, when given, compiles.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateStandard_ValidFieldRegex(Standard standard, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(isValidRegex(standard.getAllowedFieldRegex()), Diagnostic.ERROR, "ValidFieldRegex", standard, diagnostics, context);
	}

	/**
	 * Validates the ValidCharacterRegex constraint of '<em>Standard</em>'.
	 * <!-- begin-user-doc -->
	 * The regex of the characters allowed in field values, when given, compiles.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateStandard_ValidCharacterRegex(Standard standard, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(isValidRegex(standard.getAllowedCharactersRegex()), Diagnostic.ERROR, "ValidCharacterRegex", standard, diagnostics, context);
	}

	/**
	 * Validates the ValidateStandardName constraint of '<em>Standard</em>'.
	 * <!-- begin-user-doc -->
	 * The name of the standard is made of letters, digits, '_' and '-' only.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateStandard_ValidateStandardName(Standard standard, DiagnosticChain diagnostics, Map<Object, Object> context) {
		String name = standard.getName();
		return validateConstraint(name == null || name.matches("[\\w-]+"), Diagnostic.ERROR, "ValidateStandardName", standard, diagnostics, context);
	}

	/**
	 * Validates the UniqGeneratedRulesClassNames constraint of '<em>Standard</em>'.
	 * <!-- begin-user-doc -->
	 * No two rules give the same generated rule class name.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateStandard_UniqGeneratedRulesClassNames(Standard standard, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean unique = standard.getRules() == null || new RuleUtil().getDuplicateRules(standard.getRules().getRules()).isEmpty();
		return validateConstraint(unique, Diagnostic.ERROR, "UniqGeneratedRulesClassNames", standard, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMessageElement(MessageElement messageElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(messageElement, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(messageElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(messageElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(messageElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(messageElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(messageElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(messageElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(messageElement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(messageElement, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(messageElement, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(messageElement, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(messageElement, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(messageElement, diagnostics, context);
		if (result || diagnostics != null) result &= validateMessageElement_UsageCantBeUnset(messageElement, diagnostics, context);
		return result;
	}

	/**
	 * Validates the UsageCantBeUnset constraint of '<em>Message Element</em>'.
	 * <!-- begin-user-doc -->
	 * Unset is only meaningful on a refinement; an element of the message has a real usage.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateMessageElement_UsageCantBeUnset(MessageElement messageElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(messageElement.getUsage() != UsageType.UNSET, Diagnostic.ERROR, "UsageCantBeUnset", messageElement, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMessage(Message message, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(message, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(message, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(message, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(message, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(message, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(message, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(message, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(message, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(message, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(message, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(message, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(message, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(message, diagnostics, context);
		if (result || diagnostics != null) result &= validateMessageElement_UsageCantBeUnset(message, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBlock(Block block, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(block, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(block, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(block, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(block, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(block, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(block, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(block, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(block, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(block, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(block, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(block, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(block, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(block, diagnostics, context);
		if (result || diagnostics != null) result &= validateMessageElement_UsageCantBeUnset(block, diagnostics, context);
		if (result || diagnostics != null) result &= validateBlock_BlockContainsAtLeastOneField(block, diagnostics, context);
		if (result || diagnostics != null) result &= validateBlock_CompatibleUsageAndCardinality(block, diagnostics, context);
		if (result || diagnostics != null) result &= validateBlock_ValidBounds(block, diagnostics, context);
		return result;
	}

	/**
	 * Validates the BlockContainsAtLeastOneField constraint of '<em>Block</em>'.
	 * <!-- begin-user-doc -->
	 * The block holds at least one field, its own or reused.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateBlock_BlockContainsAtLeastOneField(Block block, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(!block.getChildrenFields().isEmpty(), Diagnostic.ERROR, "BlockContainsAtLeastOneField", block, diagnostics, context);
	}

	/**
	 * Validates the CompatibleUsageAndCardinality constraint of '<em>Block</em>'.
	 * <!-- begin-user-doc -->
	 * The usage agrees with the bounds (see {@link BlockUsageAdapter#isCompatible}).
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateBlock_CompatibleUsageAndCardinality(Block block, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = BlockUsageAdapter.isCompatible(block.getUsage(), block.getLowerBound(), block.getUpperBound());
		return validateConstraint(valid, Diagnostic.ERROR, "CompatibleUsageAndCardinality", block, diagnostics, context);
	}

	/**
	 * Validates the ValidBounds constraint of '<em>Block</em>'.
	 * <!-- begin-user-doc -->
	 * The lower bound is not negative and the upper bound is -1 (unbounded) or not below the lower bound.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateBlock_ValidBounds(Block block, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(isValidBounds(block.getLowerBound(), block.getUpperBound()), Diagnostic.ERROR, "ValidBounds", block, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateHeaderBlock(HeaderBlock headerBlock, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(headerBlock, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(headerBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(headerBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(headerBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(headerBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(headerBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(headerBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(headerBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(headerBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(headerBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(headerBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(headerBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(headerBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateMessageElement_UsageCantBeUnset(headerBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateBlock_BlockContainsAtLeastOneField(headerBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateBlock_CompatibleUsageAndCardinality(headerBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateBlock_ValidBounds(headerBlock, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDeclarationBlock(DeclarationBlock declarationBlock, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(declarationBlock, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(declarationBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(declarationBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(declarationBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(declarationBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(declarationBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(declarationBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(declarationBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(declarationBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(declarationBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(declarationBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(declarationBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(declarationBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateMessageElement_UsageCantBeUnset(declarationBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateBlock_BlockContainsAtLeastOneField(declarationBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateBlock_CompatibleUsageAndCardinality(declarationBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateBlock_ValidBounds(declarationBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateDeclarationBlock_HasAtLeastOneKey(declarationBlock, diagnostics, context);
		return result;
	}

	/**
	 * Validates the HasAtLeastOneKey constraint of '<em>Declaration Block</em>'.
	 * <!-- begin-user-doc -->
	 * At least one field of the declaration block is a declaration key.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateDeclarationBlock_HasAtLeastOneKey(DeclarationBlock declarationBlock, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = declarationBlock.getChildrenFields().stream().anyMatch(Field::isDeclarationKey);
		return validateConstraint(valid, Diagnostic.ERROR, "HasAtLeastOneKey", declarationBlock, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateField(Field field, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(field, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(field, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(field, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(field, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(field, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(field, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(field, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(field, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(field, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(field, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(field, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(field, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(field, diagnostics, context);
		if (result || diagnostics != null) result &= validateMessageElement_UsageCantBeUnset(field, diagnostics, context);
		if (result || diagnostics != null) result &= validateField_PrimaryKeyHasEnumDatatype(field, diagnostics, context);
		return result;
	}

	/**
	 * Validates the PrimaryKeyHasEnumDatatype constraint of '<em>Field</em>'.
	 * <!-- begin-user-doc -->
	 * A declaration key takes its values from an enumerated data type.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateField_PrimaryKeyHasEnumDatatype(Field field, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = !field.isDeclarationKey() || field.getDataType() instanceof EnumDataType;
		return validateConstraint(valid, Diagnostic.ERROR, "PrimaryKeyHasEnumDatatype", field, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateValue(Value value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(value, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(value, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(value, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(value, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(value, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(value, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(value, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(value, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(value, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(value, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(value, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(value, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(value, diagnostics, context);
		if (result || diagnostics != null) result &= validateValue_ValueRespectAuthorizedLength(value, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValueRespectAuthorizedLength constraint of '<em>Value</em>'.
	 * <!-- begin-user-doc -->
	 * The id of an enumerated value has a length within the bounds of its data type.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateValue_ValueRespectAuthorizedLength(Value value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = true;
		if (value.eContainer() instanceof EnumDataType && value.getId() != null) {
			EnumDataType enumDataType = (EnumDataType)value.eContainer();
			valid = value.getId().length() >= enumDataType.getMinLength() && value.getId().length() <= enumDataType.getMaxLength();
		}
		return validateConstraint(valid, Diagnostic.ERROR, "ValueRespectAuthorizedLength", value, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataType(DataType dataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(dataType, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(dataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(dataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(dataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(dataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(dataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(dataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(dataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(dataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(dataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(dataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(dataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(dataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_ValidDataTypeLength(dataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_ValidRegex(dataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_UsedDataType(dataType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidDataTypeLength constraint of '<em>Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * The minimum length is not negative and not above the maximum length.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateDataType_ValidDataTypeLength(DataType dataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = dataType.getMinLength() >= 0 && dataType.getMinLength() <= dataType.getMaxLength();
		return validateConstraint(valid, Diagnostic.ERROR, "ValidDataTypeLength", dataType, diagnostics, context);
	}

	/**
	 * Validates the ValidRegex constraint of '<em>Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * The regular expression, when given, compiles.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateDataType_ValidRegex(DataType dataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(isValidRegex(dataType.getRegexp()), Diagnostic.ERROR, "ValidRegex", dataType, diagnostics, context);
	}

	/**
	 * Validates the UsedDataType constraint of '<em>Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * Some field of the message has this data type (reported as a warning).
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateDataType_UsedDataType(DataType dataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		Standard standard = new StandardUtil().getStandard(dataType);
		boolean used = standard == null || standard.getMessage() == null || standard.getDataTypes() == null
				|| !new FieldUtil().getFields(dataType).isEmpty();
		return validateConstraint(used, Diagnostic.WARNING, "UsedDataType", dataType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEnumDataType(EnumDataType enumDataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(enumDataType, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(enumDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(enumDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(enumDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(enumDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(enumDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(enumDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(enumDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(enumDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(enumDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(enumDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(enumDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(enumDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_ValidDataTypeLength(enumDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_ValidRegex(enumDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_UsedDataType(enumDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateEnumDataType_NatureIsEnumeration(enumDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateEnumDataType_NonEmptyEnumeration(enumDataType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the NatureIsEnumeration constraint of '<em>Enum Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * The nature matches the class.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateEnumDataType_NatureIsEnumeration(EnumDataType enumDataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(enumDataType.getNature() == NatureType.ENUMERATION, Diagnostic.ERROR, "NatureIsEnumeration", enumDataType, diagnostics, context);
	}

	/**
	 * Validates the NonEmptyEnumeration constraint of '<em>Enum Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * The enumeration has at least one value.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateEnumDataType_NonEmptyEnumeration(EnumDataType enumDataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(!enumDataType.getValues().isEmpty(), Diagnostic.ERROR, "NonEmptyEnumeration", enumDataType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAlphanumericDataType(AlphanumericDataType alphanumericDataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(alphanumericDataType, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(alphanumericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(alphanumericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(alphanumericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(alphanumericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(alphanumericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(alphanumericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(alphanumericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(alphanumericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(alphanumericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(alphanumericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(alphanumericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(alphanumericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_ValidDataTypeLength(alphanumericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_ValidRegex(alphanumericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_UsedDataType(alphanumericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateAlphanumericDataType_NatureIsAlphanumeric(alphanumericDataType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the NatureIsAlphanumeric constraint of '<em>Alphanumeric Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * The nature matches the class.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateAlphanumericDataType_NatureIsAlphanumeric(AlphanumericDataType alphanumericDataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(alphanumericDataType.getNature() == NatureType.ALPHANUMERIC, Diagnostic.ERROR, "NatureIsAlphanumeric", alphanumericDataType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNumericDataType(NumericDataType numericDataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(numericDataType, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(numericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(numericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(numericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(numericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(numericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(numericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(numericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(numericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(numericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(numericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(numericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(numericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_ValidDataTypeLength(numericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_ValidRegex(numericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_UsedDataType(numericDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateNumericDataType_NatureIsNumeric(numericDataType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the NatureIsNumeric constraint of '<em>Numeric Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * The nature matches the class.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateNumericDataType_NatureIsNumeric(NumericDataType numericDataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(numericDataType.getNature() == NatureType.NUMERIC, Diagnostic.ERROR, "NatureIsNumeric", numericDataType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDateDataType(DateDataType dateDataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(dateDataType, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(dateDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(dateDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(dateDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(dateDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(dateDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(dateDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(dateDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(dateDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(dateDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(dateDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(dateDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(dateDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_ValidDataTypeLength(dateDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_ValidRegex(dateDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_UsedDataType(dateDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDateDataType_NatureIsDate(dateDataType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the NatureIsDate constraint of '<em>Date Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * The nature matches the class.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateDateDataType_NatureIsDate(DateDataType dateDataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(dateDataType.getNature() == NatureType.DATE, Diagnostic.ERROR, "NatureIsDate", dateDataType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExternalDataType(ExternalDataType externalDataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(externalDataType, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(externalDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(externalDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(externalDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(externalDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(externalDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(externalDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(externalDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(externalDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(externalDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(externalDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(externalDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(externalDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_ValidDataTypeLength(externalDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_ValidRegex(externalDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataType_UsedDataType(externalDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateExternalDataType_NatureIsExternalReferential(externalDataType, diagnostics, context);
		if (result || diagnostics != null) result &= validateExternalDataType_ExistingFilterValues(externalDataType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the NatureIsExternalReferential constraint of '<em>External Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * The nature matches the class.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateExternalDataType_NatureIsExternalReferential(ExternalDataType externalDataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(externalDataType.getNature() == NatureType.EXTERNAL_REFERENTIAL, Diagnostic.ERROR, "NatureIsExternalReferential", externalDataType, diagnostics, context);
	}

	/**
	 * Validates the ExistingFilterValues constraint of '<em>External Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * An include filter lists at least one value: without any, every value of the referential is
	 * filtered out.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateExternalDataType_ExistingFilterValues(ExternalDataType externalDataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = externalDataType.getFilter() != FilterType.INCLUDE || !externalDataType.getIncludeExcludeValues().isEmpty();
		return validateConstraint(valid, Diagnostic.ERROR, "ExistingFilterValues", externalDataType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataSource(DataSource dataSource, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(dataSource, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(dataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(dataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(dataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(dataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(dataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(dataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(dataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(dataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(dataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(dataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(dataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(dataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataSource_UsedDatasource(dataSource, diagnostics, context);
		return result;
	}

	/**
	 * Validates the UsedDatasource constraint of '<em>Data Source</em>'.
	 * <!-- begin-user-doc -->
	 * Some external data table of the standard reads this data source (reported as a warning).
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateDataSource_UsedDatasource(DataSource dataSource, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean used = false;
		for (Iterator<EObject> iterator = EcoreUtil.getRootContainer(dataSource).eAllContents(); !used && iterator.hasNext();) {
			EObject eObject = iterator.next();
			used = eObject instanceof ExternalDataTable && ((ExternalDataTable)eObject).getDataSource() == dataSource;
		}
		return validateConstraint(used, Diagnostic.WARNING, "UsedDatasource", dataSource, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCSVDataSource(CSVDataSource csvDataSource, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(csvDataSource, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(csvDataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(csvDataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(csvDataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(csvDataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(csvDataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(csvDataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(csvDataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(csvDataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(csvDataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(csvDataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(csvDataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(csvDataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validateDataSource_UsedDatasource(csvDataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validateCSVDataSource_ValidLineNumber(csvDataSource, diagnostics, context);
		if (result || diagnostics != null) result &= validateCSVDataSource_ValidFileReferenced(csvDataSource, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidLineNumber constraint of '<em>CSV Data Source</em>'.
	 * <!-- begin-user-doc -->
	 * The number of title lines is not negative, and at least 1 when the key column is given by name,
	 * since the name is looked up in the title lines.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateCSVDataSource_ValidLineNumber(CSVDataSource csvDataSource, DiagnosticChain diagnostics, Map<Object, Object> context) {
		String columnId = csvDataSource.getColumnId();
		int minimum = columnId != null && !columnId.matches("\\d+") ? 1 : 0;
		return validateConstraint(csvDataSource.getTitleLineNumber() >= minimum, Diagnostic.ERROR, "ValidLineNumber", csvDataSource, diagnostics, context);
	}

	/**
	 * Validates the ValidFileReferenced constraint of '<em>CSV Data Source</em>'.
	 * <!-- begin-user-doc -->
	 * The file name names a CSV file.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateCSVDataSource_ValidFileReferenced(CSVDataSource csvDataSource, DiagnosticChain diagnostics, Map<Object, Object> context) {
		String filename = csvDataSource.getFilename();
		return validateConstraint(filename != null && filename.matches("(?i)\\S.*\\.csv"), Diagnostic.ERROR, "ValidFileReferenced", csvDataSource, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExternalDataTable(ExternalDataTable externalDataTable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(externalDataTable, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCSVExternalDataTable(CSVExternalDataTable csvExternalDataTable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(csvExternalDataTable, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGenericRule(GenericRule genericRule, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(genericRule, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(genericRule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(genericRule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(genericRule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(genericRule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(genericRule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(genericRule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(genericRule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(genericRule, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(genericRule, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(genericRule, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAlias(Alias alias, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(alias, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(alias, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(alias, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(alias, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(alias, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(alias, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(alias, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(alias, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(alias, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(alias, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(alias, diagnostics, context);
		if (result || diagnostics != null) result &= validateAlias_UsedAlias(alias, diagnostics, context);
		return result;
	}

	/**
	 * Validates the UsedAlias constraint of '<em>Alias</em>'.
	 * <!-- begin-user-doc -->
	 * Some rule expression uses @name (reported as a warning).
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateAlias_UsedAlias(Alias alias, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean used = alias.getName() == null || isUsedInRules(alias, Pattern.quote(FormuleTraducteur.ALIAS_PREFIX + alias.getName()) + "(?![\\w-])");
		return validateConstraint(used, Diagnostic.WARNING, "UsedAlias", alias, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMacro(Macro macro, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(macro, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(macro, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(macro, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(macro, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(macro, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(macro, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(macro, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(macro, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(macro, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(macro, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(macro, diagnostics, context);
		if (result || diagnostics != null) result &= validateMacro_UsedMacro(macro, diagnostics, context);
		if (result || diagnostics != null) result &= validateMacro_ValidSyntax(macro, diagnostics, context);
		return result;
	}

	/**
	 * Validates the UsedMacro constraint of '<em>Macro</em>'.
	 * <!-- begin-user-doc -->
	 * Some rule expression uses @name (reported as a warning).
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateMacro_UsedMacro(Macro macro, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean used = macro.getName() == null || isUsedInRules(macro, Pattern.quote(FormuleTraducteur.ALIAS_PREFIX + macro.getName()) + "(?![\\w-])");
		return validateConstraint(used, Diagnostic.WARNING, "UsedMacro", macro, diagnostics, context);
	}

	/**
	 * Validates the ValidSyntax constraint of '<em>Macro</em>'.
	 * <!-- begin-user-doc -->
	 * The expression is a literal of the DSL (number, 'text', date such as 01012001D) or a list of
	 * literals between braces.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateMacro_ValidSyntax(Macro macro, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = macro.getExpression() == null || MACRO_EXPRESSION.matcher(macro.getExpression()).matches();
		return validateConstraint(valid, Diagnostic.ERROR, "ValidSyntax", macro, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExternalFunctionDefinition(ExternalFunctionDefinition externalFunctionDefinition, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(externalFunctionDefinition, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(externalFunctionDefinition, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(externalFunctionDefinition, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(externalFunctionDefinition, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(externalFunctionDefinition, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(externalFunctionDefinition, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(externalFunctionDefinition, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(externalFunctionDefinition, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(externalFunctionDefinition, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(externalFunctionDefinition, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(externalFunctionDefinition, diagnostics, context);
		if (result || diagnostics != null) result &= validateExternalFunctionDefinition_UsedExternalFunction(externalFunctionDefinition, diagnostics, context);
		if (result || diagnostics != null) result &= validateExternalFunctionDefinition_ValidSignature(externalFunctionDefinition, diagnostics, context);
		return result;
	}

	/**
	 * Validates the UsedExternalFunction constraint of '<em>External Function Definition</em>'.
	 * <!-- begin-user-doc -->
	 * Some rule expression calls the function (reported as a warning).
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateExternalFunctionDefinition_UsedExternalFunction(ExternalFunctionDefinition externalFunctionDefinition, DiagnosticChain diagnostics, Map<Object, Object> context) {
		String name = externalFunctionDefinition.getName();
		boolean used = name == null || isUsedInRules(externalFunctionDefinition, "(?<![\\w.])" + Pattern.quote(name) + "\\s*\\(");
		return validateConstraint(used, Diagnostic.WARNING, "UsedExternalFunction", externalFunctionDefinition, diagnostics, context);
	}

	/**
	 * Validates the ValidSignature constraint of '<em>External Function Definition</em>'.
	 * <!-- begin-user-doc -->
	 * The signature has the form (type(,type)*)?:type with the DSL type names.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateExternalFunctionDefinition_ValidSignature(ExternalFunctionDefinition externalFunctionDefinition, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = ExternalFunctionUtil.isValidSignatureFormat(externalFunctionDefinition.getSignature());
		return validateConstraint(valid, Diagnostic.ERROR, "ValidSignature", externalFunctionDefinition, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRulesConfiguration(RulesConfiguration rulesConfiguration, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(rulesConfiguration, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(rulesConfiguration, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(rulesConfiguration, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(rulesConfiguration, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(rulesConfiguration, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(rulesConfiguration, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(rulesConfiguration, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(rulesConfiguration, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(rulesConfiguration, diagnostics, context);
		if (result || diagnostics != null) result &= validateRulesConfiguration_UniqueExternalFunctionNames(rulesConfiguration, diagnostics, context);
		return result;
	}

	/**
	 * Validates the UniqueExternalFunctionNames constraint of '<em>Rules Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * No two external functions have the same name.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateRulesConfiguration_UniqueExternalFunctionNames(RulesConfiguration rulesConfiguration, DiagnosticChain diagnostics, Map<Object, Object> context) {
		Set<String> names = new HashSet<String>();
		boolean unique = true;
		for (ExternalFunctionDefinition definition : rulesConfiguration.getExternalFunctions()) {
			unique &= definition.getName() == null || names.add(definition.getName());
		}
		return validateConstraint(unique, Diagnostic.ERROR, "UniqueExternalFunctionNames", rulesConfiguration, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDeclaration(Declaration declaration, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(declaration, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(declaration, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(declaration, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(declaration, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(declaration, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(declaration, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(declaration, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(declaration, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(declaration, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(declaration, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(declaration, diagnostics, context);
		if (result || diagnostics != null) result &= validateDeclaration_AllIdentificationKeysAreSpecified(declaration, diagnostics, context);
		if (result || diagnostics != null) result &= validateDeclaration_DeclarationHaveUniqueName(declaration, diagnostics, context);
		if (result || diagnostics != null) result &= validateDeclaration_BlockOfDeclarationContainsAtLeastOneFieldNotForbidden(declaration, diagnostics, context);
		return result;
	}

	/**
	 * Validates the AllIdentificationKeysAreSpecified constraint of '<em>Declaration</em>'.
	 * <!-- begin-user-doc -->
	 * Every declaration key field of the declaration block has its values in the key values of the
	 * declaration, as the declaration identifier needs a value for each of them.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateDeclaration_AllIdentificationKeysAreSpecified(Declaration declaration, DiagnosticChain diagnostics, Map<Object, Object> context) {
		DeclarationBlock declarationBlock = getDeclarationBlock(declaration);
		boolean valid = declarationBlock == null || declarationBlock.getChildrenFields().stream()
				.filter(Field::isDeclarationKey).allMatch(declaration.getKeyValues()::containsKey);
		return validateConstraint(valid, Diagnostic.ERROR, "AllIdentificationKeysAreSpecified", declaration, diagnostics, context);
	}

	/**
	 * Validates the DeclarationHaveUniqueName constraint of '<em>Declaration</em>'.
	 * <!-- begin-user-doc -->
	 * No other declaration of the standard has the same name.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateDeclaration_DeclarationHaveUniqueName(Declaration declaration, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean unique = declaration.getName() == null || !(declaration.eContainer() instanceof Standard)
				|| ((Standard)declaration.eContainer()).getDeclarations().stream()
						.noneMatch(other -> other != declaration && declaration.getName().equals(other.getName()));
		return validateConstraint(unique, Diagnostic.ERROR, "DeclarationHaveUniqueName", declaration, diagnostics, context);
	}

	/**
	 * Validates the BlockOfDeclarationContainsAtLeastOneFieldNotForbidden constraint of '<em>Declaration</em>'.
	 * <!-- begin-user-doc -->
	 * Each block of the declaration block tree that the declaration does not forbid keeps at least one
	 * field that the declaration does not forbid.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateDeclaration_BlockOfDeclarationContainsAtLeastOneFieldNotForbidden(Declaration declaration, DiagnosticChain diagnostics, Map<Object, Object> context) {
		DeclarationBlock declarationBlock = getDeclarationBlock(declaration);
		boolean valid = declarationBlock == null || hasFieldNotForbiddenInEachBlock(declarationBlock, declaration);
		return validateConstraint(valid, Diagnostic.ERROR, "BlockOfDeclarationContainsAtLeastOneFieldNotForbidden", declaration, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFieldToValueMap(Map.Entry<?, ?> fieldToValueMap, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment((EObject)fieldToValueMap, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms((EObject)fieldToValueMap, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms((EObject)fieldToValueMap, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained((EObject)fieldToValueMap, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired((EObject)fieldToValueMap, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves((EObject)fieldToValueMap, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID((EObject)fieldToValueMap, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique((EObject)fieldToValueMap, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique((EObject)fieldToValueMap, diagnostics, context);
		if (result || diagnostics != null) result &= validateFieldToValueMap_SpecifiedValuesAreValuesOfIdentificationKey(fieldToValueMap, diagnostics, context);
		if (result || diagnostics != null) result &= validateFieldToValueMap_SpecifiedKeyIsIdentificationKey(fieldToValueMap, diagnostics, context);
		return result;
	}

	/**
	 * Validates the SpecifiedValuesAreValuesOfIdentificationKey constraint of '<em>Field To Value Map</em>'.
	 * <!-- begin-user-doc -->
	 * The values given for a key are values of the enumerated data type of the key field.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateFieldToValueMap_SpecifiedValuesAreValuesOfIdentificationKey(Map.Entry<?, ?> fieldToValueMap, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = true;
		if (fieldToValueMap.getKey() instanceof Field && fieldToValueMap.getValue() instanceof List) {
			DataType dataType = ((Field)fieldToValueMap.getKey()).getDataType();
			List<?> values = dataType instanceof EnumDataType ? ((EnumDataType)dataType).getValues() : Collections.emptyList();
			valid = values.containsAll((List<?>)fieldToValueMap.getValue());
		}
		return validateConstraint(valid, Diagnostic.ERROR, "SpecifiedValuesAreValuesOfIdentificationKey", (EObject)fieldToValueMap, diagnostics, context);
	}

	/**
	 * Validates the SpecifiedKeyIsIdentificationKey constraint of '<em>Field To Value Map</em>'.
	 * <!-- begin-user-doc -->
	 * The key field is a declaration key.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateFieldToValueMap_SpecifiedKeyIsIdentificationKey(Map.Entry<?, ?> fieldToValueMap, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = !(fieldToValueMap.getKey() instanceof Field) || ((Field)fieldToValueMap.getKey()).isDeclarationKey();
		return validateConstraint(valid, Diagnostic.ERROR, "SpecifiedKeyIsIdentificationKey", (EObject)fieldToValueMap, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRefinement(Refinement refinement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(refinement, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBlockRefinement(BlockRefinement blockRefinement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(blockRefinement, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(blockRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(blockRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(blockRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(blockRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(blockRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(blockRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(blockRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(blockRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validateBlockRefinement_CompatibleUsageAndCardinality(blockRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validateBlockRefinement_ValidBounds(blockRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validateBlockRefinement_BlockIsRefinedOneTimeMax(blockRefinement, diagnostics, context);
		return result;
	}

	/**
	 * Validates the CompatibleUsageAndCardinality constraint of '<em>Block Refinement</em>'.
	 * <!-- begin-user-doc -->
	 * The usage and bounds the refinement gives the block (its own or, when not refined, the block's)
	 * agree as on a block.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateBlockRefinement_CompatibleUsageAndCardinality(BlockRefinement blockRefinement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		Block block = blockRefinement.getBlock();
		boolean valid = block == null || BlockUsageAdapter.isCompatible(getRefinedUsage(blockRefinement, block),
				getRefinedBound(blockRefinement.getLowerBound(), block.getLowerBound()), getRefinedBound(blockRefinement.getUpperBound(), block.getUpperBound()));
		return validateConstraint(valid, Diagnostic.ERROR, "CompatibleUsageAndCardinality", blockRefinement, diagnostics, context);
	}

	/**
	 * Validates the ValidBounds constraint of '<em>Block Refinement</em>'.
	 * <!-- begin-user-doc -->
	 * The bounds the refinement gives the block are valid bounds.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateBlockRefinement_ValidBounds(BlockRefinement blockRefinement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		Block block = blockRefinement.getBlock();
		boolean valid = block == null || isValidBounds(getRefinedBound(blockRefinement.getLowerBound(), block.getLowerBound()),
				getRefinedBound(blockRefinement.getUpperBound(), block.getUpperBound()));
		return validateConstraint(valid, Diagnostic.ERROR, "ValidBounds", blockRefinement, diagnostics, context);
	}

	/**
	 * Validates the BlockIsRefinedOneTimeMax constraint of '<em>Block Refinement</em>'.
	 * <!-- begin-user-doc -->
	 * No other refinement of the declaration refines the same block.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateBlockRefinement_BlockIsRefinedOneTimeMax(BlockRefinement blockRefinement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = blockRefinement.getBlock() == null || !(blockRefinement.eContainer() instanceof Declaration)
				|| ((Declaration)blockRefinement.eContainer()).getRefinements().stream().noneMatch(other -> other != blockRefinement
						&& other instanceof BlockRefinement && ((BlockRefinement)other).getBlock() == blockRefinement.getBlock());
		return validateConstraint(valid, Diagnostic.ERROR, "BlockIsRefinedOneTimeMax", blockRefinement, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBoundRefinement(BoundRefinement boundRefinement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(boundRefinement, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFieldRefinement(FieldRefinement fieldRefinement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(fieldRefinement, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(fieldRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(fieldRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(fieldRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(fieldRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(fieldRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(fieldRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(fieldRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(fieldRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validateFieldRefinement_FilteredRulesBelongToRefinedField(fieldRefinement, diagnostics, context);
		if (result || diagnostics != null) result &= validateFieldRefinement_FieldIsRefinedOneTimeMax(fieldRefinement, diagnostics, context);
		return result;
	}

	/**
	 * Validates the FilteredRulesBelongToRefinedField constraint of '<em>Field Refinement</em>'.
	 * <!-- begin-user-doc -->
	 * Every inhibited rule has the refined field as subject.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateFieldRefinement_FilteredRulesBelongToRefinedField(FieldRefinement fieldRefinement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = fieldRefinement.getInhibitedRules().stream().allMatch(rule -> rule.getSubject() == fieldRefinement.getField());
		return validateConstraint(valid, Diagnostic.ERROR, "FilteredRulesBelongToRefinedField", fieldRefinement, diagnostics, context);
	}

	/**
	 * Validates the FieldIsRefinedOneTimeMax constraint of '<em>Field Refinement</em>'.
	 * <!-- begin-user-doc -->
	 * No other refinement of the declaration refines the same field.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateFieldRefinement_FieldIsRefinedOneTimeMax(FieldRefinement fieldRefinement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = fieldRefinement.getField() == null || !(fieldRefinement.eContainer() instanceof Declaration)
				|| ((Declaration)fieldRefinement.eContainer()).getRefinements().stream().noneMatch(other -> other != fieldRefinement
						&& other instanceof FieldRefinement && ((FieldRefinement)other).getField() == fieldRefinement.getField());
		return validateConstraint(valid, Diagnostic.ERROR, "FieldIsRefinedOneTimeMax", fieldRefinement, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateReportConfiguration(ReportConfiguration reportConfiguration, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(reportConfiguration, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFieldContext(FieldContext fieldContext, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(fieldContext, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBlockContext(BlockContext blockContext, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(blockContext, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRuleSet(RuleSet ruleSet, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(ruleSet, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(ruleSet, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(ruleSet, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(ruleSet, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(ruleSet, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(ruleSet, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(ruleSet, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(ruleSet, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(ruleSet, diagnostics, context);
		if (result || diagnostics != null) result &= validateRuleSet_NoDuplicatedRules(ruleSet, diagnostics, context);
		return result;
	}

	/**
	 * Validates the NoDuplicatedRules constraint of '<em>Rule Set</em>'.
	 * <!-- begin-user-doc -->
	 * No two rules have the same full id.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateRuleSet_NoDuplicatedRules(RuleSet ruleSet, DiagnosticChain diagnostics, Map<Object, Object> context) {
		Set<String> fullIds = new HashSet<String>();
		boolean valid = ruleSet.getRules().stream().map(GenericRule::getFullId).filter(Objects::nonNull).allMatch(fullIds::add);
		return validateConstraint(valid, Diagnostic.ERROR, "NoDuplicatedRules", ruleSet, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataTypeSet(DataTypeSet dataTypeSet, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dataTypeSet, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataSourceSet(DataSourceSet dataSourceSet, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dataSourceSet, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateJavaRule(JavaRule javaRule, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(javaRule, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(javaRule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(javaRule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(javaRule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(javaRule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(javaRule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(javaRule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(javaRule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(javaRule, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(javaRule, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(javaRule, diagnostics, context);
		if (result || diagnostics != null) result &= validateJavaRule_ValidRuleClassName(javaRule, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidRuleClassName constraint of '<em>Java Rule</em>'.
	 * <!-- begin-user-doc -->
	 * The rule class is a qualified Java class name.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateJavaRule_ValidRuleClassName(JavaRule javaRule, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = javaRule.getRuleClass() == null || SourceVersion.isName(javaRule.getRuleClass());
		return validateConstraint(valid, Diagnostic.ERROR, "ValidRuleClassName", javaRule, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRule(Rule rule, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(rule, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(rule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(rule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(rule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(rule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(rule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(rule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(rule, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(rule, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(rule, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(rule, diagnostics, context);
		if (result || diagnostics != null) result &= validateRule_DslExpressionCompile(rule, diagnostics, context);
		if (result || diagnostics != null) result &= validateRule_IsBooleanType(rule, diagnostics, context);
		return result;
	}

	/**
	 * Validates the DslExpressionCompile constraint of '<em>Rule</em>'.
	 * <!-- begin-user-doc -->
	 * The DSL expression parses and types in the context of the rule.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateRule_DslExpressionCompile(Rule rule, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateConstraint(compile(rule, context) instanceof Expression, Diagnostic.ERROR, "DslExpressionCompile", rule, diagnostics, context);
	}

	/**
	 * Validates the IsBooleanType constraint of '<em>Rule</em>'.
	 * <!-- begin-user-doc -->
	 * A compiled DSL expression is of boolean type.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateRule_IsBooleanType(Rule rule, DiagnosticChain diagnostics, Map<Object, Object> context) {
		Object compiled = compile(rule, context);
		boolean valid = !(compiled instanceof Expression) || DSLTypeAdapterFactory.adapt((Expression)compiled).getType() == Type.BOOLEAN;
		return validateConstraint(valid, Diagnostic.ERROR, "IsBooleanType", rule, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCsvDataValue(CsvDataValue csvDataValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(csvDataValue, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateReusedBlock(ReusedBlock reusedBlock, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(reusedBlock, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(reusedBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(reusedBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(reusedBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(reusedBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(reusedBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(reusedBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(reusedBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(reusedBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(reusedBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(reusedBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(reusedBlock, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(reusedBlock, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateReusedBlockSet(ReusedBlockSet reusedBlockSet, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(reusedBlockSet, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateReusedField(ReusedField reusedField, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(reusedField, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(reusedField, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(reusedField, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(reusedField, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(reusedField, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(reusedField, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(reusedField, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(reusedField, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(reusedField, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(reusedField, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(reusedField, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(reusedField, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(reusedField, diagnostics, context);
		if (result || diagnostics != null) result &= validateMessageElement_UsageCantBeUnset(reusedField, diagnostics, context);
		if (result || diagnostics != null) result &= validateField_PrimaryKeyHasEnumDatatype(reusedField, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAbstractBinding(AbstractBinding abstractBinding, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(abstractBinding, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(abstractBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(abstractBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(abstractBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(abstractBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(abstractBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(abstractBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(abstractBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(abstractBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(abstractBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(abstractBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(abstractBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(abstractBinding, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateForeignKeyBinding(ForeignKeyBinding foreignKeyBinding, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(foreignKeyBinding, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(foreignKeyBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(foreignKeyBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(foreignKeyBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(foreignKeyBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(foreignKeyBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(foreignKeyBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(foreignKeyBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(foreignKeyBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(foreignKeyBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(foreignKeyBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(foreignKeyBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(foreignKeyBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validateForeignKeyBinding_FieldTypeCompatibility(foreignKeyBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validateForeignKeyBinding_ForeignFieldFromForeignBlock(foreignKeyBinding, diagnostics, context);
		return result;
	}

	/**
	 * Validates the FieldTypeCompatibility constraint of '<em>Foreign Key Binding</em>'.
	 * <!-- begin-user-doc -->
	 * The local and foreign fields have data types of the same nature.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateForeignKeyBinding_FieldTypeCompatibility(ForeignKeyBinding foreignKeyBinding, DiagnosticChain diagnostics, Map<Object, Object> context) {
		Field localField = foreignKeyBinding.getLocalField();
		Field foreignField = foreignKeyBinding.getForeignField();
		boolean valid = localField == null || foreignField == null || localField.getDataType() == null || foreignField.getDataType() == null
				|| localField.getDataType().getNature() == foreignField.getDataType().getNature();
		return validateConstraint(valid, Diagnostic.ERROR, "FieldTypeCompatibility", foreignKeyBinding, diagnostics, context);
	}

	/**
	 * Validates the ForeignFieldFromForeignBlock constraint of '<em>Foreign Key Binding</em>'.
	 * <!-- begin-user-doc -->
	 * The foreign field is a field of the foreign block.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateForeignKeyBinding_ForeignFieldFromForeignBlock(ForeignKeyBinding foreignKeyBinding, DiagnosticChain diagnostics, Map<Object, Object> context) {
		Block foreignBlock = foreignKeyBinding.getForeignBlock();
		boolean valid = foreignBlock == null || foreignKeyBinding.getForeignField() == null
				|| foreignBlock.getChildrenFields().contains(foreignKeyBinding.getForeignField());
		return validateConstraint(valid, Diagnostic.ERROR, "ForeignFieldFromForeignBlock", foreignKeyBinding, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFunctionBinding(FunctionBinding functionBinding, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(functionBinding, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(functionBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(functionBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(functionBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(functionBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(functionBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(functionBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(functionBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(functionBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateDescription(functionBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validateNamedElement_ValidateName(functionBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_FullQualifiedIdIsUnique(functionBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validateIdQualifiedElement_IdNotEmpty(functionBinding, diagnostics, context);
		if (result || diagnostics != null) result &= validateFunctionBinding_ValidJavaClassName(functionBinding, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidJavaClassName constraint of '<em>Function Binding</em>'.
	 * <!-- begin-user-doc -->
	 * The Java class is a qualified Java class name.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateFunctionBinding_ValidJavaClassName(FunctionBinding functionBinding, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = functionBinding.getJavaClass() == null || SourceVersion.isName(functionBinding.getJavaClass());
		return validateConstraint(valid, Diagnostic.ERROR, "ValidJavaClassName", functionBinding, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBindingSet(BindingSet bindingSet, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(bindingSet, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNatureType(NatureType natureType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateUsageType(UsageType usageType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateControlType(ControlType controlType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRuleCriticity(RuleCriticity ruleCriticity, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFilterType(FilterType filterType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Adds the generic constraint diagnostic, naming the constraint and the object, when the
	 * constraint is broken; a broken error constraint makes the object invalid.
	 * @generated NOT
	 */
	protected boolean validateConstraint(boolean valid, int severity, String constraint, EObject eObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!valid) {
			if (diagnostics != null) {
				diagnostics.add
					(createDiagnostic
						(severity,
						 DIAGNOSTIC_SOURCE,
						 0,
						 "_UI_GenericConstraint_diagnostic",
						 new Object[] { constraint, getObjectLabel(eObject, context) },
						 new Object[] { eObject },
						 context));
			}
			return severity != Diagnostic.ERROR;
		}
		return true;
	}

	/**
	 * @generated NOT
	 */
	private static boolean isBlank(String value) {
		return value == null || value.trim().isEmpty();
	}

	/**
	 * An absent regex is valid; a given one must compile, as the message checks compile it.
	 * @generated NOT
	 */
	private static boolean isValidRegex(String regex) {
		try {
			if (regex != null) {
				Pattern.compile(regex);
			}
			return true;
		} catch (PatternSyntaxException e) {
			return false;
		}
	}

	/**
	 * -1 stands for an unbounded upper bound.
	 * @generated NOT
	 */
	private static boolean isValidBounds(int lowerBound, int upperBound) {
		return lowerBound >= 0 && (upperBound == -1 || upperBound >= lowerBound);
	}

	/**
	 * The usage a block refinement gives its block: its own, or the block's when it is unset.
	 * @generated NOT
	 */
	private static UsageType getRefinedUsage(BlockRefinement blockRefinement, Block block) {
		return blockRefinement.getUsage() == UsageType.UNSET ? block.getUsage() : blockRefinement.getUsage();
	}

	/**
	 * @generated NOT
	 */
	private static int getRefinedBound(BoundRefinement boundRefinement, int blockBound) {
		return boundRefinement == null ? blockBound : boundRefinement.getNewBound();
	}

	/**
	 * @generated NOT
	 */
	private static DeclarationBlock getDeclarationBlock(Declaration declaration) {
		Standard standard = new StandardUtil().getStandard(declaration);
		return standard == null ? null : new StandardUtil().getDeclarationBlock(standard);
	}

	/**
	 * Blocks forbidden by the declaration are skipped with their subtree.
	 * @generated NOT
	 */
	private static boolean hasFieldNotForbiddenInEachBlock(Block block, Declaration declaration) {
		if (new RefinementUtil().isBlockForbidden(block, declaration)) {
			return true;
		}
		List<Field> fields = block.getChildrenFields();
		if (!fields.isEmpty() && fields.stream().allMatch(field -> declaration.getUsage(field) == UsageType.FORBIDDEN)) {
			return false;
		}
		return block.getChildrenBlocks().stream().allMatch(child -> hasFieldNotForbiddenInEachBlock(child, declaration));
	}

	/**
	 * Tells whether the DSL expression of some rule of the standard holding the element matches the
	 * regex; an element outside a standard counts as used.
	 * @generated NOT
	 */
	private static boolean isUsedInRules(EObject element, String regex) {
		Standard standard = new StandardUtil().getStandard(element);
		if (standard == null) {
			return true;
		}
		Pattern pattern = Pattern.compile(regex);
		return standard.getRules() != null && standard.getRules().getRules().stream().filter(Rule.class::isInstance)
				.map(rule -> ((Rule)rule).getDslExpression()).anyMatch(dsl -> dsl != null && pattern.matcher(dsl).find());
	}

	/**
	 * The class under which the model accessors index an element: the topmost class below
	 * IdQualifiedElement and MessageElement, e.g. Block for a HeaderBlock, DataType for an EnumDataType.
	 * @generated NOT
	 */
	private static EClass getIdentifierKind(EClass eClass) {
		EClass kind = eClass;
		while (!kind.getESuperTypes().isEmpty() && kind.getESuperTypes().get(0) != SaturnePackage.eINSTANCE.getIdQualifiedElement()
				&& kind.getESuperTypes().get(0) != SaturnePackage.eINSTANCE.getMessageElement()) {
			kind = kind.getESuperTypes().get(0);
		}
		return kind;
	}

	/**
	 * Counts the elements of each kind and full qualified id under the root, once per validation.
	 * @generated NOT
	 */
	@SuppressWarnings("unchecked")
	private static Map<String, Integer> getFullQualifiedIdCounts(EObject root, Map<Object, Object> context) {
		Map<EObject, Map<String, Integer>> index = context == null ? new HashMap<EObject, Map<String, Integer>>()
				: (Map<EObject, Map<String, Integer>>)context.computeIfAbsent(FULL_QUALIFIED_ID_INDEX, key -> new HashMap<EObject, Map<String, Integer>>());
		return index.computeIfAbsent(root, key -> {
			Map<String, Integer> counts = new HashMap<String, Integer>();
			for (TreeIterator<EObject> iterator = EcoreUtil.getAllContents(Collections.singleton(root)); iterator.hasNext();) {
				EObject eObject = iterator.next();
				if (eObject instanceof IdQualifiedElement && ((IdQualifiedElement)eObject).getFullQualifiedId() != null) {
					counts.merge(getIdentifierKind(eObject.eClass()).getName() + ' ' + ((IdQualifiedElement)eObject).getFullQualifiedId(), 1, Integer::sum);
				}
			}
			return counts;
		});
	}

	/**
	 * Compiles the DSL expression of the rule as {@link FormuleTraducteur#processDSL} does for the
	 * rule's subject and context, once per validation: gives the {@link Expression}, or the
	 * exception that stopped the compilation.
	 * @generated NOT
	 */
	@SuppressWarnings("unchecked")
	private static Object compile(Rule rule, Map<Object, Object> context) {
		Map<Rule, Object> compiledRules = context == null ? new HashMap<Rule, Object>()
				: (Map<Rule, Object>)context.computeIfAbsent(COMPILED_RULES, key -> new HashMap<Rule, Object>());
		return compiledRules.computeIfAbsent(rule, key -> {
			try {
				Expression expression = new DslExpressionExtractor().extractDslExpressionFromRule(rule);
				return expression != null ? expression : new FormuleTraducteurException("Empty DSL expression");
			} catch (FormuleTraducteurException | ParserConfigurationException | RuntimeException e) {
				return e;
			}
		});
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// TODO
		// Specialize this to return a resource locator for messages specific to this validator.
		// Ensure that you remove @generated or mark it @generated NOT
		return super.getResourceLocator();
	}

} //SaturneValidator

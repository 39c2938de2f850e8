/*
 * Builds the objects and enumeration values of the Saturne EMF model. create maps an EClass's
 * classifier ID to a typed creator, and createFromString and convertToString map an EDataType's ID
 * to a parse or print method for one of five enumerations. Most creators only instantiate the
 * matching Impl class. The block and block refinement creators also attach adapters, and the five
 * data type creators preset the nature that fits their kind. init returns the factory registered
 * for the package's namespace URI and builds a fresh one only when that lookup fails; the class
 * keeps no fields of its own.
 */
package fr.brisalor.saturne.impl;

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
import fr.brisalor.saturne.DataSourceSet;
import fr.brisalor.saturne.DataTypeSet;
import fr.brisalor.saturne.DateDataType;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.ExternalDataType;
import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldContext;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.FilterType;
import fr.brisalor.saturne.ForeignKeyBinding;
import fr.brisalor.saturne.FunctionBinding;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.JavaRule;
import fr.brisalor.saturne.Macro;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.NumericDataType;
import fr.brisalor.saturne.ReportConfiguration;
import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.ReusedBlockSet;
import fr.brisalor.saturne.ReusedField;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.RuleSet;
import fr.brisalor.saturne.RulesConfiguration;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.Value;

import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class SaturneFactoryImpl extends EFactoryImpl implements SaturneFactory {

	/**
	 * Asks the global EPackage registry for the factory under the package's namespace URI, so
	 * callers share the registered instance when the package is loaded. If nothing is registered,
	 * or the lookup or cast throws (the exception is logged, not rethrown), it falls back to a new
	 * unregistered factory; each such failing call yields a distinct instance.
	 */
	public static SaturneFactory init() {
		try {
			SaturneFactory theSaturneFactory = (SaturneFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.brisalor.fr/saturne/1.0");
			if (theSaturneFactory != null) {
				return theSaturneFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SaturneFactoryImpl();
	}

	public SaturneFactoryImpl() {
		super();
	}

	/**
	 * Dispatches on the classifier ID of the EClass. Each case must match the ID the package
	 * assigns to that class. The classes that have no ID constant in SaturnePackage are matched by
	 * their bare ID, which must be updated if the package renumbers its classifiers, or the wrong
	 * type will be built.
	 */
	public EObject create(EClass eClass) {
		// Creators are reached only through this switch when EMF builds objects reflectively, for
		// example while loading a resource, so an EClass with no case here cannot be instantiated
		// that way.
		switch (eClass.getClassifierID()) {
		case SaturnePackage.ALIAS:
			return createAlias();
		case SaturnePackage.ALPHANUMERIC_DATA_TYPE:
			return createAlphanumericDataType();
		case 46:
			return createBindingSet();
		case SaturnePackage.BLOCK:
			return createBlock();
		case SaturnePackage.BLOCK_CONTEXT:
			return createBlockContext();
		case SaturnePackage.BLOCK_REFINEMENT:
			return createBlockRefinement();
		case SaturnePackage.BOUND_REFINEMENT:
			return createBoundRefinement();
		case SaturnePackage.CSV_DATA_SOURCE:
			return createCSVDataSource();
		case SaturnePackage.CSV_EXTERNAL_DATA_TABLE:
			return createCSVExternalDataTable();
		case 39:
			return createCsvDataValue();
		case SaturnePackage.DATA_SOURCE_SET:
			return createDataSourceSet();
		case SaturnePackage.DATA_TYPE_SET:
			return createDataTypeSet();
		case SaturnePackage.DATE_DATA_TYPE:
			return createDateDataType();
		case SaturnePackage.DECLARATION:
			return createDeclaration();
		case SaturnePackage.DECLARATION_BLOCK:
			return createDeclarationBlock();
		case SaturnePackage.ENUM_DATA_TYPE:
			return createEnumDataType();
		case SaturnePackage.EXTERNAL_DATA_TYPE:
			return createExternalDataType();
		case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION:
			return createExternalFunctionDefinition();
		case SaturnePackage.FIELD:
			return createField();
		// The map entry creator is typed as Map.Entry, so its result is cast back to EObject; the
		// cast succeeds only if the entry implementation is also an EObject.
		case SaturnePackage.FIELD_TO_VALUE_MAP:
			return (EObject) createFieldToValueMap();
		case SaturnePackage.FIELD_CONTEXT:
			return createFieldContext();
		case SaturnePackage.FIELD_REFINEMENT:
			return createFieldRefinement();
		case 44:
			return createForeignKeyBinding();
		case 45:
			return createFunctionBinding();
		case SaturnePackage.HEADER_BLOCK:
			return createHeaderBlock();
		case SaturnePackage.JAVA_RULE:
			return createJavaRule();
		case SaturnePackage.MACRO:
			return createMacro();
		case SaturnePackage.MESSAGE:
			return createMessage();
		case SaturnePackage.NUMERIC_DATA_TYPE:
			return createNumericDataType();
		case SaturnePackage.REPORT_CONFIGURATION:
			return createReportConfiguration();
		case 40:
			return createReusedBlock();
		case 41:
			return createReusedBlockSet();
		case 42:
			return createReusedField();
		case SaturnePackage.RULE:
			return createRule();
		case SaturnePackage.RULE_SET:
			return createRuleSet();
		case SaturnePackage.RULES_CONFIGURATION:
			return createRulesConfiguration();
		case SaturnePackage.STANDARD:
			return createStandard();
		case SaturnePackage.VALUE:
			return createValue();
		// Reached for any classifier ID not listed above, including the IDs of the enumeration
		// data types, which are built through createFromString instead.
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses the serialized text of an enumeration attribute by dispatching on the data type's
	 * classifier ID to the matching createXFromString method, which throws if the text names no
	 * enumerator.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case SaturnePackage.CONTROL_TYPE:
			return createControlTypeFromString(eDataType, initialValue);
		// The filter type case uses a bare ID just as the cases in create do, and it must equal
		// the ID that convertToString uses below.
		case 51:
			return createFilterTypeFromString(eDataType, initialValue);
		case SaturnePackage.NATURE_TYPE:
			return createNatureTypeFromString(eDataType, initialValue);
		case SaturnePackage.RULE_CRITICITY:
			return createRuleCriticityFromString(eDataType, initialValue);
		case SaturnePackage.USAGE_TYPE:
			return createUsageTypeFromString(eDataType, initialValue);
		default:
			// Any data type without a case here cannot be read from text through this factory.
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Mirror of createFromString: the same IDs select the matching convertXToString method, so
	 * what one writes the other can read back.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case SaturnePackage.CONTROL_TYPE:
			return convertControlTypeToString(eDataType, instanceValue);
		case 51:
			return convertFilterTypeToString(eDataType, instanceValue);
		case SaturnePackage.NATURE_TYPE:
			return convertNatureTypeToString(eDataType, instanceValue);
		case SaturnePackage.RULE_CRITICITY:
			return convertRuleCriticityToString(eDataType, instanceValue);
		case SaturnePackage.USAGE_TYPE:
			return convertUsageTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Plain creators such as this one return a new, unconfigured Impl instance with no adapters
	 * and no preset attributes.
	 */
	public Standard createStandard() {
		StandardImpl standard = new StandardImpl();
		return standard;
	}

	public Message createMessage() {
		MessageImpl message = new MessageImpl();
		return message;
	}
	
	/**
	 * A block gets two adapters at construction, before anyone else can reach it, so they receive
	 * the notifications from its first change on. Objects built through create with the block's
	 * EClass go through here as well, so they carry the same adapters.
	 */
	public Block createBlock() {
		BlockImpl block = new BlockImpl();
		block.eAdapters().add(new BlockFieldQualifiedIdAdapter());
		block.eAdapters().add(new BlockUsageAdapter());
		return block;
	}

	/**
	 * Header blocks get only the qualified ID adapter and not the usage adapter that plain blocks
	 * receive.
	 */
	public HeaderBlock createHeaderBlock() {
		HeaderBlockImpl headerBlock = new HeaderBlockImpl();
		headerBlock.eAdapters().add(new BlockFieldQualifiedIdAdapter());
		return headerBlock;
	}

	/**
	 * Declaration blocks, like header blocks, get only the qualified ID adapter.
	 */
	public DeclarationBlock createDeclarationBlock() {
		DeclarationBlockImpl declarationBlock = new DeclarationBlockImpl();
		declarationBlock.eAdapters().add(new BlockFieldQualifiedIdAdapter());
		return declarationBlock;
	}

	public Field createField() {
		FieldImpl field = new FieldImpl();
		return field;
	}

	public Value createValue() {
		ValueImpl value = new ValueImpl();
		return value;
	}

	/**
	 * Each data type creator presets the nature to match its concrete class: an enum data type
	 * starts as ENUMERATION, a date data type as DATE, and so on. Code that reads the nature can
	 * therefore rely on it without a setter call, as long as the object came from this factory.
	 */
	public EnumDataType createEnumDataType() {
		EnumDataTypeImpl enumDataType = new EnumDataTypeImpl();
		enumDataType.setNature(NatureType.ENUMERATION);
		return enumDataType;
	}

	public AlphanumericDataType createAlphanumericDataType() {
		AlphanumericDataTypeImpl alphanumericDataType = new AlphanumericDataTypeImpl();
		alphanumericDataType.setNature(NatureType.ALPHANUMERIC);
		return alphanumericDataType;
	}

	public NumericDataType createNumericDataType() {
		NumericDataTypeImpl numericDataType = new NumericDataTypeImpl();
		numericDataType.setNature(NatureType.NUMERIC);
		return numericDataType;
	}

	public DateDataType createDateDataType() {
		DateDataTypeImpl dateDataType = new DateDataTypeImpl();
		dateDataType.setNature(NatureType.DATE);
		return dateDataType;
	}

	/**
	 * An external data type is tagged with the EXTERNAL_REFERENTIAL nature.
	 */
	public ExternalDataType createExternalDataType() {
		ExternalDataTypeImpl externalDataType = new ExternalDataTypeImpl();
		externalDataType.setNature(NatureType.EXTERNAL_REFERENTIAL);
		return externalDataType;
	}

	public CSVDataSource createCSVDataSource() {
		CSVDataSourceImpl csvDataSource = new CSVDataSourceImpl();
		return csvDataSource;
	}

	public CSVExternalDataTable createCSVExternalDataTable() {
		CSVExternalDataTableImpl csvExternalDataTable = new CSVExternalDataTableImpl();
		return csvExternalDataTable;
	}

	public Alias createAlias() {
		AliasImpl alias = new AliasImpl();
		return alias;
	}

	public Macro createMacro() {
		MacroImpl macro = new MacroImpl();
		return macro;
	}

	public ExternalFunctionDefinition createExternalFunctionDefinition() {
		ExternalFunctionDefinitionImpl externalFunctionDefinition = new ExternalFunctionDefinitionImpl();
		return externalFunctionDefinition;
	}

	public RulesConfiguration createRulesConfiguration() {
		RulesConfigurationImpl rulesConfiguration = new RulesConfigurationImpl();
		return rulesConfiguration;
	}

	public Declaration createDeclaration() {
		DeclarationImpl declaration = new DeclarationImpl();
		return declaration;
	}

	/**
	 * Returns a field-to-values entry whose value side is a list of Value objects; create exposes
	 * it as an EObject.
	 */
	public Map.Entry<Field, EList<Value>> createFieldToValueMap() {
		FieldToValueMapImpl fieldToValueMap = new FieldToValueMapImpl();
		return fieldToValueMap;
	}

	/**
	 * Block refinements get their own usage adapter, attached before the object is returned, just
	 * like the adapters of plain blocks.
	 */
	public BlockRefinement createBlockRefinement() {
		BlockRefinementImpl blockRefinement = new BlockRefinementImpl();
		blockRefinement.eAdapters().add(new BlockRefinementUsageAdapter());		
		return blockRefinement;
	}

	public BoundRefinement createBoundRefinement() {
		BoundRefinementImpl boundRefinement = new BoundRefinementImpl();
		return boundRefinement;
	}

	public FieldRefinement createFieldRefinement() {
		FieldRefinementImpl fieldRefinement = new FieldRefinementImpl();
		return fieldRefinement;
	}

	public ReportConfiguration createReportConfiguration() {
		ReportConfigurationImpl reportConfiguration = new ReportConfigurationImpl();
		return reportConfiguration;
	}

	public FieldContext createFieldContext() {
		FieldContextImpl fieldContext = new FieldContextImpl();
		return fieldContext;
	}

	public BlockContext createBlockContext() {
		BlockContextImpl blockContext = new BlockContextImpl();
		return blockContext;
	}

	public RuleSet createRuleSet() {
		RuleSetImpl ruleSet = new RuleSetImpl();
		return ruleSet;
	}

	public DataTypeSet createDataTypeSet() {
		DataTypeSetImpl dataTypeSet = new DataTypeSetImpl();
		return dataTypeSet;
	}

	public DataSourceSet createDataSourceSet() {
		DataSourceSetImpl dataSourceSet = new DataSourceSetImpl();
		return dataSourceSet;
	}

	public JavaRule createJavaRule() {
		JavaRuleImpl javaRule = new JavaRuleImpl();
		return javaRule;
	}

	public Rule createRule() {
		RuleImpl rule = new RuleImpl();
		return rule;
	}

	public CsvDataValue createCsvDataValue() {
		CsvDataValueImpl csvDataValue = new CsvDataValueImpl();
		return csvDataValue;
	}

	public ReusedBlock createReusedBlock() {
		ReusedBlockImpl reusedBlock = new ReusedBlockImpl();
		return reusedBlock;
	}

	public ForeignKeyBinding createForeignKeyBinding() {
		ForeignKeyBindingImpl foreignKeyBinding = new ForeignKeyBindingImpl();
		return foreignKeyBinding;
	}

	public ReusedBlockSet createReusedBlockSet() {
		ReusedBlockSetImpl reusedBlockSet = new ReusedBlockSetImpl();
		return reusedBlockSet;
	}

	public FunctionBinding createFunctionBinding() {
		FunctionBindingImpl functionBinding = new FunctionBindingImpl();
		return functionBinding;
	}

	public ReusedField createReusedField() {
		ReusedFieldImpl reusedField = new ReusedFieldImpl();
		return reusedField;
	}

	public BindingSet createBindingSet() {
		BindingSetImpl bindingSet = new BindingSetImpl();
		return bindingSet;
	}

	/**
	 * Looks up the NatureType enumerator for the given text. When no enumerator matches, get
	 * returns null and this method turns that into an IllegalArgumentException that names both the
	 * rejected text and the data type, so a bad value in a model file fails loudly instead of
	 * leaving the attribute unset.
	 */
	public NatureType createNatureTypeFromString(EDataType eDataType, String initialValue) {
		NatureType result = NatureType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * A null value gives null rather than failing; any other value is written as its toString
	 * text, which is the form the matching FromString method reads back.
	 */
	public String convertNatureTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup and same rejection of unknown text as for NatureType, applied to UsageType.
	 */
	public UsageType createUsageTypeFromString(EDataType eDataType, String initialValue) {
		UsageType result = UsageType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertUsageTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup and same rejection of unknown text, applied to ControlType.
	 */
	public ControlType createControlTypeFromString(EDataType eDataType, String initialValue) {
		ControlType result = ControlType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertControlTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup and same rejection of unknown text, applied to RuleCriticity.
	 */
	public RuleCriticity createRuleCriticityFromString(EDataType eDataType, String initialValue) {
		RuleCriticity result = RuleCriticity.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRuleCriticityToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup and same rejection of unknown text, applied to FilterType, which is reached
	 * through the bare ID case in the switches above.
	 */
	public FilterType createFilterTypeFromString(EDataType eDataType, String initialValue) {
		FilterType result = FilterType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFilterTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the package this factory is attached to, cast to the Saturne package type; the cast
	 * holds only when the factory belongs to that package.
	 */
	public SaturnePackage getSaturnePackage() {
		return (SaturnePackage)getEPackage();
	}

	/**
	 * Static access to the package singleton, independent of any factory instance;
	 * getSaturnePackage is the non-deprecated instance form.
	 */
	@Deprecated
	public static SaturnePackage getPackage() {
		return SaturnePackage.eINSTANCE;
	}

} //SaturneFactoryImpl

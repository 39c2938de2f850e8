/*
 * Builds the Ecore metamodel for standards made of messages, blocks, fields, data types, data
 * sources, rules, declarations, refinements, report settings and bindings, and publishes it as a
 * singleton EPackage. init() is the entry point: it obtains or creates the package, runs
 * createPackageContents and then initializePackageContents, registers a validator descriptor,
 * freezes the package and stores it in the global EPackage registry under its namespace URI.
 * createPackageContents creates the class, feature, operation and enum objects, and
 * initializePackageContents then wires supertypes, types, bounds, defaults, opposites and enum
 * literals onto them. The many getters return these objects from fields, and each feature getter
 * reads from a class's own feature list by position, so its index must match the order of the
 * create calls. The two annotation methods attach constraint names and French documentation to the
 * finished objects.
 */
package fr.brisalor.saturne.impl;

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
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.util.SaturneValidator;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class SaturnePackageImpl extends EPackageImpl implements SaturnePackage {
	/**
	 * Every EClass and EEnum field below stays null until createPackageContents assigns it, and
	 * the getters return these fields directly. A getter called before that method has run
	 * therefore yields null, and any feature getter that dereferences the class field would throw
	 * a NullPointerException.
	 */
	private EClass namedElementEClass = null;

	private EClass idQualifiedElementEClass = null;

	private EClass standardEClass = null;

	private EClass messageElementEClass = null;

	private EClass messageEClass = null;

	private EClass blockEClass = null;

	private EClass headerBlockEClass = null;

	private EClass declarationBlockEClass = null;

	private EClass fieldEClass = null;

	private EClass valueEClass = null;

	private EClass dataTypeEClass = null;

	private EClass enumDataTypeEClass = null;

	private EClass alphanumericDataTypeEClass = null;

	private EClass numericDataTypeEClass = null;

	private EClass dateDataTypeEClass = null;

	private EClass externalDataTypeEClass = null;

	private EClass dataSourceEClass = null;

	private EClass csvDataSourceEClass = null;

	private EClass externalDataTableEClass = null;

	private EClass csvExternalDataTableEClass = null;

	private EClass genericRuleEClass = null;

	private EClass aliasEClass = null;

	private EClass macroEClass = null;

	private EClass externalFunctionDefinitionEClass = null;

	private EClass rulesConfigurationEClass = null;

	private EClass declarationEClass = null;

	/**
	 * This class is later bound to Map.Entry instead of a generated interface, so its instances
	 * serve as map entries rather than as objects of a model type of their own.
	 */
	private EClass fieldToValueMapEClass = null;

	private EClass refinementEClass = null;

	private EClass blockRefinementEClass = null;

	private EClass boundRefinementEClass = null;

	private EClass fieldRefinementEClass = null;

	private EClass reportConfigurationEClass = null;

	private EClass fieldContextEClass = null;

	private EClass blockContextEClass = null;

	private EClass ruleSetEClass = null;

	private EClass dataTypeSetEClass = null;

	private EClass dataSourceSetEClass = null;

	private EClass javaRuleEClass = null;

	private EClass ruleEClass = null;

	private EClass csvDataValueEClass = null;

	private EClass reusedBlockEClass = null;

	private EClass reusedBlockSetEClass = null;

	private EClass reusedFieldEClass = null;

	private EClass abstractBindingEClass = null;

	private EClass foreignKeyBindingEClass = null;

	private EClass functionBindingEClass = null;

	private EClass bindingSetEClass = null;

	/**
	 * The enum metadata objects are created after all classes in createPackageContents, and their
	 * literals are filled in by initializePackageContents in the order that
	 * createGenModelAnnotations later indexes into.
	 */
	private EEnum natureTypeEEnum = null;

	private EEnum usageTypeEEnum = null;

	private EEnum controlTypeEEnum = null;

	private EEnum ruleCriticityEEnum = null;

	private EEnum filterTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to obtain the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private SaturnePackageImpl() {
		// Hands the namespace URI and the factory singleton to EPackageImpl. The constructor is
		// private, so instances come only from init(), which then builds and registers the
		// contents.
		super("http://www.brisalor.fr/saturne/1.0", SaturneFactory.eINSTANCE);
	}

	/**
	 * Static, so the flag is shared by every call to init() in this class loader. Once it is true,
	 * init() skips building anything and answers from EPackage.Registry instead.
	 */
	private static boolean isInited = false;

	/**
	 * Creates and initializes the package, registers its validator and the package itself,
	 * or returns the registered package if this was already done.
	 * @return the initialized package
	 */
	public static SaturnePackage init() {
		// On repeated calls the package is looked up by its namespace URI. getEPackage also
		// resolves a descriptor if the registry holds one under that key rather than a package.
		if (isInited) return (SaturnePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.brisalor.fr/saturne/1.0");

		// Obtain or create package
		Object registeredSaturnePackage = EPackage.Registry.INSTANCE.get("http://www.brisalor.fr/saturne/1.0");
		// Registry.get returns the raw registry value, which may be a descriptor, null or some
		// other object. Only an existing SaturnePackageImpl instance is reused, and in every other
		// case a fresh package is constructed.
		SaturnePackageImpl theSaturnePackage = registeredSaturnePackage instanceof SaturnePackageImpl ? (SaturnePackageImpl)registeredSaturnePackage : new SaturnePackageImpl();

		// The flag is raised before any metadata is built. A call to init() made while creation or
		// initialization is still running therefore takes the registry branch above instead of
		// starting a second build.
		isInited = true;

		// Create package meta-data objects
		theSaturnePackage.createPackageContents();

		// Initialize created meta-data
		theSaturnePackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theSaturnePackage, 
			 new EValidator.Descriptor() {
				 // The descriptor is stored in the validator registry keyed by this package.
				 // SaturneValidator.INSTANCE is read only when the registry asks the descriptor
				 // for the validator, so that class is not initialized during init() itself.
				 public EValidator getEValidator() {
					 return SaturneValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theSaturnePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.brisalor.fr/saturne/1.0", theSaturnePackage);
		// The returned package is the instance just put into the registry under the namespace URI.
		// Later calls that go through the isInited branch get this same object back, as long as
		// nothing replaces the registry entry.
		return theSaturnePackage;
	}


	/**
	 * Returns the class object built by createPackageContents. init() runs that method before
	 * handing out the package, so callers that obtain the package through init() see a non-null
	 * value.
	 */
	public EClass getNamedElement() {
		return namedElementEClass;
	}


	/**
	 * Feature getters read the class's own getEStructuralFeatures() list by position, not by
	 * feature ID. name is position 0 because it is the first createEAttribute call on
	 * namedElementEClass, and reordering those calls would silently change what these getters
	 * return.
	 */
	public EAttribute getNamedElement_Name() {
		return (EAttribute)namedElementEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getNamedElement_Description() {
		return (EAttribute)namedElementEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getNamedElement_Comment() {
		return (EAttribute)namedElementEClass.getEStructuralFeatures().get(2);
	}


	/**
	 * IdQualifiedElement owns two attributes, id at position 0 and fullQualifiedId at position 1.
	 * The features inherited from NamedElement stay in NamedElement's own list and are reached
	 * through its getters.
	 */
	public EClass getIdQualifiedElement() {
		return idQualifiedElementEClass;
	}


	public EAttribute getIdQualifiedElement_Id() {
		return (EAttribute)idQualifiedElementEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getIdQualifiedElement_FullQualifiedId() {
		return (EAttribute)idQualifiedElementEClass.getEStructuralFeatures().get(1);
	}


	public EClass getStandard() {
		return standardEClass;
	}


	/**
	 * Standard interleaves references and attributes in one list, so each cast must match the kind
	 * created at that position. Index 0 is a reference because configurations is created with
	 * createEReference first. A mismatch would surface as a ClassCastException when the getter is
	 * called.
	 */
	public EReference getStandard_Configurations() {
		return (EReference)standardEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getStandard_LongName() {
		return (EAttribute)standardEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getStandard_Version() {
		return (EAttribute)standardEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getStandard_Revision() {
		return (EAttribute)standardEClass.getEStructuralFeatures().get(3);
	}


	public EAttribute getStandard_MessagesEncoding() {
		return (EAttribute)standardEClass.getEStructuralFeatures().get(4);
	}


	public EAttribute getStandard_AllowedCharactersRegex() {
		return (EAttribute)standardEClass.getEStructuralFeatures().get(5);
	}


	public EAttribute getStandard_NameSpace() {
		return (EAttribute)standardEClass.getEStructuralFeatures().get(6);
	}


	public EAttribute getStandard_NamespacePrefix() {
		return (EAttribute)standardEClass.getEStructuralFeatures().get(7);
	}


	public EAttribute getStandard_AllowedBlockRegex() {
		return (EAttribute)standardEClass.getEStructuralFeatures().get(8);
	}


	public EAttribute getStandard_AllowedFieldRegex() {
		return (EAttribute)standardEClass.getEStructuralFeatures().get(9);
	}


	/**
	 * Index 10 follows Standard's creation order: configurations at 0, then nine attributes from
	 * longName through allowedFieldRegex at 1 to 9, and then declarations as the eleventh entry.
	 */
	public EReference getStandard_Declarations() {
		return (EReference)standardEClass.getEStructuralFeatures().get(10);
	}


	public EReference getStandard_Message() {
		return (EReference)standardEClass.getEStructuralFeatures().get(11);
	}


	public EReference getStandard_ReportConfiguration() {
		return (EReference)standardEClass.getEStructuralFeatures().get(12);
	}


	/**
	 * dateFormat sits at 13, between reportConfiguration at 12 and rules at 14, because it was
	 * created between those two references.
	 */
	public EAttribute getStandard_DateFormat() {
		return (EAttribute)standardEClass.getEStructuralFeatures().get(13);
	}


	public EReference getStandard_Rules() {
		return (EReference)standardEClass.getEStructuralFeatures().get(14);
	}


	public EReference getStandard_DataTypes() {
		return (EReference)standardEClass.getEStructuralFeatures().get(15);
	}


	public EReference getStandard_DataSources() {
		return (EReference)standardEClass.getEStructuralFeatures().get(16);
	}


	public EAttribute getStandard_DefaultStdRafinementPackageSuffixe() {
		return (EAttribute)standardEClass.getEStructuralFeatures().get(17);
	}


	/**
	 * Position 18 is the last of Standard's nineteen own features and matches the final create
	 * call for standardEClass.
	 */
	public EReference getStandard_ReusedBlocks() {
		return (EReference)standardEClass.getEStructuralFeatures().get(18);
	}


	public EClass getMessageElement() {
		return messageElementEClass;
	}


	/**
	 * MessageElement owns only the usage attribute. The name and id features it inherits belong to
	 * the supertypes' lists and are reached through their getters.
	 */
	public EAttribute getMessageElement_Usage() {
		return (EAttribute)messageElementEClass.getEStructuralFeatures().get(0);
	}


	public EClass getMessage() {
		return messageEClass;
	}


	/**
	 * Message owns headerBlock at 0 and footerBlock at 1. Both are containment references, so the
	 * header and footer blocks are owned by the message that holds them.
	 */
	public EReference getMessage_HeaderBlock() {
		return (EReference)messageEClass.getEStructuralFeatures().get(0);
	}


	public EReference getMessage_FooterBlock() {
		return (EReference)messageEClass.getEStructuralFeatures().get(1);
	}


	public EClass getBlock() {
		return blockEClass;
	}


	/**
	 * Block's seven own structural features sit at positions 0 to 6 in the order fields, children,
	 * lowerBound, upperBound and then the three references created with literal IDs. This getter
	 * takes the first.
	 */
	public EReference getBlock_Fields() {
		return (EReference)blockEClass.getEStructuralFeatures().get(0);
	}


	public EReference getBlock_Children() {
		return (EReference)blockEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getBlock_LowerBound() {
		return (EAttribute)blockEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getBlock_UpperBound() {
		return (EAttribute)blockEClass.getEStructuralFeatures().get(3);
	}


	/**
	 * Position 4 is the first of the three references that createPackageContents adds to Block
	 * with the literal IDs 10, 11 and 12. Feature ID and list position therefore differ, and only
	 * the position is used here.
	 */
	public EReference getBlock_ReusedBlocks() {
		return (EReference)blockEClass.getEStructuralFeatures().get(4);
	}


	public EReference getBlock_ReusedFields() {
		return (EReference)blockEClass.getEStructuralFeatures().get(5);
	}


	public EReference getBlock_Bindings() {
		return (EReference)blockEClass.getEStructuralFeatures().get(6);
	}


	/**
	 * Operations are kept in a list separate from structural features, so their numbering restarts
	 * at 0. getChildrenBlocks comes first because it is the first createEOperation call on
	 * blockEClass.
	 */
	public EOperation getBlock__GetChildrenBlocks() {
		return blockEClass.getEOperations().get(0);
	}


	public EOperation getBlock__GetChildrenFields() {
		return blockEClass.getEOperations().get(1);
	}


	/**
	 * This is the third Block operation, created with the literal ID 2. initializePackageContents
	 * declares it with no return type and with two optional parameters, a ReusedBlock followed by
	 * a Field.
	 */
	public EOperation getBlock__CopyReusedField__ReusedBlock_Field() {
		return blockEClass.getEOperations().get(2);
	}


	public EClass getHeaderBlock() {
		return headerBlockEClass;
	}


	/**
	 * This is HeaderBlock's only own feature. The block features it inherits, such as fields,
	 * children and the bounds, are reached through the getBlock_ getters.
	 */
	public EReference getHeaderBlock_DeclarationBlock() {
		return (EReference)headerBlockEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * DeclarationBlock adds no features or operations. Apart from its class, it differs from Block
	 * only by the constraint name attached to it in createEcoreAnnotations.
	 */
	public EClass getDeclarationBlock() {
		return declarationBlockEClass;
	}


	public EClass getField() {
		return fieldEClass;
	}


	/**
	 * Field owns dataType at 0 and declarationKey at 1. dataType is a non-containment reference,
	 * so the DataType it points to is owned by another container, such as a DataTypeSet.
	 */
	public EReference getField_DataType() {
		return (EReference)fieldEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getField_DeclarationKey() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * This is Field's only operation. It is declared in initializePackageContents as returning
	 * zero or more GenericRule objects.
	 */
	public EOperation getField__GetRules() {
		return fieldEClass.getEOperations().get(0);
	}


	/**
	 * Value has no features of its own. Everything it carries comes from IdQualifiedElement and
	 * NamedElement, which are added as its supertypes during initialization.
	 */
	public EClass getValue() {
		return valueEClass;
	}


	public EClass getDataType() {
		return dataTypeEClass;
	}


	/**
	 * DataType's four own attributes are minLength, maxLength, nature and regexp at positions 0 to
	 * 3. The five concrete data type classes inherit them without adding to this list.
	 */
	public EAttribute getDataType_MinLength() {
		return (EAttribute)dataTypeEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getDataType_MaxLength() {
		return (EAttribute)dataTypeEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getDataType_Nature() {
		return (EAttribute)dataTypeEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getDataType_Regexp() {
		return (EAttribute)dataTypeEClass.getEStructuralFeatures().get(3);
	}


	public EClass getEnumDataType() {
		return enumDataTypeEClass;
	}


	/**
	 * values is declared as a 1..* containment, so the Value objects in it are owned by this
	 * enumeration, and an enumeration with no values fails the multiplicity check.
	 */
	public EReference getEnumDataType_Values() {
		return (EReference)enumDataTypeEClass.getEStructuralFeatures().get(0);
	}


	public EClass getAlphanumericDataType() {
		return alphanumericDataTypeEClass;
	}


	public EClass getNumericDataType() {
		return numericDataTypeEClass;
	}


	public EClass getDateDataType() {
		return dateDataTypeEClass;
	}


	public EClass getExternalDataType() {
		return externalDataTypeEClass;
	}


	public EReference getExternalDataType_ExternalDataTables() {
		return (EReference)externalDataTypeEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * Position 1 holds the reference created with the literal ID 10, and position 2 holds the
	 * attribute created with ID 11. The getters ignore those IDs and depend only on the creation
	 * order.
	 */
	public EReference getExternalDataType_IncludeExcludeValues() {
		return (EReference)externalDataTypeEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getExternalDataType_Filter() {
		return (EAttribute)externalDataTypeEClass.getEStructuralFeatures().get(2);
	}


	public EClass getDataSource() {
		return dataSourceEClass;
	}


	public EClass getCSVDataSource() {
		return csvDataSourceEClass;
	}


	/**
	 * CSVDataSource's five attributes occupy positions 0 to 4 in the order filename,
	 * columnSeparator, columnDelimiter, titleLineNumber and columnId.
	 */
	public EAttribute getCSVDataSource_Filename() {
		return (EAttribute)csvDataSourceEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getCSVDataSource_ColumnSeparator() {
		return (EAttribute)csvDataSourceEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getCSVDataSource_ColumnDelimiter() {
		return (EAttribute)csvDataSourceEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getCSVDataSource_TitleLineNumber() {
		return (EAttribute)csvDataSourceEClass.getEStructuralFeatures().get(3);
	}


	public EAttribute getCSVDataSource_ColumnId() {
		return (EAttribute)csvDataSourceEClass.getEStructuralFeatures().get(4);
	}


	public EClass getExternalDataTable() {
		return externalDataTableEClass;
	}


	/**
	 * dataSource is a required non-containment reference, so the DataSource it names is held in
	 * another container, such as a DataSourceSet's containment list.
	 */
	public EReference getExternalDataTable_DataSource() {
		return (EReference)externalDataTableEClass.getEStructuralFeatures().get(0);
	}


	public EClass getCSVExternalDataTable() {
		return csvExternalDataTableEClass;
	}


	/**
	 * This columnId belongs to CSVExternalDataTable. It is a separate feature from CSVDataSource's
	 * columnId at position 4, although both share the same name and type.
	 */
	public EAttribute getCSVExternalDataTable_ColumnId() {
		return (EAttribute)csvExternalDataTableEClass.getEStructuralFeatures().get(0);
	}


	public EClass getGenericRule() {
		return genericRuleEClass;
	}


	/**
	 * GenericRule lists its two references first (context, subject) and its four attributes after
	 * them (message, type, criticity, id), which is the order the indexes 0 to 5 follow.
	 */
	public EReference getGenericRule_Context() {
		return (EReference)genericRuleEClass.getEStructuralFeatures().get(0);
	}


	public EReference getGenericRule_Subject() {
		return (EReference)genericRuleEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getGenericRule_Message() {
		return (EAttribute)genericRuleEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getGenericRule_Type() {
		return (EAttribute)genericRuleEClass.getEStructuralFeatures().get(3);
	}


	public EAttribute getGenericRule_Criticity() {
		return (EAttribute)genericRuleEClass.getEStructuralFeatures().get(4);
	}


	/**
	 * GenericRule declares its own id attribute because its supertype is NamedElement rather than
	 * IdQualifiedElement. Like the inherited id elsewhere, it is not flagged as an EMF ID
	 * attribute.
	 */
	public EAttribute getGenericRule_Id() {
		return (EAttribute)genericRuleEClass.getEStructuralFeatures().get(5);
	}


	/**
	 * getFullId and getComputedContext are operations 0 and 1, matching the order of their
	 * createEOperation calls.
	 */
	public EOperation getGenericRule__GetFullId() {
		return genericRuleEClass.getEOperations().get(0);
	}


	public EOperation getGenericRule__GetComputedContext() {
		return genericRuleEClass.getEOperations().get(1);
	}


	public EClass getAlias() {
		return aliasEClass;
	}


	/**
	 * reference is non-containment and typed MessageElement, so an alias can name a Message, Block
	 * or Field that is owned elsewhere in the standard without moving it.
	 */
	public EReference getAlias_Reference() {
		return (EReference)aliasEClass.getEStructuralFeatures().get(0);
	}


	public EClass getMacro() {
		return macroEClass;
	}


	public EAttribute getMacro_Expression() {
		return (EAttribute)macroEClass.getEStructuralFeatures().get(0);
	}


	public EClass getExternalFunctionDefinition() {
		return externalFunctionDefinitionEClass;
	}


	public EAttribute getExternalFunctionDefinition_Signature() {
		return (EAttribute)externalFunctionDefinitionEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getExternalFunctionDefinition_Specification() {
		return (EAttribute)externalFunctionDefinitionEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getExternalFunctionDefinition_Cardinality() {
		return (EAttribute)externalFunctionDefinitionEClass.getEStructuralFeatures().get(2);
	}


	/**
	 * hasInjectedData is the fourth ExternalFunctionDefinition attribute. It is created with the
	 * literal ID 6 but read here from position 3.
	 */
	public EAttribute getExternalFunctionDefinition_HasInjectedData() {
		return (EAttribute)externalFunctionDefinitionEClass.getEStructuralFeatures().get(3);
	}


	public EClass getRulesConfiguration() {
		return rulesConfigurationEClass;
	}


	/**
	 * RulesConfiguration owns three containment lists, aliases, macros and externalFunctions, at
	 * positions 0, 1 and 2.
	 */
	public EReference getRulesConfiguration_Aliases() {
		return (EReference)rulesConfigurationEClass.getEStructuralFeatures().get(0);
	}


	public EReference getRulesConfiguration_Macros() {
		return (EReference)rulesConfigurationEClass.getEStructuralFeatures().get(1);
	}


	public EReference getRulesConfiguration_ExternalFunctions() {
		return (EReference)rulesConfigurationEClass.getEStructuralFeatures().get(2);
	}


	public EClass getDeclaration() {
		return declarationEClass;
	}


	/**
	 * keyValues holds FieldToValueMap entries, and refinements sits at position 1. Through EMF's
	 * map-entry handling the first list behaves as a map from Field to a list of Value.
	 */
	public EReference getDeclaration_KeyValues() {
		return (EReference)declarationEClass.getEStructuralFeatures().get(0);
	}


	public EReference getDeclaration_Refinements() {
		return (EReference)declarationEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * Declaration has five operations. The first three are created with named constants and the
	 * last two with the literal IDs 3 and 4, and all five are read back here by position 0 to 4.
	 */
	public EOperation getDeclaration__GetBlockLowerBound__Block() {
		return declarationEClass.getEOperations().get(0);
	}


	public EOperation getDeclaration__GetBlockUpperBound__Block() {
		return declarationEClass.getEOperations().get(1);
	}


	public EOperation getDeclaration__GetUsage__MessageElement() {
		return declarationEClass.getEOperations().get(2);
	}


	/**
	 * getBlockRefinements has no plain return type. initializePackageContents gives it the generic
	 * type EMap<Block, BlockRefinement> instead.
	 */
	public EOperation getDeclaration__GetBlockRefinements() {
		return declarationEClass.getEOperations().get(3);
	}


	public EOperation getDeclaration__GetFieldRefinements() {
		return declarationEClass.getEOperations().get(4);
	}


	public EClass getFieldToValueMap() {
		return fieldToValueMapEClass;
	}


	/**
	 * EMF looks for features named key and value when it treats a Map.Entry class as a map entry,
	 * so these two must keep those names and their positions 0 and 1.
	 */
	public EReference getFieldToValueMap_Key() {
		return (EReference)fieldToValueMapEClass.getEStructuralFeatures().get(0);
	}


	public EReference getFieldToValueMap_Value() {
		return (EReference)fieldToValueMapEClass.getEStructuralFeatures().get(1);
	}


	public EClass getRefinement() {
		return refinementEClass;
	}


	/**
	 * Refinement owns usage at 0 and inhibitedRules at 1. BlockRefinement and FieldRefinement
	 * inherit both and add their own features after them in their own lists.
	 */
	public EAttribute getRefinement_Usage() {
		return (EAttribute)refinementEClass.getEStructuralFeatures().get(0);
	}


	public EReference getRefinement_InhibitedRules() {
		return (EReference)refinementEClass.getEStructuralFeatures().get(1);
	}


	public EClass getBlockRefinement() {
		return blockRefinementEClass;
	}


	public EReference getBlockRefinement_Block() {
		return (EReference)blockRefinementEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * Unlike Block's integer lowerBound, a refinement holds its bound as an optional contained
	 * BoundRefinement object, so a missing refinement (null) stays distinct from a bound of 0.
	 */
	public EReference getBlockRefinement_LowerBound() {
		return (EReference)blockRefinementEClass.getEStructuralFeatures().get(1);
	}


	public EReference getBlockRefinement_UpperBound() {
		return (EReference)blockRefinementEClass.getEStructuralFeatures().get(2);
	}


	public EClass getBoundRefinement() {
		return boundRefinementEClass;
	}


	/**
	 * newBound is BoundRefinement's only feature. It is an int, so it reads 0 when unset.
	 */
	public EAttribute getBoundRefinement_NewBound() {
		return (EAttribute)boundRefinementEClass.getEStructuralFeatures().get(0);
	}


	public EClass getFieldRefinement() {
		return fieldRefinementEClass;
	}


	public EReference getFieldRefinement_Field() {
		return (EReference)fieldRefinementEClass.getEStructuralFeatures().get(0);
	}


	public EClass getReportConfiguration() {
		return reportConfigurationEClass;
	}


	/**
	 * ReportConfiguration has twelve own features at positions 0 to 11, with attributes and
	 * references interleaved as in createPackageContents.
	 */
	public EAttribute getReportConfiguration_SerialisationHandler() {
		return (EAttribute)reportConfigurationEClass.getEStructuralFeatures().get(0);
	}


	public EReference getReportConfiguration_FieldContexts() {
		return (EReference)reportConfigurationEClass.getEStructuralFeatures().get(1);
	}


	public EReference getReportConfiguration_BlockContexts() {
		return (EReference)reportConfigurationEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getReportConfiguration_SerializeValidationId() {
		return (EAttribute)reportConfigurationEClass.getEStructuralFeatures().get(3);
	}


	public EAttribute getReportConfiguration_SerializeValidationExecutionTime() {
		return (EAttribute)reportConfigurationEClass.getEStructuralFeatures().get(4);
	}


	public EAttribute getReportConfiguration_SerializeValidationComponentVersion() {
		return (EAttribute)reportConfigurationEClass.getEStructuralFeatures().get(5);
	}


	/**
	 * block at position 6 follows the three serialize flags. It is a required non-containment
	 * reference, so the Block it names is owned elsewhere.
	 */
	public EReference getReportConfiguration_Block() {
		return (EReference)reportConfigurationEClass.getEStructuralFeatures().get(6);
	}


	public EAttribute getReportConfiguration_Name() {
		return (EAttribute)reportConfigurationEClass.getEStructuralFeatures().get(7);
	}


	public EAttribute getReportConfiguration_StrictSelf() {
		return (EAttribute)reportConfigurationEClass.getEStructuralFeatures().get(8);
	}


	public EAttribute getReportConfiguration_StrictSubContexts() {
		return (EAttribute)reportConfigurationEClass.getEStructuralFeatures().get(9);
	}


	public EAttribute getReportConfiguration_UseAnomalyCounter() {
		return (EAttribute)reportConfigurationEClass.getEStructuralFeatures().get(10);
	}


	public EAttribute getReportConfiguration_UseTotalAnomalyCounter() {
		return (EAttribute)reportConfigurationEClass.getEStructuralFeatures().get(11);
	}


	public EClass getFieldContext() {
		return fieldContextEClass;
	}


	/**
	 * FieldContext pairs a required Field reference at 0 with a required name at 1.
	 */
	public EReference getFieldContext_Field() {
		return (EReference)fieldContextEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getFieldContext_Name() {
		return (EAttribute)fieldContextEClass.getEStructuralFeatures().get(1);
	}


	public EClass getBlockContext() {
		return blockContextEClass;
	}


	/**
	 * BlockContext repeats the name, strict and counter flags that ReportConfiguration also has,
	 * but they are separate features declared on this class, at positions 1 to 5 after block.
	 */
	public EReference getBlockContext_Block() {
		return (EReference)blockContextEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getBlockContext_Name() {
		return (EAttribute)blockContextEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getBlockContext_StrictSelf() {
		return (EAttribute)blockContextEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getBlockContext_StrictSubContexts() {
		return (EAttribute)blockContextEClass.getEStructuralFeatures().get(3);
	}


	public EAttribute getBlockContext_UseAnomalyCounter() {
		return (EAttribute)blockContextEClass.getEStructuralFeatures().get(4);
	}


	public EAttribute getBlockContext_UseTotalAnomalyCounter() {
		return (EAttribute)blockContextEClass.getEStructuralFeatures().get(5);
	}


	public EClass getRuleSet() {
		return ruleSetEClass;
	}


	/**
	 * RuleSet owns its rules by containment at position 0, and its single operation,
	 * getRulesForField, is read from the operation list at 0.
	 */
	public EReference getRuleSet_Rules() {
		return (EReference)ruleSetEClass.getEStructuralFeatures().get(0);
	}


	public EOperation getRuleSet__GetRulesForField__Field() {
		return ruleSetEClass.getEOperations().get(0);
	}


	public EClass getDataTypeSet() {
		return dataTypeSetEClass;
	}


	public EReference getDataTypeSet_Datatypes() {
		return (EReference)dataTypeSetEClass.getEStructuralFeatures().get(0);
	}


	public EClass getDataSourceSet() {
		return dataSourceSetEClass;
	}


	public EReference getDataSourceSet_Datasources() {
		return (EReference)dataSourceSetEClass.getEStructuralFeatures().get(0);
	}


	public EClass getJavaRule() {
		return javaRuleEClass;
	}


	/**
	 * JavaRule and Rule each add one required string to GenericRule, ruleClass and dslExpression
	 * respectively.
	 */
	public EAttribute getJavaRule_RuleClass() {
		return (EAttribute)javaRuleEClass.getEStructuralFeatures().get(0);
	}


	public EClass getRule() {
		return ruleEClass;
	}


	public EAttribute getRule_DslExpression() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(0);
	}


	public EClass getCsvDataValue() {
		return csvDataValueEClass;
	}


	/**
	 * CsvDataValue holds a single required string at position 0.
	 */
	public EAttribute getCsvDataValue_Value() {
		return (EAttribute)csvDataValueEClass.getEStructuralFeatures().get(0);
	}


	public EClass getReusedBlock() {
		return reusedBlockEClass;
	}


	public EReference getReusedBlock_Fields() {
		return (EReference)reusedBlockEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * reusingBlocks is the opposite end of Block.reusedBlocks, as set up in
	 * initializePackageContents, so the two lists describe one relation seen from both sides.
	 */
	public EReference getReusedBlock_ReusingBlocks() {
		return (EReference)reusedBlockEClass.getEStructuralFeatures().get(1);
	}


	public EClass getReusedBlockSet() {
		return reusedBlockSetEClass;
	}


	/**
	 * ReusedBlockSet owns the ReusedBlock objects through this single containment list.
	 */
	public EReference getReusedBlockSet_ReusedBlocks() {
		return (EReference)reusedBlockSetEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * ReusedField adds no features. It becomes a Field subtype in initializePackageContents, which
	 * lets Block.reusedFields hold field-shaped objects of a distinct class.
	 */
	public EClass getReusedField() {
		return reusedFieldEClass;
	}


	public EClass getAbstractBinding() {
		return abstractBindingEClass;
	}


	public EReference getAbstractBinding_ForeignBlock() {
		return (EReference)abstractBindingEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * AbstractBinding owns foreignBlock at 0 and isMultiple at 1, which were created with the
	 * literal IDs 5 and 6.
	 */
	public EAttribute getAbstractBinding_IsMultiple() {
		return (EAttribute)abstractBindingEClass.getEStructuralFeatures().get(1);
	}


	public EClass getForeignKeyBinding() {
		return foreignKeyBindingEClass;
	}


	/**
	 * localField and foreignField are created with the IDs 7 and 8 but are read from positions 0
	 * and 1 of ForeignKeyBinding's own list.
	 */
	public EReference getForeignKeyBinding_LocalField() {
		return (EReference)foreignKeyBindingEClass.getEStructuralFeatures().get(0);
	}


	public EReference getForeignKeyBinding_ForeignField() {
		return (EReference)foreignKeyBindingEClass.getEStructuralFeatures().get(1);
	}


	public EClass getFunctionBinding() {
		return functionBindingEClass;
	}


	/**
	 * javaClass is FunctionBinding's only own feature. It is created with ID 7 and read from
	 * position 0.
	 */
	public EAttribute getFunctionBinding_JavaClass() {
		return (EAttribute)functionBindingEClass.getEStructuralFeatures().get(0);
	}


	public EClass getBindingSet() {
		return bindingSetEClass;
	}


	/**
	 * BindingSet owns its bindings through this containment list. Because AbstractBinding is
	 * abstract, its entries are ForeignKeyBinding or FunctionBinding objects.
	 */
	public EReference getBindingSet_Bindings() {
		return (EReference)bindingSetEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * These getters return the EEnum metadata objects, which are distinct from the Java enum
	 * classes such as NatureType that initializePackageContents binds to them.
	 */
	public EEnum getNatureType() {
		return natureTypeEEnum;
	}


	public EEnum getUsageType() {
		return usageTypeEEnum;
	}


	public EEnum getControlType() {
		return controlTypeEEnum;
	}


	public EEnum getRuleCriticity() {
		return ruleCriticityEEnum;
	}


	public EEnum getFilterType() {
		return filterTypeEEnum;
	}


	/**
	 * Returns the factory set by the constructor, cast to SaturneFactory. The cast holds as long
	 * as that factory instance is still the one installed on the package.
	 */
	public SaturneFactory getSaturneFactory() {
		return (SaturneFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Returning early keeps a second call from appending a duplicate set of classes and
		// features, which would shift every index the getters rely on.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		namedElementEClass = createEClass(SaturnePackage.NAMED_ELEMENT);
		// Each createEAttribute or createEReference call appends to the owning class's own feature
		// list. The order of these three calls therefore fixes the positions name 0, description 1
		// and comment 2 used by the getters.
		createEAttribute(namedElementEClass, SaturnePackage.NAMED_ELEMENT__NAME);
		createEAttribute(namedElementEClass, SaturnePackage.NAMED_ELEMENT__DESCRIPTION);
		createEAttribute(namedElementEClass, SaturnePackage.NAMED_ELEMENT__COMMENT);

		idQualifiedElementEClass = createEClass(SaturnePackage.ID_QUALIFIED_ELEMENT);
		createEAttribute(idQualifiedElementEClass, SaturnePackage.ID_QUALIFIED_ELEMENT__ID);
		createEAttribute(idQualifiedElementEClass, SaturnePackage.ID_QUALIFIED_ELEMENT__FULL_QUALIFIED_ID);

		// Standard receives nineteen features in the order its getters index them, from
		// configurations at 0 to reusedBlocks at 18. Inserting one anywhere here would shift every
		// later index.
		standardEClass = createEClass(SaturnePackage.STANDARD);
		createEReference(standardEClass, SaturnePackage.STANDARD__CONFIGURATIONS);
		createEAttribute(standardEClass, SaturnePackage.STANDARD__LONG_NAME);
		createEAttribute(standardEClass, SaturnePackage.STANDARD__VERSION);
		createEAttribute(standardEClass, SaturnePackage.STANDARD__REVISION);
		createEAttribute(standardEClass, SaturnePackage.STANDARD__MESSAGES_ENCODING);
		createEAttribute(standardEClass, SaturnePackage.STANDARD__ALLOWED_CHARACTERS_REGEX);
		createEAttribute(standardEClass, SaturnePackage.STANDARD__NAME_SPACE);
		createEAttribute(standardEClass, SaturnePackage.STANDARD__NAMESPACE_PREFIX);
		createEAttribute(standardEClass, SaturnePackage.STANDARD__ALLOWED_BLOCK_REGEX);
		createEAttribute(standardEClass, SaturnePackage.STANDARD__ALLOWED_FIELD_REGEX);
		createEReference(standardEClass, SaturnePackage.STANDARD__DECLARATIONS);
		createEReference(standardEClass, SaturnePackage.STANDARD__MESSAGE);
		createEReference(standardEClass, SaturnePackage.STANDARD__REPORT_CONFIGURATION);
		createEAttribute(standardEClass, SaturnePackage.STANDARD__DATE_FORMAT);
		createEReference(standardEClass, SaturnePackage.STANDARD__RULES);
		createEReference(standardEClass, SaturnePackage.STANDARD__DATA_TYPES);
		createEReference(standardEClass, SaturnePackage.STANDARD__DATA_SOURCES);
		createEAttribute(standardEClass, SaturnePackage.STANDARD__DEFAULT_STD_RAFINEMENT_PACKAGE_SUFFIXE);
		createEReference(standardEClass, SaturnePackage.STANDARD__REUSED_BLOCKS);

		// MessageElement gets only usage. Message, Block and Field later inherit it through their
		// supertype link.
		messageElementEClass = createEClass(SaturnePackage.MESSAGE_ELEMENT);
		createEAttribute(messageElementEClass, SaturnePackage.MESSAGE_ELEMENT__USAGE);

		messageEClass = createEClass(SaturnePackage.MESSAGE);
		createEReference(messageEClass, SaturnePackage.MESSAGE__HEADER_BLOCK);
		createEReference(messageEClass, SaturnePackage.MESSAGE__FOOTER_BLOCK);

		// Block's four named-constant features come first and give positions 0 to 3 for fields,
		// children, lowerBound and upperBound.
		blockEClass = createEClass(SaturnePackage.BLOCK);
		createEReference(blockEClass, SaturnePackage.BLOCK__FIELDS);
		createEReference(blockEClass, SaturnePackage.BLOCK__CHILDREN);
		createEAttribute(blockEClass, SaturnePackage.BLOCK__LOWER_BOUND);
		createEAttribute(blockEClass, SaturnePackage.BLOCK__UPPER_BOUND);
		// These three references use literal feature IDs instead of SaturnePackage constants. For
		// the getters, what counts is that they are the fifth to seventh features created, which
		// gives positions 4, 5 and 6.
		createEReference(blockEClass, 10);
		createEReference(blockEClass, 11);
		createEReference(blockEClass, 12);
		// Operations go into their own list, starting again at position 0. This one uses a named
		// constant, and the next two use the literal IDs 1 and 2.
		createEOperation(blockEClass, SaturnePackage.BLOCK___GET_CHILDREN_BLOCKS);
		createEOperation(blockEClass, 1);
		createEOperation(blockEClass, 2);

		// HeaderBlock gets one reference of its own, declarationBlock.
		headerBlockEClass = createEClass(SaturnePackage.HEADER_BLOCK);
		createEReference(headerBlockEClass, SaturnePackage.HEADER_BLOCK__DECLARATION_BLOCK);

		// DeclarationBlock is created with no features.
		declarationBlockEClass = createEClass(SaturnePackage.DECLARATION_BLOCK);

		// Field gets dataType, declarationKey and one operation, in that order.
		fieldEClass = createEClass(SaturnePackage.FIELD);
		createEReference(fieldEClass, SaturnePackage.FIELD__DATA_TYPE);
		createEAttribute(fieldEClass, SaturnePackage.FIELD__DECLARATION_KEY);
		createEOperation(fieldEClass, SaturnePackage.FIELD___GET_RULES);

		// Value is created without features.
		valueEClass = createEClass(SaturnePackage.VALUE);

		// DataType's four attributes are created here, and its five subclasses below get none of
		// these again.
		dataTypeEClass = createEClass(SaturnePackage.DATA_TYPE);
		createEAttribute(dataTypeEClass, SaturnePackage.DATA_TYPE__MIN_LENGTH);
		createEAttribute(dataTypeEClass, SaturnePackage.DATA_TYPE__MAX_LENGTH);
		createEAttribute(dataTypeEClass, SaturnePackage.DATA_TYPE__NATURE);
		createEAttribute(dataTypeEClass, SaturnePackage.DATA_TYPE__REGEXP);

		enumDataTypeEClass = createEClass(SaturnePackage.ENUM_DATA_TYPE);
		createEReference(enumDataTypeEClass, SaturnePackage.ENUM_DATA_TYPE__VALUES);

		// AlphanumericDataType, NumericDataType and DateDataType get no features of their own.
		alphanumericDataTypeEClass = createEClass(SaturnePackage.ALPHANUMERIC_DATA_TYPE);

		numericDataTypeEClass = createEClass(SaturnePackage.NUMERIC_DATA_TYPE);

		dateDataTypeEClass = createEClass(SaturnePackage.DATE_DATA_TYPE);

		// ExternalDataType gets one reference with a named constant, then a reference and an
		// attribute with the literal IDs 10 and 11.
		externalDataTypeEClass = createEClass(SaturnePackage.EXTERNAL_DATA_TYPE);
		createEReference(externalDataTypeEClass, SaturnePackage.EXTERNAL_DATA_TYPE__EXTERNAL_DATA_TABLES);
		createEReference(externalDataTypeEClass, 10);
		createEAttribute(externalDataTypeEClass, 11);

		// DataSource is created with no features. CSVDataSource below is the class that carries
		// the file settings.
		dataSourceEClass = createEClass(SaturnePackage.DATA_SOURCE);

		// The five CSV settings are created in the order the CSVDataSource getters read them.
		csvDataSourceEClass = createEClass(SaturnePackage.CSV_DATA_SOURCE);
		createEAttribute(csvDataSourceEClass, SaturnePackage.CSV_DATA_SOURCE__FILENAME);
		createEAttribute(csvDataSourceEClass, SaturnePackage.CSV_DATA_SOURCE__COLUMN_SEPARATOR);
		createEAttribute(csvDataSourceEClass, SaturnePackage.CSV_DATA_SOURCE__COLUMN_DELIMITER);
		createEAttribute(csvDataSourceEClass, SaturnePackage.CSV_DATA_SOURCE__TITLE_LINE_NUMBER);
		createEAttribute(csvDataSourceEClass, SaturnePackage.CSV_DATA_SOURCE__COLUMN_ID);

		externalDataTableEClass = createEClass(SaturnePackage.EXTERNAL_DATA_TABLE);
		createEReference(externalDataTableEClass, SaturnePackage.EXTERNAL_DATA_TABLE__DATA_SOURCE);

		// CSVExternalDataTable gets a columnId attribute separate from the one on CSVDataSource.
		csvExternalDataTableEClass = createEClass(SaturnePackage.CSV_EXTERNAL_DATA_TABLE);
		createEAttribute(csvExternalDataTableEClass, SaturnePackage.CSV_EXTERNAL_DATA_TABLE__COLUMN_ID);

		// GenericRule's two references are created before its four attributes, which is why
		// context and subject have the lower indexes.
		genericRuleEClass = createEClass(SaturnePackage.GENERIC_RULE);
		createEReference(genericRuleEClass, SaturnePackage.GENERIC_RULE__CONTEXT);
		createEReference(genericRuleEClass, SaturnePackage.GENERIC_RULE__SUBJECT);
		createEAttribute(genericRuleEClass, SaturnePackage.GENERIC_RULE__MESSAGE);
		createEAttribute(genericRuleEClass, SaturnePackage.GENERIC_RULE__TYPE);
		createEAttribute(genericRuleEClass, SaturnePackage.GENERIC_RULE__CRITICITY);
		createEAttribute(genericRuleEClass, SaturnePackage.GENERIC_RULE__ID);
		createEOperation(genericRuleEClass, SaturnePackage.GENERIC_RULE___GET_FULL_ID);
		createEOperation(genericRuleEClass, SaturnePackage.GENERIC_RULE___GET_COMPUTED_CONTEXT);

		aliasEClass = createEClass(SaturnePackage.ALIAS);
		createEReference(aliasEClass, SaturnePackage.ALIAS__REFERENCE);

		macroEClass = createEClass(SaturnePackage.MACRO);
		createEAttribute(macroEClass, SaturnePackage.MACRO__EXPRESSION);

		// The first three attributes use named constants. The fourth, hasInjectedData, uses the
		// literal ID 6.
		externalFunctionDefinitionEClass = createEClass(SaturnePackage.EXTERNAL_FUNCTION_DEFINITION);
		createEAttribute(externalFunctionDefinitionEClass, SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__SIGNATURE);
		createEAttribute(externalFunctionDefinitionEClass, SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__SPECIFICATION);
		createEAttribute(externalFunctionDefinitionEClass, SaturnePackage.EXTERNAL_FUNCTION_DEFINITION__CARDINALITY);
		createEAttribute(externalFunctionDefinitionEClass, 6);

		rulesConfigurationEClass = createEClass(SaturnePackage.RULES_CONFIGURATION);
		createEReference(rulesConfigurationEClass, SaturnePackage.RULES_CONFIGURATION__ALIASES);
		createEReference(rulesConfigurationEClass, SaturnePackage.RULES_CONFIGURATION__MACROS);
		createEReference(rulesConfigurationEClass, SaturnePackage.RULES_CONFIGURATION__EXTERNAL_FUNCTIONS);

		// Declaration gets two references and five operations. The fourth and fifth operations use
		// the literal IDs 3 and 4.
		declarationEClass = createEClass(SaturnePackage.DECLARATION);
		createEReference(declarationEClass, SaturnePackage.DECLARATION__KEY_VALUES);
		createEReference(declarationEClass, SaturnePackage.DECLARATION__REFINEMENTS);
		createEOperation(declarationEClass, SaturnePackage.DECLARATION___GET_BLOCK_LOWER_BOUND__BLOCK);
		createEOperation(declarationEClass, SaturnePackage.DECLARATION___GET_BLOCK_UPPER_BOUND__BLOCK);
		createEOperation(declarationEClass, SaturnePackage.DECLARATION___GET_USAGE__MESSAGEELEMENT);
		createEOperation(declarationEClass, 3);
		createEOperation(declarationEClass, 4);

		// The two references must keep the names key and value for EMF to treat this class as a
		// map entry once it is bound to Map.Entry.
		fieldToValueMapEClass = createEClass(SaturnePackage.FIELD_TO_VALUE_MAP);
		createEReference(fieldToValueMapEClass, SaturnePackage.FIELD_TO_VALUE_MAP__KEY);
		createEReference(fieldToValueMapEClass, SaturnePackage.FIELD_TO_VALUE_MAP__VALUE);

		// Refinement gets usage and inhibitedRules, which its two subclasses inherit.
		refinementEClass = createEClass(SaturnePackage.REFINEMENT);
		createEAttribute(refinementEClass, SaturnePackage.REFINEMENT__USAGE);
		createEReference(refinementEClass, SaturnePackage.REFINEMENT__INHIBITED_RULES);

		// BlockRefinement gets block, lowerBound and upperBound, all as references.
		blockRefinementEClass = createEClass(SaturnePackage.BLOCK_REFINEMENT);
		createEReference(blockRefinementEClass, SaturnePackage.BLOCK_REFINEMENT__BLOCK);
		createEReference(blockRefinementEClass, SaturnePackage.BLOCK_REFINEMENT__LOWER_BOUND);
		createEReference(blockRefinementEClass, SaturnePackage.BLOCK_REFINEMENT__UPPER_BOUND);

		boundRefinementEClass = createEClass(SaturnePackage.BOUND_REFINEMENT);
		createEAttribute(boundRefinementEClass, SaturnePackage.BOUND_REFINEMENT__NEW_BOUND);

		fieldRefinementEClass = createEClass(SaturnePackage.FIELD_REFINEMENT);
		createEReference(fieldRefinementEClass, SaturnePackage.FIELD_REFINEMENT__FIELD);

		// ReportConfiguration's twelve features are created in the order its getters read them,
		// from serialisationHandler at 0 to useTotalAnomalyCounter at 11.
		reportConfigurationEClass = createEClass(SaturnePackage.REPORT_CONFIGURATION);
		createEAttribute(reportConfigurationEClass, SaturnePackage.REPORT_CONFIGURATION__SERIALISATION_HANDLER);
		createEReference(reportConfigurationEClass, SaturnePackage.REPORT_CONFIGURATION__FIELD_CONTEXTS);
		createEReference(reportConfigurationEClass, SaturnePackage.REPORT_CONFIGURATION__BLOCK_CONTEXTS);
		createEAttribute(reportConfigurationEClass, SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_ID);
		createEAttribute(reportConfigurationEClass, SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_EXECUTION_TIME);
		createEAttribute(reportConfigurationEClass, SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_COMPONENT_VERSION);
		createEReference(reportConfigurationEClass, SaturnePackage.REPORT_CONFIGURATION__BLOCK);
		createEAttribute(reportConfigurationEClass, SaturnePackage.REPORT_CONFIGURATION__NAME);
		createEAttribute(reportConfigurationEClass, SaturnePackage.REPORT_CONFIGURATION__STRICT_SELF);
		createEAttribute(reportConfigurationEClass, SaturnePackage.REPORT_CONFIGURATION__STRICT_SUB_CONTEXTS);
		createEAttribute(reportConfigurationEClass, SaturnePackage.REPORT_CONFIGURATION__USE_ANOMALY_COUNTER);
		createEAttribute(reportConfigurationEClass, SaturnePackage.REPORT_CONFIGURATION__USE_TOTAL_ANOMALY_COUNTER);

		// FieldContext gets its field reference and name attribute.
		fieldContextEClass = createEClass(SaturnePackage.FIELD_CONTEXT);
		createEReference(fieldContextEClass, SaturnePackage.FIELD_CONTEXT__FIELD);
		createEAttribute(fieldContextEClass, SaturnePackage.FIELD_CONTEXT__NAME);

		// BlockContext gets block, name and four boolean flags.
		blockContextEClass = createEClass(SaturnePackage.BLOCK_CONTEXT);
		createEReference(blockContextEClass, SaturnePackage.BLOCK_CONTEXT__BLOCK);
		createEAttribute(blockContextEClass, SaturnePackage.BLOCK_CONTEXT__NAME);
		createEAttribute(blockContextEClass, SaturnePackage.BLOCK_CONTEXT__STRICT_SELF);
		createEAttribute(blockContextEClass, SaturnePackage.BLOCK_CONTEXT__STRICT_SUB_CONTEXTS);
		createEAttribute(blockContextEClass, SaturnePackage.BLOCK_CONTEXT__USE_ANOMALY_COUNTER);
		createEAttribute(blockContextEClass, SaturnePackage.BLOCK_CONTEXT__USE_TOTAL_ANOMALY_COUNTER);

		// RuleSet gets its rules list and one operation.
		ruleSetEClass = createEClass(SaturnePackage.RULE_SET);
		createEReference(ruleSetEClass, SaturnePackage.RULE_SET__RULES);
		createEOperation(ruleSetEClass, SaturnePackage.RULE_SET___GET_RULES_FOR_FIELD__FIELD);

		// DataTypeSet and DataSourceSet each get one containment list.
		dataTypeSetEClass = createEClass(SaturnePackage.DATA_TYPE_SET);
		createEReference(dataTypeSetEClass, SaturnePackage.DATA_TYPE_SET__DATATYPES);

		dataSourceSetEClass = createEClass(SaturnePackage.DATA_SOURCE_SET);
		createEReference(dataSourceSetEClass, SaturnePackage.DATA_SOURCE_SET__DATASOURCES);

		// JavaRule and Rule each get one string attribute.
		javaRuleEClass = createEClass(SaturnePackage.JAVA_RULE);
		createEAttribute(javaRuleEClass, SaturnePackage.JAVA_RULE__RULE_CLASS);

		ruleEClass = createEClass(SaturnePackage.RULE);
		createEAttribute(ruleEClass, SaturnePackage.RULE__DSL_EXPRESSION);

		// From here on, classifier and feature IDs are written as literals rather than constants.
		// The classes are still appended to the classifier list in sequence after Rule.
		csvDataValueEClass = createEClass(39);
		createEAttribute(csvDataValueEClass, 0);

		// ReusedBlock gets two references, fields and reusingBlocks, which are later declared as
		// containment and as the opposite of Block.reusedBlocks.
		reusedBlockEClass = createEClass(40);
		createEReference(reusedBlockEClass, 5);
		createEReference(reusedBlockEClass, 6);

		reusedBlockSetEClass = createEClass(41);
		createEReference(reusedBlockSetEClass, 0);

		// ReusedField is created without features.
		reusedFieldEClass = createEClass(42);

		// AbstractBinding gets foreignBlock and isMultiple, which both subclasses inherit.
		abstractBindingEClass = createEClass(43);
		createEReference(abstractBindingEClass, 5);
		createEAttribute(abstractBindingEClass, 6);

		// ForeignKeyBinding gets its two field references.
		foreignKeyBindingEClass = createEClass(44);
		createEReference(foreignKeyBindingEClass, 7);
		createEReference(foreignKeyBindingEClass, 8);

		// FunctionBinding gets one attribute, javaClass.
		functionBindingEClass = createEClass(45);
		createEAttribute(functionBindingEClass, 7);

		// BindingSet gets its bindings list.
		bindingSetEClass = createEClass(46);
		createEReference(bindingSetEClass, 0);

		// Create enums
		natureTypeEEnum = createEEnum(SaturnePackage.NATURE_TYPE);
		usageTypeEEnum = createEEnum(SaturnePackage.USAGE_TYPE);
		controlTypeEEnum = createEEnum(SaturnePackage.CONTROL_TYPE);
		ruleCriticityEEnum = createEEnum(SaturnePackage.RULE_CRITICITY);
		filterTypeEEnum = createEEnum(51);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Returning early on a repeat call keeps supertypes, literals and annotations from being
		// added twice.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("saturne");
		setNsPrefix("saturne");
		setNsURI("http://www.brisalor.fr/saturne/1.0");

		// Add supertypes to classes
		idQualifiedElementEClass.getESuperTypes().add(this.getNamedElement());
		standardEClass.getESuperTypes().add(this.getIdQualifiedElement());
		messageElementEClass.getESuperTypes().add(this.getIdQualifiedElement());
		// Message is a MessageElement too, so it inherits usage, id and name in the same way as
		// blocks and fields.
		messageEClass.getESuperTypes().add(this.getMessageElement());
		blockEClass.getESuperTypes().add(this.getMessageElement());
		// HeaderBlock and DeclarationBlock both extend Block, so they inherit its features and
		// operations. HeaderBlock's containment of a DeclarationBlock therefore nests one Block
		// kind inside another.
		headerBlockEClass.getESuperTypes().add(this.getBlock());
		declarationBlockEClass.getESuperTypes().add(this.getBlock());
		fieldEClass.getESuperTypes().add(this.getMessageElement());
		valueEClass.getESuperTypes().add(this.getIdQualifiedElement());
		dataTypeEClass.getESuperTypes().add(this.getIdQualifiedElement());
		enumDataTypeEClass.getESuperTypes().add(this.getDataType());
		alphanumericDataTypeEClass.getESuperTypes().add(this.getDataType());
		numericDataTypeEClass.getESuperTypes().add(this.getDataType());
		dateDataTypeEClass.getESuperTypes().add(this.getDataType());
		externalDataTypeEClass.getESuperTypes().add(this.getDataType());
		dataSourceEClass.getESuperTypes().add(this.getIdQualifiedElement());
		csvDataSourceEClass.getESuperTypes().add(this.getDataSource());
		csvExternalDataTableEClass.getESuperTypes().add(this.getExternalDataTable());
		// The rule, alias, macro, function and declaration classes extend NamedElement directly,
		// so they get a name, description and comment but no id from IdQualifiedElement.
		genericRuleEClass.getESuperTypes().add(this.getNamedElement());
		aliasEClass.getESuperTypes().add(this.getNamedElement());
		macroEClass.getESuperTypes().add(this.getNamedElement());
		externalFunctionDefinitionEClass.getESuperTypes().add(this.getNamedElement());
		declarationEClass.getESuperTypes().add(this.getNamedElement());
		blockRefinementEClass.getESuperTypes().add(this.getRefinement());
		fieldRefinementEClass.getESuperTypes().add(this.getRefinement());
		javaRuleEClass.getESuperTypes().add(this.getGenericRule());
		ruleEClass.getESuperTypes().add(this.getGenericRule());
		reusedBlockEClass.getESuperTypes().add(this.getIdQualifiedElement());
		// ReusedField extends Field, so a ReusedField can stand wherever a Field is expected,
		// including the lists typed Field.
		reusedFieldEClass.getESuperTypes().add(this.getField());
		abstractBindingEClass.getESuperTypes().add(this.getIdQualifiedElement());
		foreignKeyBindingEClass.getESuperTypes().add(this.getAbstractBinding());
		functionBindingEClass.getESuperTypes().add(this.getAbstractBinding());

		// Initialize classes and features; add operations and parameters
		initEClass(namedElementEClass, NamedElement.class, "NamedElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEAttribute takes the type, name, default literal, lower and upper bound and
		// container class, followed by the transient, volatile, changeable, unsettable, id,
		// unique, derived and ordered flags. name is 1..1, so EMF's multiplicity check reports an
		// element without a name, while description and comment are 0..1.
		initEAttribute(getNamedElement_Name(), ecorePackage.getEString(), "name", null, 1, 1, NamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNamedElement_Description(), ecorePackage.getEString(), "description", null, 0, 1, NamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNamedElement_Comment(), ecorePackage.getEString(), "comment", null, 0, 1, NamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// IdQualifiedElement is abstract but not an interface. Only its subclasses are
		// instantiated.
		initEClass(idQualifiedElementEClass, IdQualifiedElement.class, "IdQualifiedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// id is required but flagged !IS_ID, so EMF does not use it for ID-based lookup in
		// resources. Uniqueness appears only as the FullQualifiedIdIsUnique constraint name
		// attached in createEcoreAnnotations.
		initEAttribute(getIdQualifiedElement_Id(), ecorePackage.getEString(), "id", null, 1, 1, IdQualifiedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// fullQualifiedId is transient, derived, not changeable and unsettable. It is not written
		// when a model is saved, cannot be set through eSet, and its value is computed instead of
		// stored.
		initEAttribute(getIdQualifiedElement_FullQualifiedId(), ecorePackage.getEString(), "fullQualifiedId", null, 0, 1, IdQualifiedElement.class, IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(standardEClass, Standard.class, "Standard", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEReference takes the type, the opposite (null here), name, default, bounds and
		// container class, followed by the transient, volatile, changeable, containment,
		// resolve-proxies, unsettable, unique, derived and ordered flags. configurations is an
		// optional contained RulesConfiguration.
		initEReference(getStandard_Configurations(), this.getRulesConfiguration(), null, "configurations", null, 0, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStandard_LongName(), ecorePackage.getEString(), "longName", null, 0, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStandard_Version(), ecorePackage.getEString(), "version", null, 1, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStandard_Revision(), ecorePackage.getEString(), "revision", null, 1, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal is what the attribute reads while unset. Because this attribute is
		// not unsettable, eIsSet reports false whenever the value equals the default, so that
		// value is not treated as explicitly set.
		initEAttribute(getStandard_MessagesEncoding(), ecorePackage.getEString(), "messagesEncoding", "ISO-8859-1", 0, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default is a character-class regular expression kept as literal text. The getter
		// returns it unchanged until a model sets its own value.
		initEAttribute(getStandard_AllowedCharactersRegex(), ecorePackage.getEString(), "allowedCharactersRegex", "[ \"&-:=@-Z_-z\u00ab\u00b0\u00bb\u00c0-\u00c5\u00c7-\u00cf\u00d1-\u00d6\u00d9-\u00dd\u00e0-\u00e5\u00e7-\u00ef\u00f1-\u00f6\u00f9-\u00fd\u00ff]+", 0, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStandard_NameSpace(), ecorePackage.getEString(), "nameSpace", "\"\"", 1, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStandard_NamespacePrefix(), ecorePackage.getEString(), "namespacePrefix", null, 1, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStandard_AllowedBlockRegex(), ecorePackage.getEString(), "allowedBlockRegex", null, 1, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStandard_AllowedFieldRegex(), ecorePackage.getEString(), "allowedFieldRegex", null, 1, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 is EMF's unbounded multiplicity, so a Standard can contain any
		// number of Declaration objects, including none.
		initEReference(getStandard_Declarations(), this.getDeclaration(), null, "declarations", null, 0, -1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// message, reportConfiguration, rules and dataTypes are 1..1 containments. A Standard owns
		// exactly one of each, and EMF's multiplicity check reports one that is missing.
		initEReference(getStandard_Message(), this.getMessage(), null, "message", null, 1, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStandard_ReportConfiguration(), this.getReportConfiguration(), null, "reportConfiguration", null, 1, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dateFormat is required and also has a default, so a Standard that never sets it still
		// reads ddMMyyyy. defaultStdRafinementPackageSuffixe below works the same way with the
		// default all.
		initEAttribute(getStandard_DateFormat(), ecorePackage.getEString(), "dateFormat", "ddMMyyyy", 1, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStandard_Rules(), this.getRuleSet(), null, "rules", null, 1, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStandard_DataTypes(), this.getDataTypeSet(), null, "dataTypes", null, 1, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dataSources and reusedBlocks are optional 0..1 containments, unlike rules and dataTypes.
		initEReference(getStandard_DataSources(), this.getDataSourceSet(), null, "dataSources", null, 0, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStandard_DefaultStdRafinementPackageSuffixe(), ecorePackage.getEString(), "defaultStdRafinementPackageSuffixe", "all", 1, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStandard_ReusedBlocks(), this.getReusedBlockSet(), null, "reusedBlocks", null, 0, 1, Standard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(messageElementEClass, MessageElement.class, "MessageElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Usage is typed by the UsageType enum, and its default is given as the literal text
		// Optional, so every MessageElement reads Optional until a model sets it. Refinement.usage
		// instead defaults to Unset.
		initEAttribute(getMessageElement_Usage(), this.getUsageType(), "usage", "Optional", 1, 1, MessageElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(messageEClass, Message.class, "Message", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// headerBlock must be a HeaderBlock, while footerBlock accepts any Block, including a
		// HeaderBlock or DeclarationBlock, since both extend Block.
		initEReference(getMessage_HeaderBlock(), this.getHeaderBlock(), null, "headerBlock", null, 1, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMessage_FooterBlock(), this.getBlock(), null, "footerBlock", null, 1, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(blockEClass, Block.class, "Block", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Fields are owned by their block, and the list can be empty.
		initEReference(getBlock_Fields(), this.getField(), null, "fields", null, 0, -1, Block.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Block contains Block, so blocks form a tree of any depth. Because containment gives an
		// object a single container, adding a block to another parent's children moves it out of
		// its first parent.
		initEReference(getBlock_Children(), this.getBlock(), null, "children", null, 0, -1, Block.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The bounds are plain ints with no default literal, so an unset bound reads 0. For
		// example, a block whose bounds were never set reports 0 for both.
		initEAttribute(getBlock_LowerBound(), ecorePackage.getEInt(), "lowerBound", null, 0, 1, Block.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBlock_UpperBound(), ecorePackage.getEInt(), "upperBound", null, 0, 1, Block.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// reusedBlocks and ReusedBlock.reusingBlocks are declared as opposites, which EMF uses to
		// keep the two ends in step. It is non-containment, so the ReusedBlock objects stay owned
		// by their ReusedBlockSet.
		initEReference(getBlock_ReusedBlocks(), this.getReusedBlock(), this.getReusedBlock_ReusingBlocks(), "reusedBlocks", null, 0, -1, Block.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// reusedFields is a containment list, so the ReusedField objects in it belong to the
		// block, unlike the shared ReusedBlock objects reached through reusedBlocks.
		initEReference(getBlock_ReusedFields(), this.getReusedField(), null, "reusedFields", null, 0, -1, Block.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// bindings is an optional single BindingSet owned by the block.
		initEReference(getBlock_Bindings(), this.getBindingSet(), null, "bindings", null, 0, 1, Block.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// initEOperation sets an operation's return type, name and result multiplicity. Here 0..-1
		// declares a list result. The op variable is reused so that parameters can be attached to
		// the operation just declared.
		EOperation op = initEOperation(getBlock__GetChildrenBlocks(), this.getBlock(), "getChildrenBlocks", 0, -1, IS_UNIQUE, IS_ORDERED);

		op = initEOperation(getBlock__GetChildrenFields(), this.getField(), "getChildrenFields", 0, -1, IS_UNIQUE, IS_ORDERED);

		// A null return type declares copyReusedField as returning nothing. Its two parameters are
		// added in order, and that order is part of the operation's signature.
		op = initEOperation(getBlock__CopyReusedField__ReusedBlock_Field(), null, "copyReusedField", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getReusedBlock(), "reusedBlock", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getField(), "fieldToCopy", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(headerBlockEClass, HeaderBlock.class, "HeaderBlock", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every HeaderBlock must contain exactly one DeclarationBlock, and it owns that block.
		initEReference(getHeaderBlock_DeclarationBlock(), this.getDeclarationBlock(), null, "declarationBlock", null, 1, 1, HeaderBlock.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(declarationBlockEClass, DeclarationBlock.class, "DeclarationBlock", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(fieldEClass, Field.class, "Field", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// dataType is required and non-containment, so a Field only points at a DataType that
		// another container owns.
		initEReference(getField_DataType(), this.getDataType(), null, "dataType", null, 1, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// declarationKey is an EBoolean without a default literal, so it reads false until set.
		initEAttribute(getField_DeclarationKey(), ecorePackage.getEBoolean(), "declarationKey", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		op = initEOperation(getField__GetRules(), this.getGenericRule(), "getRules", 0, -1, IS_UNIQUE, IS_ORDERED);

		initEClass(valueEClass, Value.class, "Value", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// DataType is abstract, so only its five concrete subclasses are instantiated.
		initEClass(dataTypeEClass, DataType.class, "DataType", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataType_MinLength(), ecorePackage.getEInt(), "minLength", null, 0, 1, DataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataType_MaxLength(), ecorePackage.getEInt(), "maxLength", null, 0, 1, DataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// nature is a required enum attribute with no default literal. EMF uses an enum's first
		// literal as its default, so an unset nature reads ALPHANUMERIC, the first NatureType
		// literal added below.
		initEAttribute(getDataType_Nature(), this.getNatureType(), "nature", null, 1, 1, DataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataType_Regexp(), ecorePackage.getEString(), "regexp", null, 0, 1, DataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(enumDataTypeEClass, EnumDataType.class, "EnumDataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An enumeration needs at least one contained Value (lower bound 1).
		initEReference(getEnumDataType_Values(), this.getValue(), null, "values", null, 1, -1, EnumDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(alphanumericDataTypeEClass, AlphanumericDataType.class, "AlphanumericDataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(numericDataTypeEClass, NumericDataType.class, "NumericDataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(dateDataTypeEClass, DateDataType.class, "DateDataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(externalDataTypeEClass, ExternalDataType.class, "ExternalDataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An ExternalDataType must contain at least one ExternalDataTable. includeExcludeValues,
		// declared next, may be empty.
		initEReference(getExternalDataType_ExternalDataTables(), this.getExternalDataTable(), null, "externalDataTables", null, 1, -1, ExternalDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExternalDataType_IncludeExcludeValues(), this.getCsvDataValue(), null, "includeExcludeValues", null, 0, -1, ExternalDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// filter has no default literal, so while unset it reads EXCLUDE, the first FilterType
		// literal added below.
		initEAttribute(getExternalDataType_Filter(), this.getFilterType(), "filter", null, 1, 1, ExternalDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceEClass, DataSource.class, "DataSource", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(csvDataSourceEClass, CSVDataSource.class, "CSVDataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCSVDataSource_Filename(), ecorePackage.getEString(), "filename", null, 1, 1, CSVDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// columnSeparator reads a comma until a model sets another separator.
		initEAttribute(getCSVDataSource_ColumnSeparator(), ecorePackage.getEString(), "columnSeparator", ",", 0, 1, CSVDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCSVDataSource_ColumnDelimiter(), ecorePackage.getEString(), "columnDelimiter", "", 0, 1, CSVDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// titleLineNumber has the default literal 0, which the int type turns into the value 0.
		initEAttribute(getCSVDataSource_TitleLineNumber(), ecorePackage.getEInt(), "titleLineNumber", "0", 0, 1, CSVDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCSVDataSource_ColumnId(), ecorePackage.getEString(), "columnId", null, 0, 1, CSVDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(externalDataTableEClass, ExternalDataTable.class, "ExternalDataTable", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// dataSource is required and non-containment. The table only points at a DataSource held
		// elsewhere.
		initEReference(getExternalDataTable_DataSource(), this.getDataSource(), null, "dataSource", null, 1, 1, ExternalDataTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(csvExternalDataTableEClass, CSVExternalDataTable.class, "CSVExternalDataTable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCSVExternalDataTable_ColumnId(), ecorePackage.getEString(), "columnId", null, 0, 1, CSVExternalDataTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(genericRuleEClass, GenericRule.class, "GenericRule", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// context is optional and subject is required. Both are non-containment, so rules point
		// into the message tree without owning its blocks or fields.
		initEReference(getGenericRule_Context(), this.getBlock(), null, "context", null, 0, 1, GenericRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGenericRule_Subject(), this.getField(), null, "subject", null, 1, 1, GenericRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGenericRule_Message(), ecorePackage.getEString(), "message", null, 1, 1, GenericRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// type defaults to the ControlType literal CCH. criticity has no default literal, so it
		// reads BLOCKING, the first RuleCriticity literal, until set.
		initEAttribute(getGenericRule_Type(), this.getControlType(), "type", "CCH", 1, 1, GenericRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGenericRule_Criticity(), this.getRuleCriticity(), "criticity", null, 1, 1, GenericRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGenericRule_Id(), ecorePackage.getEString(), "id", null, 1, 1, GenericRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getFullId returns at most one string.
		op = initEOperation(getGenericRule__GetFullId(), ecorePackage.getEString(), "getFullId", 0, 1, IS_UNIQUE, IS_ORDERED);

		// getComputedContext returns at most one Block.
		op = initEOperation(getGenericRule__GetComputedContext(), this.getBlock(), "getComputedContext", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(aliasEClass, Alias.class, "Alias", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The alias target is required, and it can be any MessageElement.
		initEReference(getAlias_Reference(), this.getMessageElement(), null, "reference", null, 1, 1, Alias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(macroEClass, Macro.class, "Macro", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMacro_Expression(), ecorePackage.getEString(), "expression", null, 1, 1, Macro.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(externalFunctionDefinitionEClass, ExternalFunctionDefinition.class, "ExternalFunctionDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExternalFunctionDefinition_Signature(), ecorePackage.getEString(), "signature", null, 1, 1, ExternalFunctionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExternalFunctionDefinition_Specification(), ecorePackage.getEString(), "specification", null, 1, 1, ExternalFunctionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// cardinality is transient, derived and not changeable, with the default literal 0. It is
		// not saved, cannot be set through eSet, and reads 0 unless computed otherwise.
		initEAttribute(getExternalFunctionDefinition_Cardinality(), ecorePackage.getEInt(), "cardinality", "0", 1, 1, ExternalFunctionDefinition.class, IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// hasInjectedData is required with the default literal False, so it reads false until set.
		initEAttribute(getExternalFunctionDefinition_HasInjectedData(), ecorePackage.getEBoolean(), "hasInjectedData", "False", 1, 1, ExternalFunctionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rulesConfigurationEClass, RulesConfiguration.class, "RulesConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Aliases, macros and external function definitions are all owned by the
		// RulesConfiguration, and each list may be empty.
		initEReference(getRulesConfiguration_Aliases(), this.getAlias(), null, "aliases", null, 0, -1, RulesConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRulesConfiguration_Macros(), this.getMacro(), null, "macros", null, 0, -1, RulesConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRulesConfiguration_ExternalFunctions(), this.getExternalFunctionDefinition(), null, "externalFunctions", null, 0, -1, RulesConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(declarationEClass, Declaration.class, "Declaration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// keyValues contains FieldToValueMap entries. Because that class is a Map.Entry class, the
		// list behaves as a map keyed by Field.
		initEReference(getDeclaration_KeyValues(), this.getFieldToValueMap(), null, "keyValues", null, 0, -1, Declaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDeclaration_Refinements(), this.getRefinement(), null, "refinements", null, 0, -1, Declaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getBlockLowerBound and getBlockUpperBound each take one required Block parameter and
		// return at most one int.
		op = initEOperation(getDeclaration__GetBlockLowerBound__Block(), ecorePackage.getEInt(), "getBlockLowerBound", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getBlock(), "block", 1, 1, IS_UNIQUE, IS_ORDERED);

		op = initEOperation(getDeclaration__GetBlockUpperBound__Block(), ecorePackage.getEInt(), "getBlockUpperBound", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getBlock(), "block", 1, 1, IS_UNIQUE, IS_ORDERED);

		// getUsage takes a required MessageElement and returns a UsageType.
		op = initEOperation(getDeclaration__GetUsage__MessageElement(), this.getUsageType(), "getUsage", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getMessageElement(), "element", 1, 1, IS_UNIQUE, IS_ORDERED);

		// Return type EMap<Block, BlockRefinement>
		op = initEOperation(getDeclaration__GetBlockRefinements(), null, "getBlockRefinements", 0, 1, IS_UNIQUE, IS_ORDERED);
		// The operation was declared with a null type, and this EGenericType supplies the real
		// result: EMap with two type arguments added key first, then value. Swapping the two add
		// calls would declare EMap<BlockRefinement, Block>.
		EGenericType g1 = createEGenericType(ecorePackage.getEMap());
		EGenericType g2 = createEGenericType(this.getBlock());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(this.getBlockRefinement());
		g1.getETypeArguments().add(g2);
		// This overload installs the generic type as the operation's return type, replacing the
		// null given when the operation was declared.
		initEOperation(op, g1);

		// Return type EMap<Field, FieldRefinement>
		op = initEOperation(getDeclaration__GetFieldRefinements(), null, "getFieldRefinements", 0, 1, IS_UNIQUE, IS_ORDERED);
		// g1 and g2 are reused to build the second result type, EMap<Field, FieldRefinement>, in
		// the same key-then-value order.
		g1 = createEGenericType(ecorePackage.getEMap());
		g2 = createEGenericType(this.getField());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(this.getFieldRefinement());
		g1.getETypeArguments().add(g2);
		initEOperation(op, g1);

		// Binding the class to Map.Entry with !IS_GENERATED_INSTANCE_CLASS tells EMF that no model
		// interface exists for it and that its key and value features form a map entry.
		initEClass(fieldToValueMapEClass, Map.Entry.class, "FieldToValueMap", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		// The key is a required Field that the entry does not own.
		initEReference(getFieldToValueMap_Key(), this.getField(), null, "key", null, 1, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The value is 1..-1 and non-containment, so each key maps to a list of at least one Value
		// owned elsewhere, such as by an EnumDataType.
		initEReference(getFieldToValueMap_Value(), this.getValue(), null, "value", null, 1, -1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(refinementEClass, Refinement.class, "Refinement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A refinement's usage is optional and defaults to Unset, unlike MessageElement.usage,
		// which is required and defaults to Optional.
		initEAttribute(getRefinement_Usage(), this.getUsageType(), "usage", "Unset", 0, 1, Refinement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Inhibited rules are only referenced. The GenericRule objects stay owned by the RuleSet.
		initEReference(getRefinement_InhibitedRules(), this.getGenericRule(), null, "inhibitedRules", null, 0, -1, Refinement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(blockRefinementEClass, BlockRefinement.class, "BlockRefinement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The refined block is a required non-containment reference.
		initEReference(getBlockRefinement_Block(), this.getBlock(), null, "block", null, 1, 1, BlockRefinement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each bound is an optional contained BoundRefinement, so a refinement can change one
		// bound, both or neither.
		initEReference(getBlockRefinement_LowerBound(), this.getBoundRefinement(), null, "lowerBound", null, 0, 1, BlockRefinement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBlockRefinement_UpperBound(), this.getBoundRefinement(), null, "upperBound", null, 0, 1, BlockRefinement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(boundRefinementEClass, BoundRefinement.class, "BoundRefinement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// newBound is an optional int without a default literal, so it reads 0 when unset.
		initEAttribute(getBoundRefinement_NewBound(), ecorePackage.getEInt(), "newBound", null, 0, 1, BoundRefinement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldRefinementEClass, FieldRefinement.class, "FieldRefinement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The refined field is a required non-containment reference.
		initEReference(getFieldRefinement_Field(), this.getField(), null, "field", null, 1, 1, FieldRefinement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(reportConfigurationEClass, ReportConfiguration.class, "ReportConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportConfiguration_SerialisationHandler(), ecorePackage.getEString(), "serialisationHandler", null, 0, 1, ReportConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// fieldContexts and blockContexts are 1..-1 containments, so a report configuration needs
		// at least one of each to pass the multiplicity check.
		initEReference(getReportConfiguration_FieldContexts(), this.getFieldContext(), null, "fieldContexts", null, 1, -1, ReportConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportConfiguration_BlockContexts(), this.getBlockContext(), null, "blockContexts", null, 1, -1, ReportConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The three serialize flags default to the literal true, so they read true unless a model
		// turns them off.
		initEAttribute(getReportConfiguration_SerializeValidationId(), ecorePackage.getEBoolean(), "serializeValidationId", "true", 0, 1, ReportConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportConfiguration_SerializeValidationExecutionTime(), ecorePackage.getEBoolean(), "serializeValidationExecutionTime", "true", 0, 1, ReportConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportConfiguration_SerializeValidationComponentVersion(), ecorePackage.getEBoolean(), "serializeValidationComponentVersion", "true", 0, 1, ReportConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// block is required and non-containment. It points at a Block owned elsewhere.
		initEReference(getReportConfiguration_Block(), this.getBlock(), null, "block", null, 1, 1, ReportConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportConfiguration_Name(), ecorePackage.getEString(), "name", null, 1, 1, ReportConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// strictSelf and strictSubContexts are required booleans without a default literal, so
		// they read false until set.
		initEAttribute(getReportConfiguration_StrictSelf(), ecorePackage.getEBoolean(), "strictSelf", null, 1, 1, ReportConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportConfiguration_StrictSubContexts(), ecorePackage.getEBoolean(), "strictSubContexts", null, 1, 1, ReportConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The two counter flags are optional and read true by default.
		initEAttribute(getReportConfiguration_UseAnomalyCounter(), ecorePackage.getEBoolean(), "useAnomalyCounter", "true", 0, 1, ReportConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportConfiguration_UseTotalAnomalyCounter(), ecorePackage.getEBoolean(), "useTotalAnomalyCounter", "true", 0, 1, ReportConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldContextEClass, FieldContext.class, "FieldContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A FieldContext needs both its Field reference and its name.
		initEReference(getFieldContext_Field(), this.getField(), null, "field", null, 1, 1, FieldContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFieldContext_Name(), ecorePackage.getEString(), "name", null, 1, 1, FieldContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(blockContextEClass, BlockContext.class, "BlockContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// BlockContext mirrors ReportConfiguration's block, name and four flags, with the same
		// defaults: the strict flags read false and the counter flags read true.
		initEReference(getBlockContext_Block(), this.getBlock(), null, "block", null, 1, 1, BlockContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBlockContext_Name(), ecorePackage.getEString(), "name", null, 1, 1, BlockContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBlockContext_StrictSelf(), ecorePackage.getEBoolean(), "strictSelf", null, 1, 1, BlockContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBlockContext_StrictSubContexts(), ecorePackage.getEBoolean(), "strictSubContexts", null, 1, 1, BlockContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBlockContext_UseAnomalyCounter(), ecorePackage.getEBoolean(), "useAnomalyCounter", "true", 0, 1, BlockContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBlockContext_UseTotalAnomalyCounter(), ecorePackage.getEBoolean(), "useTotalAnomalyCounter", "true", 0, 1, BlockContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ruleSetEClass, RuleSet.class, "RuleSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// GenericRule is abstract, so this list holds JavaRule or Rule objects, the two
		// GenericRule subclasses declared in this package.
		initEReference(getRuleSet_Rules(), this.getGenericRule(), null, "rules", null, 0, -1, RuleSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getRulesForField takes one required Field and returns a list of rules.
		op = initEOperation(getRuleSet__GetRulesForField__Field(), this.getGenericRule(), "getRulesForField", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getField(), "field", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(dataTypeSetEClass, DataTypeSet.class, "DataTypeSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// DataType is abstract, so this list holds the five concrete data type classes.
		initEReference(getDataTypeSet_Datatypes(), this.getDataType(), null, "datatypes", null, 0, -1, DataTypeSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceSetEClass, DataSourceSet.class, "DataSourceSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// DataSource is abstract, and CSVDataSource is its only subclass in this package.
		initEReference(getDataSourceSet_Datasources(), this.getDataSource(), null, "datasources", null, 0, -1, DataSourceSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(javaRuleEClass, JavaRule.class, "JavaRule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ruleClass is a required string.
		initEAttribute(getJavaRule_RuleClass(), ecorePackage.getEString(), "ruleClass", null, 1, 1, JavaRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ruleEClass, Rule.class, "Rule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// dslExpression is a required string.
		initEAttribute(getRule_DslExpression(), ecorePackage.getEString(), "dslExpression", null, 1, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(csvDataValueEClass, CsvDataValue.class, "CsvDataValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A CsvDataValue must carry its value.
		initEAttribute(getCsvDataValue_Value(), ecorePackage.getEString(), "value", null, 1, 1, CsvDataValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(reusedBlockEClass, ReusedBlock.class, "ReusedBlock", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A ReusedBlock owns its own Field objects, separate from any Block's fields.
		initEReference(getReusedBlock_Fields(), this.getField(), null, "fields", null, 0, -1, ReusedBlock.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is the opposite end of Block.reusedBlocks. Both ends are non-containment, so
		// neither side owns the other.
		initEReference(getReusedBlock_ReusingBlocks(), this.getBlock(), this.getBlock_ReusedBlocks(), "reusingBlocks", null, 0, -1, ReusedBlock.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(reusedBlockSetEClass, ReusedBlockSet.class, "ReusedBlockSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ReusedBlockSet owns the ReusedBlock objects that blocks then point to.
		initEReference(getReusedBlockSet_ReusedBlocks(), this.getReusedBlock(), null, "reusedBlocks", null, 0, -1, ReusedBlockSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(reusedFieldEClass, ReusedField.class, "ReusedField", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abstractBindingEClass, AbstractBinding.class, "AbstractBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// foreignBlock is required and non-containment.
		initEReference(getAbstractBinding_ForeignBlock(), this.getBlock(), null, "foreignBlock", null, 1, 1, AbstractBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// isMultiple is a required boolean without a default literal, so it reads false until set.
		initEAttribute(getAbstractBinding_IsMultiple(), ecorePackage.getEBoolean(), "isMultiple", null, 1, 1, AbstractBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(foreignKeyBindingEClass, ForeignKeyBinding.class, "ForeignKeyBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// localField and foreignField are both required Field references that the binding does not
		// own.
		initEReference(getForeignKeyBinding_LocalField(), this.getField(), null, "localField", null, 1, 1, ForeignKeyBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getForeignKeyBinding_ForeignField(), this.getField(), null, "foreignField", null, 1, 1, ForeignKeyBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(functionBindingEClass, FunctionBinding.class, "FunctionBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// javaClass is a required string.
		initEAttribute(getFunctionBinding_JavaClass(), ecorePackage.getEString(), "javaClass", null, 1, 1, FunctionBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(bindingSetEClass, BindingSet.class, "BindingSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// AbstractBinding is abstract, so the list holds ForeignKeyBinding or FunctionBinding
		// objects.
		initEReference(getBindingSet_Bindings(), this.getAbstractBinding(), null, "bindings", null, 0, -1, BindingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(natureTypeEEnum, NatureType.class, "NatureType");
		addEEnumLiteral(natureTypeEEnum, NatureType.ALPHANUMERIC);
		addEEnumLiteral(natureTypeEEnum, NatureType.NUMERIC);
		addEEnumLiteral(natureTypeEEnum, NatureType.DATE);
		addEEnumLiteral(natureTypeEEnum, NatureType.ENUMERATION);
		addEEnumLiteral(natureTypeEEnum, NatureType.EXTERNAL_REFERENTIAL);

		// UsageType literals in order Optional, Conditional, Mandatory, Forbidden, Unset. Their
		// positions 0 to 4 are the indexes the documentation annotations use.
		initEEnum(usageTypeEEnum, UsageType.class, "UsageType");
		addEEnumLiteral(usageTypeEEnum, UsageType.OPTIONAL);
		addEEnumLiteral(usageTypeEEnum, UsageType.CONDITIONAL);
		addEEnumLiteral(usageTypeEEnum, UsageType.MANDATORY);
		addEEnumLiteral(usageTypeEEnum, UsageType.FORBIDDEN);
		addEEnumLiteral(usageTypeEEnum, UsageType.UNSET);

		// ControlType has nine literals. createGenModelAnnotations documents them by the positions
		// 0 to 8, so inserting one here would attach the wrong text to every later literal.
		initEEnum(controlTypeEEnum, ControlType.class, "ControlType");
		addEEnumLiteral(controlTypeEEnum, ControlType.CSL);
		addEEnumLiteral(controlTypeEEnum, ControlType.CCH);
		addEEnumLiteral(controlTypeEEnum, ControlType.CME);
		addEEnumLiteral(controlTypeEEnum, ControlType.CRE);
		addEEnumLiteral(controlTypeEEnum, ControlType.CID);
		addEEnumLiteral(controlTypeEEnum, ControlType.CST);
		addEEnumLiteral(controlTypeEEnum, ControlType.SIG);
		addEEnumLiteral(controlTypeEEnum, ControlType.CCR);
		addEEnumLiteral(controlTypeEEnum, ControlType.CAT);

		// BLOCKING is added first, so it is what an unset GenericRule.criticity reads.
		initEEnum(ruleCriticityEEnum, RuleCriticity.class, "RuleCriticity");
		addEEnumLiteral(ruleCriticityEEnum, RuleCriticity.BLOCKING);
		addEEnumLiteral(ruleCriticityEEnum, RuleCriticity.NOT_BLOCKING);
		addEEnumLiteral(ruleCriticityEEnum, RuleCriticity.INACTIVE);

		// EXCLUDE is added first, so it is what an unset ExternalDataType.filter reads.
		initEEnum(filterTypeEEnum, FilterType.class, "FilterType");
		addEEnumLiteral(filterTypeEEnum, FilterType.EXCLUDE);
		addEEnumLiteral(filterTypeEEnum, FilterType.INCLUDE);

		// Create resource
		createResource("http://www.brisalor.fr/saturne/1.0");

		// Create annotations
		// http://www.eclipse.org/emf/2002/Ecore
		createEcoreAnnotations();
		// http://www.eclipse.org/emf/2002/GenModel
		createGenModelAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore</b>.
	 */
	protected void createEcoreAnnotations() {
		// Annotations under this source carry EMF's own settings. EMF reads the constraints key as
		// a space-separated list of constraint names for the annotated class.
		String source = "http://www.eclipse.org/emf/2002/Ecore";
		// On the package itself, the validationDelegates key names the delegate under which EMF
		// can look up constraint bodies that are not implemented in Java.
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "validationDelegates", "fr.brisalor.saturne.javaRuleDelegates"
		   });
		// NamedElement declares two constraints. Subclasses are validated against their own
		// constraint lists as well as those inherited through the supertype chain.
		addAnnotation
		  (namedElementEClass, 
		   source, 
		   new String[] {
			 "constraints", "ValidateDescription ValidateName"
		   });
		addAnnotation
		  (idQualifiedElementEClass, 
		   source, 
		   new String[] {
			 "constraints", "FullQualifiedIdIsUnique IdNotEmpty"
		   });
		// Standard declares seven constraint names, separated by single spaces. Adding one means
		// appending its name to this string.
		addAnnotation
		  (standardEClass, 
		   source, 
		   new String[] {
			 "constraints", "ValidVersionFormat ValidDateFormat ValidBlockRegex ValidFieldRegex ValidCharacterRegex ValidateStandardName UniqGeneratedRulesClassNames"
		   });
		addAnnotation
		  (messageElementEClass, 
		   source, 
		   new String[] {
			 "constraints", "UsageCantBeUnset"
		   });
		// Block declares three constraints. CompatibleUsageAndCardinality and ValidBounds also
		// appear on BlockRefinement below.
		addAnnotation
		  (blockEClass, 
		   source, 
		   new String[] {
			 "constraints", "BlockContainsAtLeastOneField CompatibleUsageAndCardinality ValidBounds"
		   });
		// DeclarationBlock's one constraint is all that sets it apart from a plain Block in this
		// metamodel.
		addAnnotation
		  (declarationBlockEClass, 
		   source, 
		   new String[] {
			 "constraints", "HasAtLeastOneKey"
		   });
		addAnnotation
		  (fieldEClass, 
		   source, 
		   new String[] {
			 "constraints", "PrimaryKeyHasEnumDatatype"
		   });
		addAnnotation
		  (valueEClass, 
		   source, 
		   new String[] {
			 "constraints", "ValueRespectAuthorizedLength"
		   });
		addAnnotation
		  (dataTypeEClass, 
		   source, 
		   new String[] {
			 "constraints", "ValidDataTypeLength ValidRegex UsedDataType"
		   });
		addAnnotation
		  (enumDataTypeEClass, 
		   source, 
		   new String[] {
			 "constraints", "NatureIsEnumeration NonEmptyEnumeration"
		   });
		addAnnotation
		  (alphanumericDataTypeEClass, 
		   source, 
		   new String[] {
			 "constraints", "NatureIsAlphanumeric"
		   });
		addAnnotation
		  (numericDataTypeEClass, 
		   source, 
		   new String[] {
			 "constraints", "NatureIsNumeric"
		   });
		addAnnotation
		  (dateDataTypeEClass, 
		   source, 
		   new String[] {
			 "constraints", "NatureIsDate"
		   });
		addAnnotation
		  (externalDataTypeEClass, 
		   source, 
		   new String[] {
			 "constraints", "NatureIsExternalReferential ExistingFilterValues"
		   });
		addAnnotation
		  (dataSourceEClass, 
		   source, 
		   new String[] {
			 "constraints", "UsedDatasource"
		   });
		addAnnotation
		  (csvDataSourceEClass, 
		   source, 
		   new String[] {
			 "constraints", "ValidLineNumber ValidFileReferenced"
		   });
		addAnnotation
		  (aliasEClass, 
		   source, 
		   new String[] {
			 "constraints", "UsedAlias"
		   });
		addAnnotation
		  (macroEClass, 
		   source, 
		   new String[] {
			 "constraints", "UsedMacro ValidSyntax"
		   });
		addAnnotation
		  (externalFunctionDefinitionEClass, 
		   source, 
		   new String[] {
			 "constraints", "UsedExternalFunction ValidSignature"
		   });
		addAnnotation
		  (rulesConfigurationEClass, 
		   source, 
		   new String[] {
			 "constraints", "UniqueExternalFunctionNames"
		   });
		// Declaration declares three constraints on its key values, name and blocks.
		addAnnotation
		  (declarationEClass, 
		   source, 
		   new String[] {
			 "constraints", "AllIdentificationKeysAreSpecified DeclarationHaveUniqueName BlockOfDeclarationContainsAtLeastOneFieldNotForbidden"
		   });
		// The map-entry class also carries constraints, on both its key and its values.
		addAnnotation
		  (fieldToValueMapEClass, 
		   source, 
		   new String[] {
			 "constraints", "SpecifiedValuesAreValuesOfIdentificationKey SpecifiedKeyIsIdentificationKey"
		   });
		// These repeat two names from Block and add BlockIsRefinedOneTimeMax.
		addAnnotation
		  (blockRefinementEClass, 
		   source, 
		   new String[] {
			 "constraints", "CompatibleUsageAndCardinality ValidBounds BlockIsRefinedOneTimeMax"
		   });
		addAnnotation
		  (fieldRefinementEClass, 
		   source, 
		   new String[] {
			 "constraints", "FilteredRulesBelongToRefinedField FieldIsRefinedOneTimeMax"
		   });
		addAnnotation
		  (ruleSetEClass, 
		   source, 
		   new String[] {
			 "constraints", "NoDuplicatedRules"
		   });
		addAnnotation
		  (javaRuleEClass, 
		   source, 
		   new String[] {
			 "constraints", "ValidRuleClassName"
		   });
		addAnnotation
		  (ruleEClass, 
		   source, 
		   new String[] {
			 "constraints", "DslExpressionCompile IsBooleanType"
		   });
		addAnnotation
		  (foreignKeyBindingEClass, 
		   source, 
		   new String[] {
			 "constraints", "FieldTypeCompatibility ForeignFieldFromForeignBlock"
		   });
		// FunctionBinding's constraint list is the last one. ForeignKeyBinding above has two,
		// while AbstractBinding itself gets none.
		addAnnotation
		  (functionBindingEClass, 
		   source, 
		   new String[] {
			 "constraints", "ValidJavaClassName"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/GenModel</b>.
	 */
	protected void createGenModelAnnotations() {
		// Annotations under this source carry documentation text, stored as annotation details on
		// the classes, features, operations and enum literals.
		String source = "http://www.eclipse.org/emf/2002/GenModel";
		// Documentation is attached to the same objects the getters return, so these calls must
		// run after initializePackageContents has built and named them, as that method ensures by
		// calling this one last.
		addAnnotation
		  (namedElementEClass, 
		   source, 
		   new String[] {
			 "documentation", "Super-interface représentant un élément nommé, i.e. porteur d'un nom dans un attribut \"name\"."
		   });
		addAnnotation
		  (getNamedElement_Name(), 
		   source, 
		   new String[] {
			 "documentation", "Nom de l'élément."
		   });
		addAnnotation
		  (getNamedElement_Description(), 
		   source, 
		   new String[] {
			 "documentation", "Description de l'élément."
		   });
		addAnnotation
		  (getNamedElement_Comment(), 
		   source, 
		   new String[] {
			 "documentation", "Commentaire de l'élément."
		   });
		addAnnotation
		  (idQualifiedElementEClass, 
		   source, 
		   new String[] {
			 "documentation", "Super-interface représentant un élément porteur d'un ID, à partir duquel on peut calculer un ID unique en fonction de son emplacement dans la norme."
		   });
		addAnnotation
		  (getIdQualifiedElement_Id(), 
		   source, 
		   new String[] {
			 "documentation", "Identifiant de l'élément."
		   });
		addAnnotation
		  (getIdQualifiedElement_FullQualifiedId(), 
		   source, 
		   new String[] {
			 "documentation", "Identifiant complet de l'élément."
		   });
		addAnnotation
		  (standardEClass, 
		   source, 
		   new String[] {
			 "documentation", "Point d'entrée du méta modèle de norme CNAV.\r\nUn bundle agrège tous les éléments définissant une norme donnée."
		   });
		addAnnotation
		  (getStandard_Configurations(), 
		   source, 
		   new String[] {
			 "documentation", "Éléments de configuration de la norme (configuration du parser, par exemple)."
		   });
		addAnnotation
		  (getStandard_LongName(), 
		   source, 
		   new String[] {
			 "documentation", "Nom long"
		   });
		addAnnotation
		  (getStandard_Version(), 
		   source, 
		   new String[] {
			 "documentation", "Version de la norme (Ex. P01V01 pour la première DSN, V01X06 pour la N4DS de 2012).\r\nIl y a normalement une version par année pour une norme."
		   });
		addAnnotation
		  (getStandard_Revision(), 
		   source, 
		   new String[] {
			 "documentation", "Révision de la norme (date de modification)"
		   });
		addAnnotation
		  (getStandard_MessagesEncoding(), 
		   source, 
		   new String[] {
			 "documentation", "Encodage à utiliser pour lire les messages de la norme.\r\nPar défaut, la valeur est \"ISO-8859-1\", ce qui signifie que les messages de norme doivent être encodés avec ce charset.\r\nCette information doit être maintenue en phase avec le cahier technique de la norme car elle n'est pas directement utilisée pour générer celui-ci."
		   });
		addAnnotation
		  (getStandard_AllowedCharactersRegex(), 
		   source, 
		   new String[] {
			 "documentation", "Regex indiquant les caractères utilisables dans les valeurs des rubriques d'un message conforme.\r\nCette regex doit être maintenue en phase avec le cahier technique de la norme car elle n'est pas directement utilisée pour générer celui-ci."
		   });
		addAnnotation
		  (getStandard_NameSpace(), 
		   source, 
		   new String[] {
			 "documentation", "NameSpace de la norme (Ex. dsn pour la première DSN, n4ds pour la N4DS).\r\nCe nom aparait dans les fichiers d'échange Xml."
		   });
		addAnnotation
		  (getStandard_NamespacePrefix(), 
		   source, 
		   new String[] {
			 "documentation", "Préfixe de l'espace de nommage"
		   });
		addAnnotation
		  (getStandard_AllowedBlockRegex(), 
		   source, 
		   new String[] {
			 "documentation", "Le regex des identificateurs des sous-groupes d'une norme. \r\nCe champ doit être renseigné. \r\nIl ne peut être vide que si nous récupérons une norme déjà existante."
		   });
		addAnnotation
		  (getStandard_AllowedFieldRegex(), 
		   source, 
		   new String[] {
			 "documentation", "Le regex des identificateurs des catégories d'une norme. \r\nCe champ doit être renseigné. \r\nIl peut être vide. Dans ce cas nous retrouvons le regex des categories des anciennes normes."
		   });
		addAnnotation
		  (getStandard_Declarations(), 
		   source, 
		   new String[] {
			 "documentation", "Listes de déclaration"
		   });
		addAnnotation
		  (getStandard_Message(), 
		   source, 
		   new String[] {
			 "documentation", "Message"
		   });
		addAnnotation
		  (getStandard_ReportConfiguration(), 
		   source, 
		   new String[] {
			 "documentation", "Configuration des rapports d'anomalies"
		   });
		addAnnotation
		  (getStandard_DateFormat(), 
		   source, 
		   new String[] {
			 "documentation", "Format des dates"
		   });
		addAnnotation
		  (getStandard_Rules(), 
		   source, 
		   new String[] {
			 "documentation", "Liste des règles"
		   });
		addAnnotation
		  (getStandard_DataTypes(), 
		   source, 
		   new String[] {
			 "documentation", "Liste des DataTypes"
		   });
		addAnnotation
		  (getStandard_DataSources(), 
		   source, 
		   new String[] {
			 "documentation", "Liste des DataSources"
		   });
		addAnnotation
		  (getStandard_DefaultStdRafinementPackageSuffixe(), 
		   source, 
		   new String[] {
			 "documentation", "Default PackageSuffixe for the unfiltered version of the KnowledgeBase. The value of this attribute must correspond with the PackageSuffixe value of a StandardRefinement"
		   });
		addAnnotation
		  (messageElementEClass, 
		   source, 
		   new String[] {
			 "documentation", "Interface représentant un élément qui peut être aliasé, c'est-à-dire pour lequel on peut définir un alias utilisable dans les DSL.\r\n\r\n<a href=\"#Category\">Category</a> et <a href=\"#SubGroup\">SubGroup</a> implémentent cet interface."
		   });
		addAnnotation
		  (getMessageElement_Usage(), 
		   source, 
		   new String[] {
			 "documentation", "Mode d'utilisation par défaut (c.-\u2060à-\u2060d. niveau global et non déclaration par déclaration)\n de cette rubrique. Les valeurs possibles sont définies dans l'énumération\n UsageType qui comprend les usages suivants : \n\n- Optionnal : Mode d'utilisation de rubrique optionnelle (c.-\u2060à-\u2060d. dont la présence \n    n'est pas obligatoire).\n\n- Conditional : Mode d'utilisation de rubrique conditionnelle (c.-\u2060à-\u2060d. dont la présence\n    est soumise à condition). Cette condition pourra être idéalement validée par\n    un contôle sémantique.\n\n- Mandatory : Mode d'utilisation de rubrique obligatoire.\n\n- Forbidden : Mode d'utilisation de rubrique interdite.Une rubrique peut être\n    définie dans la norme mais interdite dans le contexte d'un type de \n    déclaration particulier.\n\n- Unset : Mode  \"Unset\" permet simplement de dire que le mode à utiliser pour\n    cette rubrique est celui défini au niveau de la norme globale et non au niveau\n    du type de déclaration courant."
		   });
		addAnnotation
		  (messageEClass, 
		   source, 
		   new String[] {
			 "documentation", "Elément qui représente un message d'une norme."
		   });
		addAnnotation
		  (getMessage_HeaderBlock(), 
		   source, 
		   new String[] {
			 "documentation", "Bloc d'entête de la norme. Point d'entrée des messages. "
		   });
		addAnnotation
		  (getMessage_FooterBlock(), 
		   source, 
		   new String[] {
			 "documentation", "Bloc portant les pieds de message. Généralement utilisés pour des contrôles d'intégrité."
		   });
		addAnnotation
		  (blockEClass, 
		   source, 
		   new String[] {
			 "documentation", "Sous-groupe de la norme (les informations transmises sont des rubriques, qui sont organisées au sein de sous-groupes dans des groupes dans des structures)."
		   });
		// Operations can be documented too. Here the text is attached to Block's getChildrenBlocks
		// operation object.
		addAnnotation
		  (getBlock__GetChildrenBlocks(), 
		   source, 
		   new String[] {
			 "documentation", "Retourne \r\n - this.children pour une instance de saturne.Block et \r\n- this.children+this.declarationBlock.asList() pour une instance de HeaderBlock\r\n"
		   });
		addAnnotation
		  (getBlock__GetChildrenFields(), 
		   source, 
		   new String[] {
			 "documentation", "Retourne la liste des Fields propre au Block ainsi que des copies des Fields définis dans les reusedBlocks"
		   });
		addAnnotation
		  (getBlock_Fields(), 
		   source, 
		   new String[] {
			 "documentation", "Rubriques contenus par ce bloc."
		   });
		addAnnotation
		  (getBlock_Children(), 
		   source, 
		   new String[] {
			 "documentation", "Liste des blocs enfants contenus dans ce bloc."
		   });
		addAnnotation
		  (getBlock_LowerBound(), 
		   source, 
		   new String[] {
			 "documentation", "Borne inf de la cardinalité du block.\nLe nombre de blocs frères présents doit être supérieur ou égal à cette borne."
		   });
		addAnnotation
		  (getBlock_UpperBound(), 
		   source, 
		   new String[] {
			 "documentation", "Borne sup de la cardinalité du bloc.\nLe nombre de blocs frères présents doit être inférieur ou égal à cette borne."
		   });
		addAnnotation
		  (headerBlockEClass, 
		   source, 
		   new String[] {
			 "documentation", "Bloc de la norme utilisé comme bloc d'entête des messages. \r\nCe bloc contient un fils particulier qui est le bloc de déclaration.\r\n"
		   });
		addAnnotation
		  (getHeaderBlock_DeclarationBlock(), 
		   source, 
		   new String[] {
			 "documentation", "Bloc de la norme utilisé comme bloc d'entête des déclarations au sein \r\nd'un message\r\n"
		   });
		addAnnotation
		  (declarationBlockEClass, 
		   source, 
		   new String[] {
			 "documentation", "Bloc de la norme utilisé comme bloc d'entête des déclarations au sein \r\nd'un message\r\n"
		   });
		addAnnotation
		  (fieldEClass, 
		   source, 
		   new String[] {
			 "documentation", "Rubrique de la norme (les informations transmises sont des rubriques, qui sont organisées au sein de sous-groupes dans des groupes dans des structures).\r\nUne rubrique dont la valeur permet de déterminer le type de la déclaration dont elle fait partie doit être marquée comme \"clé primaire de déclaration\".\r\nCeci est matérialisé par le marquage à l'aide d'un tag nommé <code>\"declaration-primary-key\"</code>."
		   });
		addAnnotation
		  (getField_DataType(), 
		   source, 
		   new String[] {
			 "documentation", "Type de données de cette rubrique."
		   });
		addAnnotation
		  (getField_DeclarationKey(), 
		   source, 
		   new String[] {
			 "documentation", "Indique si le champs est une clé d'identification des déclarations ou pas. "
		   });
		addAnnotation
		  (valueEClass, 
		   source, 
		   new String[] {
			 "documentation", "Valeur possible dans un datatype énuméré."
		   });
		addAnnotation
		  (dataTypeEClass, 
		   source, 
		   new String[] {
			 "documentation", "Type de données utilisable par les rubriques de la norme."
		   });
		addAnnotation
		  (getDataType_MinLength(), 
		   source, 
		   new String[] {
			 "documentation", "Longueur minimale en nombre de caractères.\r\nAttention, cet attribut n'est pas pris en compte actuellement pour les type de données numériques en raison d'une limitation de XML-Schema."
		   });
		addAnnotation
		  (getDataType_MaxLength(), 
		   source, 
		   new String[] {
			 "documentation", "Longueur maximale en nombre de caractères.\r\nAttention, cet attribut n'est pas pris en compte actuellement pour les type de données numériques en raison d'une limitation de XML-Schema."
		   });
		addAnnotation
		  (getDataType_Nature(), 
		   source, 
		   new String[] {
			 "documentation", "Nature du datatype. Les valeurs possibles sont définies dans l'énumération \nFormatType qui comprend les natures suivantes : \n\n- Alphanumeric : Type alphanumérique.\n\n- Numeric : Type numérique, les valeurs de rubriques ayant un datatype \n    numérique doivent donc être des nombres (avec ou sans virgule).\n\n- Date : Type représentant une date.\n\n- Enumeration : Type utilisable pour les rubrique dont les valeurs font partie \n    d'une liste figée par la norme et qui n'évolue pas.\n\n- ExternalReferential : Type utilisable pour les rubriques dont les valeurs \n    font partie d'une liste de valeurs qui suit un cycle de vie indépendant \n    de la norme, ou trop grande pour être stockée directement dans la norme. \n    Dans ce cas, les valeurs possibles sont décrites via des fichiers CSV\n    externes.\n"
		   });
		addAnnotation
		  (getDataType_Regexp(), 
		   source, 
		   new String[] {
			 "documentation", "Expression régulière contraignant les valeurs autorisées.\r\nUne rubrique ayant ce datatype ne sera valide que si sa valeur respecte cette expression régulière.\r\nIl faut utiliser la syntaxe des expressions régulières XML-Schema."
		   });
		addAnnotation
		  (enumDataTypeEClass, 
		   source, 
		   new String[] {
			 "documentation", "Type de données utilisable par les rubriques de la norme qui portent une valeur\r\nd'une énumération"
		   });
		addAnnotation
		  (getEnumDataType_Values(), 
		   source, 
		   new String[] {
			 "documentation", "Liste des valeurs du type de données s'il est de nature \"énumération\"."
		   });
		addAnnotation
		  (alphanumericDataTypeEClass, 
		   source, 
		   new String[] {
			 "documentation", "Type de données utilisable par les rubriques de la norme qui portent une valeur\r\nd'une énumération"
		   });
		addAnnotation
		  (numericDataTypeEClass, 
		   source, 
		   new String[] {
			 "documentation", "Type de données utilisable par les rubriques de la norme qui portent une valeur\r\nd'une énumération"
		   });
		addAnnotation
		  (dateDataTypeEClass, 
		   source, 
		   new String[] {
			 "documentation", "Type de données utilisable par les rubriques de la norme qui portent une valeur\r\nd'une énumération"
		   });
		addAnnotation
		  (externalDataTypeEClass, 
		   source, 
		   new String[] {
			 "documentation", "Type de données utilisable par les rubriques de la norme qui portent une valeur\r\nd'une nomenclature externe."
		   });
		addAnnotation
		  (getExternalDataType_ExternalDataTables(), 
		   source, 
		   new String[] {
			 "documentation", "Tables de données externes pour ce datatype."
		   });
		addAnnotation
		  (getExternalDataType_IncludeExcludeValues(), 
		   source, 
		   new String[] {
			 "documentation", "Valeurs à filtrer parmi les valeurs possibles de l'ExternalDataType."
		   });
		addAnnotation
		  (getExternalDataType_Filter(), 
		   source, 
		   new String[] {
			 "documentation", "Type du filtre à appliquer pour inclure ou exclure des valeurs de la liste des valeurs de l'ExternalDataType."
		   });
		addAnnotation
		  (dataSourceEClass, 
		   source, 
		   new String[] {
			 "documentation", "Source de données externe."
		   });
		addAnnotation
		  (csvDataSourceEClass, 
		   source, 
		   new String[] {
			 "documentation", "Type particulier de source de données externe représentant un fichier CSV.\r\n"
		   });
		addAnnotation
		  (getCSVDataSource_Filename(), 
		   source, 
		   new String[] {
			 "documentation", "Nom du fichier CSV."
		   });
		addAnnotation
		  (getCSVDataSource_ColumnSeparator(), 
		   source, 
		   new String[] {
			 "documentation", "Séparateur utilisé pour séparer les colonnes dans le fichier CSV."
		   });
		addAnnotation
		  (getCSVDataSource_ColumnDelimiter(), 
		   source, 
		   new String[] {
			 "documentation", "Délimiteur utilisé pour encadrer les valeurs de colonnes dans le fichier CSV (fréquemment, le caractère double quote est utilisé)."
		   });
		addAnnotation
		  (getCSVDataSource_TitleLineNumber(), 
		   source, 
		   new String[] {
			 "documentation", "Nombre de lignes en début de fichier contenant les en-têtes des colonnes.\r\nLa valeur par défaut est 1, généralement il n'y a qu'une ligne de titre."
		   });
		addAnnotation
		  (getCSVDataSource_ColumnId(), 
		   source, 
		   new String[] {
			 "documentation", "Identifiant de la colonne à utiliser pour les valeurs de cette source de données.\r\nCet identifiant doit correspondre à un nom de colonne qui sera trouvé parmi les titres des colonnes du fichier CSV.\r\nLa première colonne trouvée avec cet id sera utilisée."
		   });
		addAnnotation
		  (externalDataTableEClass, 
		   source, 
		   new String[] {
			 "documentation", "Table de données externes, utilisée par les types de données pour contraindre les valeurs possibles dans une source de données externe à la norme."
		   });
		addAnnotation
		  (getExternalDataTable_DataSource(), 
		   source, 
		   new String[] {
			 "documentation", "Datasource à utiliser pour cette table de données externe."
		   });
		addAnnotation
		  (csvExternalDataTableEClass, 
		   source, 
		   new String[] {
			 "documentation", "Table de données externes persistée sous forme de fichier CSV."
		   });
		addAnnotation
		  (getCSVExternalDataTable_ColumnId(), 
		   source, 
		   new String[] {
			 "documentation", "Identifiant de la colonne à utiliser pour les valeurs de cette source de données.\r\nCet identifiant doit correspondre à un nom de colonne qui sera trouvé parmi les titres des colonnes du fichier CSV.\r\nLa première colonne trouvée avec cet id sera utilisée."
		   });
		addAnnotation
		  (natureTypeEEnum, 
		   source, 
		   new String[] {
			 "documentation", "Énumération des types de datatypes utilisables."
		   });
		// Enum literals are reached through getELiterals() by position, so index 0 here is
		// ALPHANUMERIC only because it was added first in initializePackageContents.
		addAnnotation
		  ((ENamedElement)natureTypeEEnum.getELiterals().get(0), 
		   source, 
		   new String[] {
			 "documentation", "Type de datatype alphanumérique."
		   });
		addAnnotation
		  ((ENamedElement)natureTypeEEnum.getELiterals().get(1), 
		   source, 
		   new String[] {
			 "documentation", "Type de datatype numérique, les valeurs de rubriques ayant un datatype numérique doivent donc être des nombres (avec ou sans virgule)."
		   });
		addAnnotation
		  ((ENamedElement)natureTypeEEnum.getELiterals().get(2), 
		   source, 
		   new String[] {
			 "documentation", "Type de datatype représentant une date."
		   });
		addAnnotation
		  ((ENamedElement)natureTypeEEnum.getELiterals().get(3), 
		   source, 
		   new String[] {
			 "documentation", "Type de datatype utilisable pour les rubrique dont les valeurs font partie d'une liste figée par la norme et qui n'évolue pas."
		   });
		addAnnotation
		  ((ENamedElement)natureTypeEEnum.getELiterals().get(4), 
		   source, 
		   new String[] {
			 "documentation", "Type de datatype utilisable pour les rubriques dont les valeurs font partie d'une liste de valeurs qui suit un cycle de vie indépendant de la norme, ou trop grand pour être stocké directement dans le norme.\r\nDans ce cas, les valeurs possibles sont décrites via des fichiers CSV traités en tables de données externes."
		   });
		addAnnotation
		  (usageTypeEEnum, 
		   source, 
		   new String[] {
			 "documentation", "Énumération des modes d'utilisation de rubriques et de blocs :\r\n<ul>\r\n<li><b>Optional : </b> élément optionel pouvant être absent</li>\r\n<li><b>Conditional : </b> élément optionel pouvant être absent suivant certaines conditions définies par un contrôle DSL</li>\r\n<li><b>Mandatory : </b> élément obligatoire devant être présent dans tous les cas.</li>\r\n<li><b>Forbidden : </b> élément interdit devant être absent dans tous les cas.</li>\r\n<li><b>Unset : </b> usage non spécifié. Dans le cas d'une rubrique, l'usage du bloc contenant est employé.</li>\r\n\r\n</ul>\r\n"
		   });
		// Indexes 0 to 4 follow the UsageType order Optional, Conditional, Mandatory, Forbidden,
		// Unset.
		addAnnotation
		  ((ENamedElement)usageTypeEEnum.getELiterals().get(0), 
		   source, 
		   new String[] {
			 "documentation", "Mode d'utilisation de rubrique optionnelle (i.e. dont la présence n'est pas obligatoire)."
		   });
		addAnnotation
		  ((ENamedElement)usageTypeEEnum.getELiterals().get(1), 
		   source, 
		   new String[] {
			 "documentation", "Mode d'utilisation de rubrique conditionnelle (c.-\u2060à-\u2060d. dont la présence est soumise à condition).\nCette condition pourra être validée par un contôle sémantique."
		   });
		addAnnotation
		  ((ENamedElement)usageTypeEEnum.getELiterals().get(2), 
		   source, 
		   new String[] {
			 "documentation", "Mode d'utilisation de rubrique obligatoire."
		   });
		addAnnotation
		  ((ENamedElement)usageTypeEEnum.getELiterals().get(3), 
		   source, 
		   new String[] {
			 "documentation", "Mode d'utilisation de rubrique interdite.\r\nUne rubrique peut être définie dans la norme mais interdite dans le contexte d'un type de déclaration particulier."
		   });
		addAnnotation
		  ((ENamedElement)usageTypeEEnum.getELiterals().get(4), 
		   source, 
		   new String[] {
			 "documentation", "La valeur \"Unset\" permet simplement de dire que le mode à utiliser pour cette rubrique est celui défini au niveau de la norme globale et non au niveau du type de déclaration courant.\r\n"
		   });
		addAnnotation
		  (controlTypeEEnum, 
		   source, 
		   new String[] {
			 "documentation", "Énumération des types de contrôles existants."
		   });
		// Indexes 0 to 8 follow the order in which the ControlType literals were added, starting
		// with CSL.
		addAnnotation
		  ((ENamedElement)controlTypeEEnum.getELiterals().get(0), 
		   source, 
		   new String[] {
			 "documentation", "Contrôle de syntaxe d'une rubrique."
		   });
		addAnnotation
		  ((ENamedElement)controlTypeEEnum.getELiterals().get(1), 
		   source, 
		   new String[] {
			 "documentation", "Contrôle de cohérence."
		   });
		addAnnotation
		  ((ENamedElement)controlTypeEEnum.getELiterals().get(2), 
		   source, 
		   new String[] {
			 "documentation", "Contrôle Métier = contrôles d'existence d'un SIREN ou d'un SIRET dans le répertoire SIRENE."
		   });
		addAnnotation
		  ((ENamedElement)controlTypeEEnum.getELiterals().get(3), 
		   source, 
		   new String[] {
			 "documentation", "Contrôle par rapport à un référentiel externe."
		   });
		addAnnotation
		  ((ENamedElement)controlTypeEEnum.getELiterals().get(4), 
		   source, 
		   new String[] {
			 "documentation", "Contrôle d'un identifiant qui doit exister en dehors du message courant (exemple : l'id d'une déclaration annulée par la déclaration courante doit exister).\r\nCes contrôles sont des contrôles inter-envois."
		   });
		addAnnotation
		  ((ENamedElement)controlTypeEEnum.getELiterals().get(5), 
		   source, 
		   new String[] {
			 "documentation", "Contrôle de structure (enchaînement des rubriques, contenance des sous-groupes et cardinalités, etc.)."
		   });
		addAnnotation
		  ((ENamedElement)controlTypeEEnum.getELiterals().get(6), 
		   source, 
		   new String[] {
			 "documentation", "Contrôle de vraissemblance (contrôle non bloquant)\r\n"
		   });
		addAnnotation
		  ((ENamedElement)controlTypeEEnum.getELiterals().get(7), 
		   source, 
		   new String[] {
			 "documentation", "Contrôles de cohérence référentielle"
		   });
		addAnnotation
		  ((ENamedElement)controlTypeEEnum.getELiterals().get(8), 
		   source, 
		   new String[] {
			 "documentation", "Contrôles d'atypie"
		   });
		addAnnotation
		  (ruleCriticityEEnum, 
		   source, 
		   new String[] {
			 "documentation", "Criticité des règles"
		   });
		addAnnotation
		  (genericRuleEClass, 
		   source, 
		   new String[] {
			 "documentation", "Sous-classe de <a href=\"#Control\"><code>Control</code></a> permettant de décrire l'implantation du contrôle et pas seulement sa description en français."
		   });
		addAnnotation
		  (getGenericRule_Context(), 
		   source, 
		   new String[] {
			 "documentation", "Le contexte d'une règle est le sous-groupe sur lequel la règle est déclenchée.\r\n\r\n<span class=\"todo\">[TODO] Changer le type de cette référence de <a href=\"#RuleableElement\">RuleableElement</a> à <a href=\"#SubGroup\">SubGroup</a>.</span>"
		   });
		addAnnotation
		  (getGenericRule_Subject(), 
		   source, 
		   new String[] {
			 "documentation", "Le sujet d'une règle est la rubrique principalement concernée par la règle, également appelée <b>\"rubrique déclenchante\"</b>.\r\n\r\n<span class=\"todo\">[TODO] Changer le type de cette référence de <a href=\"#RuleableElement\">RuleableElement</a> à <a href=\"#Category\">Category</a>.</span>"
		   });
		addAnnotation
		  (getGenericRule_Message(), 
		   source, 
		   new String[] {
			 "documentation", "Message d'anomalie à mettre dans le bilan au cas où cette règle n'est pas respectée dans un message."
		   });
		addAnnotation
		  (getGenericRule_Type(), 
		   source, 
		   new String[] {
			 "documentation", "Type de la règle"
		   });
		addAnnotation
		  (getGenericRule_Criticity(), 
		   source, 
		   new String[] {
			 "documentation", "Criticité de la règle"
		   });
		addAnnotation
		  (getGenericRule_Id(), 
		   source, 
		   new String[] {
			 "documentation", "Identifiant de l'élément."
		   });
		addAnnotation
		  (aliasEClass, 
		   source, 
		   new String[] {
			 "documentation", "Alias utilisable dans le DSL en lieu et place de l'élément que cet alias \"renomme\".\n\nL'Alias conprend un nom qui sera utilisé dans le DSL sous la forme @nomAlias\net une expression qui représente un Block ou un Field du Standard."
		   });
		addAnnotation
		  (getAlias_Reference(), 
		   source, 
		   new String[] {
			 "documentation", "Élément de modèle renommé par cet alis."
		   });
		addAnnotation
		  (macroEClass, 
		   source, 
		   new String[] {
			 "documentation", "Literal nommé et utilisé dans les DSLs.\n\nLa macro conprend un nom qui sera utilisé dans le DSL sous la forme @nomMacro\net une expression correspondant à un litral de type String ('MaString'), \nliste de String ({'str2', str2}) ou number (500).\n"
		   });
		addAnnotation
		  (getMacro_Expression(), 
		   source, 
		   new String[] {
			 "documentation", "Expression correspondant à un litral de type String ('MaString'), liste de String ({'str2', str2}) ou number (500).\n"
		   });
		addAnnotation
		  (externalFunctionDefinitionEClass, 
		   source, 
		   new String[] {
			 "documentation", "Définition d'une fonction externe écrite en Java. \r\n"
		   });
		addAnnotation
		  (getExternalFunctionDefinition_Signature(), 
		   source, 
		   new String[] {
			 "documentation", "Signature de la fonction externe. La signature doit avoir le format suivant:\r\n\r\n(<type arg>(,<type arg>)*)?:<type retour>\r\n\r\nLes types doivent être dans l'ensemble {num,date,node,boolean alphanum}"
		   });
		addAnnotation
		  (getExternalFunctionDefinition_Specification(), 
		   source, 
		   new String[] {
			 "documentation", "Description de la fonction en langage naturel."
		   });
		addAnnotation
		  (getExternalFunctionDefinition_Cardinality(), 
		   source, 
		   new String[] {
			 "documentation", "attribut portant le nombre d'argument de la définition.\n\nIl s'agit d'un attribut totalement inutilisé par le parser de DSL à l'heure actuelle."
		   });
		addAnnotation
		  (getExternalFunctionDefinition_HasInjectedData(), 
		   source, 
		   new String[] {
			 "documentation", "Attribut indiquant si la fonction externe nécessite une injection de données (implémenté seulement pour les transformations actuellement)\nSi cette valeur est à Vrai, à la génération de cette élément nous aurons un paramètre supplémentaire permettant l'injection de données."
		   });
		addAnnotation
		  (rulesConfigurationEClass, 
		   source, 
		   new String[] {
			 "documentation", "Éléments de configuration utilisables à propos des règles de validation des envois."
		   });
		addAnnotation
		  (getRulesConfiguration_Aliases(), 
		   source, 
		   new String[] {
			 "documentation", "Ensemble des alias utilisables par le parser de DSL.\n\nL'Alias est utilisable dans le DSL en lieu et place de l'élément que cet alias \"renomme\".\n\nL'Alias conprend un nom qui sera utilisé dans le DSL sous la forme @nomAlias\net une expression qui représente un Block ou un Field du Standard."
		   });
		addAnnotation
		  (getRulesConfiguration_Macros(), 
		   source, 
		   new String[] {
			 "documentation", "Ensemble de macros utilisables par le parser de DSL. \n\nUne Macro est un Literal nommé et pouvant être utilisée dans les DSL.\n\nLa macro comprend un nom qui pourra être utilisé dans le DSL sous la forme @nomMacro\net une expression correspondant à un litral de type String ('str'), \nliste de String ({'str2', str2}) ou number (500).\n"
		   });
		addAnnotation
		  (getRulesConfiguration_ExternalFunctions(), 
		   source, 
		   new String[] {
			 "documentation", "Ensemble des définitions des fonctions externes écrites en java et invoquable dans les  DSL.\r\n"
		   });
		addAnnotation
		  (declarationEClass, 
		   source, 
		   new String[] {
			 "documentation", "Définition d'un type de déclaration"
		   });
		// Declaration's operations are documented individually. getBlockRefinements and
		// getFieldRefinements receive no documentation in this method.
		addAnnotation
		  (getDeclaration__GetBlockLowerBound__Block(), 
		   source, 
		   new String[] {
			 "documentation", "Retourne la borne inférieur de la cardinalité de ce bloc dans la déclaration \r\nconsidérée. Si aucun rafinement n'est présent pour le bloc, renvoie la borne \r\ninférieur du bloc.\r\n\r\nLe résultat ne reflète que l'élément spécifié et en aucun cas ses ancêtres.\r\n"
		   });
		addAnnotation
		  (getDeclaration__GetBlockUpperBound__Block(), 
		   source, 
		   new String[] {
			 "documentation", "Retourne la borne supérieure de la cardinalité de ce bloc dans la déclaration \r\nconsidérée.\r\nSi aucun rafinement n'est présent pour ce bloc,renvoie la borne supérieur du \r\nbloc.\r\nLe résultat ne reflète que l'élément spécifié et en aucun cas ses ancêtres."
		   });
		addAnnotation
		  (getDeclaration__GetUsage__MessageElement(), 
		   source, 
		   new String[] {
			 "documentation", "Retourne l'usage de l'élément dans la déclaration considérée. La valeur rendue\r\nest la valeur de l'attribut usage d'un refinement portant sur cet élément s'il en \r\nexiste un et la valeur du même attribut de l'élément sinon.\r\n\r\nLe résultat ne reflète que l'élément spécifié et en aucun cas ses ancêtres."
		   });
		addAnnotation
		  (getDeclaration_KeyValues(), 
		   source, 
		   new String[] {
			 "documentation", "Table associant les clés d'identification aux valeurs qu'elles doivent avoir pour \r\nque la déclaration contenante soit identifiée."
		   });
		addAnnotation
		  (getDeclaration_Refinements(), 
		   source, 
		   new String[] {
			 "documentation", "Listes des rafinements"
		   });
		addAnnotation
		  (fieldToValueMapEClass, 
		   source, 
		   new String[] {
			 "documentation", "Field Valeur Map"
		   });
		addAnnotation
		  (getFieldToValueMap_Key(), 
		   source, 
		   new String[] {
			 "documentation", "Clef"
		   });
		addAnnotation
		  (getFieldToValueMap_Value(), 
		   source, 
		   new String[] {
			 "documentation", "Valeur"
		   });
		addAnnotation
		  (refinementEClass, 
		   source, 
		   new String[] {
			 "documentation", "Concept générique pour les rafinements de blocs et de fields.\r\n"
		   });
		addAnnotation
		  (getRefinement_Usage(), 
		   source, 
		   new String[] {
			 "documentation", "Valeur d'usage spécialisée de cette rubrique. Les valeurs possibles sont \ndéfinies dans l'énumération UsageType qui comprend les usages suivants : \n\n- Optionnal : Mode d'utilisation de rubrique optionnelle (c.-\u2060à-\u2060d. dont la présence \n    n'est pas obligatoire).\n\n- Conditional : Mode d'utilisation de rubrique conditionnelle (c.-\u2060à-\u2060d. dont la présence\n    est soumise à condition). Cette condition pourra être idéalement validée par\n    un contôle sémantique.\n\n- Mandatory : Mode d'utilisation de rubrique obligatoire.\n\n- Forbidden : Mode d'utilisation de rubrique interdite.Une rubrique peut être\n    définie dans la norme mais interdite dans le contexte d'un type de \n    déclaration particulier.\n\n- Unset : Mode  \"Unset\" permet simplement de dire que le mode à utiliser pour\n    cette rubrique est celui défini au niveau de la norme globale et non au niveau\n    du type de déclaration courant."
		   });
		addAnnotation
		  (getRefinement_InhibitedRules(), 
		   source, 
		   new String[] {
			 "documentation", "Liste des contrôles portés par le MessageElement associé qui sont inhibés."
		   });
		addAnnotation
		  (blockRefinementEClass, 
		   source, 
		   new String[] {
			 "documentation", "Définition d'un rafinement de bloc."
		   });
		addAnnotation
		  (getBlockRefinement_Block(), 
		   source, 
		   new String[] {
			 "documentation", "Bloc pour lequel le rafinement est défini."
		   });
		addAnnotation
		  (getBlockRefinement_LowerBound(), 
		   source, 
		   new String[] {
			 "documentation", "Borne inf de la cardinalité du block.\nLe nombre de blocs frères présents doit être supérieur ou égal à cette borne."
		   });
		addAnnotation
		  (getBlockRefinement_UpperBound(), 
		   source, 
		   new String[] {
			 "documentation", "Borne sup de la cardinalité du bloc.\nLe nombre de blocs frères présents doit être inférieur ou égal à cette borne."
		   });
		addAnnotation
		  (boundRefinementEClass, 
		   source, 
		   new String[] {
			 "documentation", ""
		   });
		addAnnotation
		  (fieldRefinementEClass, 
		   source, 
		   new String[] {
			 "documentation", "Définition d'un rafinement de field."
		   });
		addAnnotation
		  (getFieldRefinement_Field(), 
		   source, 
		   new String[] {
			 "documentation", "Field pour lequel le rafinement est défini."
		   });
		addAnnotation
		  (reportConfigurationEClass, 
		   source, 
		   new String[] {
			 "documentation", "Configuration des rapports d'anomalies"
		   });
		addAnnotation
		  (getReportConfiguration_SerialisationHandler(), 
		   source, 
		   new String[] {
			 "documentation", ""
		   });
		addAnnotation
		  (ruleSetEClass, 
		   source, 
		   new String[] {
			 "documentation", "Ensemble des règles"
		   });
		addAnnotation
		  (getRuleSet_Rules(), 
		   source, 
		   new String[] {
			 "documentation", "Liste des règles"
		   });
		addAnnotation
		  (dataTypeSetEClass, 
		   source, 
		   new String[] {
			 "documentation", "Ensemble des DataTyes"
		   });
		addAnnotation
		  (getDataTypeSet_Datatypes(), 
		   source, 
		   new String[] {
			 "documentation", "Liste des DataTypes"
		   });
		addAnnotation
		  (dataSourceSetEClass, 
		   source, 
		   new String[] {
			 "documentation", "Ensemble des dataSources"
		   });
		addAnnotation
		  (getDataSourceSet_Datasources(), 
		   source, 
		   new String[] {
			 "documentation", "Liste des dataSources"
		   });
		addAnnotation
		  (javaRuleEClass, 
		   source, 
		   new String[] {
			 "documentation", "Sous-classe de <a href=\"#Control\"><code>Control</code></a> permettant de décrire l'implantation du contrôle définit manuellement et pas seulement sa description en français."
		   });
		addAnnotation
		  (getJavaRule_RuleClass(), 
		   source, 
		   new String[] {
			 "documentation", "Classe d'exécution de la règle"
		   });
		addAnnotation
		  (ruleEClass, 
		   source, 
		   new String[] {
			 "documentation", "Sous-classe de <a href=\"#Control\"><code>Control</code></a> permettant de décrire l'implantation du contrôle qui utilise une expression DSL et pas seulement sa description en français."
		   });
		addAnnotation
		  (getRule_DslExpression(), 
		   source, 
		   new String[] {
			 "documentation", "Expression au langague DSL de la règle"
		   });
		// FilterType gets documentation on the enum itself, but its two literals receive none
		// here.
		addAnnotation
		  (filterTypeEEnum, 
		   source, 
		   new String[] {
			 "documentation", "Énumération des types de filtres existants."
		   });
	}

} //SaturnePackageImpl

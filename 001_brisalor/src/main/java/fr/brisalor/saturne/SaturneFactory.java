package fr.brisalor.saturne;

import fr.brisalor.saturne.impl.SaturneFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * A code generated interface for a model object factory.
 */
public interface SaturneFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	SaturneFactory eINSTANCE = SaturneFactoryImpl.init();

	/**
	 * @return a new object of class '<em>Standard</em>'
	 */
	Standard createStandard();

	/**
	 * @return a new object of class '<em>Message</em>'
	 */
	Message createMessage();

	/**
	 * @return a new object of class '<em>Block</em>'
	 */
	Block createBlock();

	/**
	 * @return a new object
	 */
	HeaderBlock createHeaderBlock();

	/**
	 * @return a new object
	 */
	DeclarationBlock createDeclarationBlock();

	/**
	 * @return a new object of class '<em>Field</em>'
	 */
	Field createField();

	/**
	 * @return a new object of class '<em>Value</em>'
	 */
	Value createValue();

	/**
	 * @return a new object of class '<em>Enum Data Type</em>'
	 */
	EnumDataType createEnumDataType();

	/**
	 * @return a new object of class '<em>Alphanumeric Data Type</em>'
	 */
	AlphanumericDataType createAlphanumericDataType();

	/**
	 * @return a new object of class '<em>Numeric Data Type</em>'
	 */
	NumericDataType createNumericDataType();

	/**
	 * @return a new object of class '<em>Date Data Type</em>'
	 */
	DateDataType createDateDataType();
	
	/**
	 * @return a new object
	 */
	ExternalDataType createExternalDataType();

	/**
	 * @return a new object
	 */
	CSVDataSource createCSVDataSource();
	
	/**
	 * @return a new object
	 */
	CSVExternalDataTable createCSVExternalDataTable();

	/**
	 * @return a new object of class '<em>Alias</em>'
	 */
	Alias createAlias();

	/**
	 * @return a new object of class '<em>Macro</em>'
	 */
	Macro createMacro();
	
	/**
	 * @return a new object of class '<em>External function definition</em>'
	 */
	ExternalFunctionDefinition createExternalFunctionDefinition();

	/**
	 * @return a new object of class '<em>Rules Configuration</em>'
	 */
	RulesConfiguration createRulesConfiguration();

	/**
	 * @return a new object of class '<em>Declaration</em>'
	 */
	Declaration createDeclaration();

	/**
	 * @return a new object of class '<em>Block Refinement</em>'
	 */
	BlockRefinement createBlockRefinement();

	/**
	 * @return a new object of class '<em>Bound Refinement</em>'
	 */
	BoundRefinement createBoundRefinement();

	/**
	 * @return a new object of class '<em>Field Refinement</em>'
	 */
	FieldRefinement createFieldRefinement();

	/**
	 * @return a new object of class '<em>Report Configuration</em>'
	 */
	ReportConfiguration createReportConfiguration();


	/**
	 * @return a new object of class '<em>Field Context</em>'
	 */
	FieldContext createFieldContext();
	

	/**
	 * @return a new object of class '<em>Block Context</em>'
	 */
	BlockContext createBlockContext();

	
	/**
	 * @return a new object of class '<em>Rule Set</em>'
	 */
	RuleSet createRuleSet();
	/**
	 * @return a new object of class '<em>DataType Set</em>'
	 */
	DataTypeSet createDataTypeSet();


	/**
	 * @return a new object of class '<em>DataSource Set</em>'
	 */
	DataSourceSet createDataSourceSet();

	
	/**
	 * @return a new object
	 */
	JavaRule createJavaRule();

	/**
	 * @return a new object
	 */
	Rule createRule();

	/**
	 * @return a new object
	 */
	CsvDataValue createCsvDataValue();
	/**
	 * @return a new object
	 */
	ReusedBlock createReusedBlock();
	
	/**
	 * @return a new object
	 */
	ReusedBlockSet createReusedBlockSet();

	/**
	 * @return a new object
	 */
	ReusedField createReusedField();

	/**
	 * @return a new object
	 */
	ForeignKeyBinding createForeignKeyBinding();

	/**
	 * @return a new object
	 */
	FunctionBinding createFunctionBinding();

	/**
	 * @return a new object
	 */
	BindingSet createBindingSet();

	/**
	 * @return the package supported by this factory
	 */
	SaturnePackage getSaturnePackage();

} // SaturneFactory

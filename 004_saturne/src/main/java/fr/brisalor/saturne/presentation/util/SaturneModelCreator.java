/*
 * Builds a sample Saturne standard model and writes it to the workspace as one main EMF resource
 * plus three companion resources. createSaturneModel reads the wizard configuration to resolve the
 * target file, creating the container folder if needed. It gets the filled root from
 * createInitialModel, places the data type, rule and data source sets in their own resources, and
 * saves all four with the chosen encoding. createInitialModel assembles a fixed example:
 * functions, macros, a CSV data source, data types, a message tree, rules, a declaration and a
 * report configuration. The full-example flag is stored in a field by createSaturneModel before
 * createInitialModel reads it.
 */
package fr.brisalor.saturne.presentation.util;

import fr.brisalor.saturne.AlphanumericDataType;
import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockContext;
import fr.brisalor.saturne.CSVDataSource;
import fr.brisalor.saturne.CSVExternalDataTable;
import fr.brisalor.saturne.ControlType;
import fr.brisalor.saturne.DataSourceSet;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.DataTypeSet;
import fr.brisalor.saturne.DateDataType;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.ExternalDataType;
import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldContext;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.Macro;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.NumericDataType;
import fr.brisalor.saturne.ReportConfiguration;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.RuleSet;
import fr.brisalor.saturne.RulesConfiguration;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.dsl.runtime.BuiltinFunctions;
import fr.brisalor.saturne.dsl.runtime.BuiltinFunctionsExtractor;
import fr.brisalor.saturne.presentation.SaturneEditorPlugin;
import fr.brisalor.saturne.utils.SaturneResourceUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Generateur de fichier de sauvagarde Saturne
 */
public class SaturneModelCreator {

	/** Prefix de description des elements SATURNE */
	private static final String POSTFIX_DESCRIPTION = "Description : ";
	/** Instance de la Factory des objets SATURNE */
	private static final SaturneFactory SATURNE_FACTORY = SaturneFactory.eINSTANCE;
	/** Constante numerique */
	private static final int SEVEN = 7;
	/** Constante alpahnumerique */
	private static final String ZERO_ZERO_ONE_STRING = "001";
	/** Constante alpahnumerique */
	private static final String ZERO_ONE_STRING = "01";
	/** Constante numerique */
	private static final int TWELVE = 12;
	/** Constante numerique */
	private static final int TWENTY = 20;
	
	/** Determine si le modele doit etre un exemple complet (avec toutes les fonctionnalités)*/
	private boolean fullValidModelToGenerate = false;

	/**
	 * Cree un modele SATURNE en fonction de la configuration fournie 
	 * @param modelConfiguration Configuration de generation du modele
	 * @return Instance de la resource SATURNE (fichier de sauvegarde)
	 * @throws IOException Lors d'erreur d'ecriture du fichier de sauvegarde 
	 * @throws CoreException Lors d'erreur d'ecriture du fichier de sauvegarde 
	 */
	public Resource createSaturneModel(SaturneModelWizardConfiguration modelConfiguration) throws IOException, CoreException {
		// Must be set before createInitialModel runs, because that method reads the field and not
		// the configuration to decide which functions, fields and rules to add.
		this.fullValidModelToGenerate = modelConfiguration.isFullValidModelToGenerate();
		String projectName = modelConfiguration.getProjectName();
		String containerName = modelConfiguration.getContainerName();
		String modelName = modelConfiguration.getModelName();
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
		IFile modelFile;
		// When the container name equals the project name the file goes at the project root;
		// otherwise it goes in a folder of that name, created on demand with force and local set
		// to true. A failure to create it surfaces as the CoreException declared by this method.
		if (!projectName.equals(containerName)) {
			IFolder folder = project.getFolder(containerName);
			if (!folder.exists()) {
				folder.create(true, true, new NullProgressMonitor());
			}
			modelFile = folder.getFile(modelName);
		} else {
			modelFile = project.getFile(modelName);
		}

		// Returns before any resource is created or saved, so the caller gets null and nothing is
		// written.
		if (modelFile == null) {
			return null;
		}

		// All four resources share this resource set.
		ResourceSet resourceSet = new ResourceSetImpl();
		// Create a resource for this file.
		URI fileURI = URI.createPlatformResourceURI(modelFile.getFullPath().toString(), true);
		Resource resource = resourceSet.createResource(fileURI);
		// Each companion path is derived by SaturneResourceUtil from the main file's full path and
		// a suffix ("DataTypes", "Rules", "DataSources"); the three resources are created in the
		// same resource set as the main one.
		URI dataTypesURI = URI.createPlatformResourceURI(new SaturneResourceUtil().createAuxiliaryResourceFile(modelFile.getFullPath().toString(), "DataTypes"), true);
		Resource dataTypes = resourceSet.createResource(dataTypesURI);
		URI rulesURI = URI.createPlatformResourceURI(new SaturneResourceUtil().createAuxiliaryResourceFile(modelFile.getFullPath().toString(), "Rules"), true);
		Resource rules = resourceSet.createResource(rulesURI);
		URI dataSourcesURI = URI.createPlatformResourceURI(new SaturneResourceUtil().createAuxiliaryResourceFile(modelFile.getFullPath().toString(), "DataSources"), true);
		Resource dataSources = resourceSet.createResource(dataSourcesURI);
		

		// Map the model object to the resource's contents.
		Standard rootObject = createInitialModel(modelConfiguration.getSaturneFactory(), modelName);
		// The root goes into the main resource and its three sets become roots of the companion
		// resources, so each set is written by the save of its own resource.
		if (rootObject != null) {
			resource.getContents().add(rootObject);
			// These getters return the sets assigned last in createInitialModel, the ones that
			// hold the generated content.
			dataTypes.getContents().add(rootObject.getDataTypes());
			rules.getContents().add(rootObject.getRules());
			dataSources.getContents().add(rootObject.getDataSources());
		}

		// One options map is shared by all four saves, so every file uses the encoding chosen in
		// the wizard.
		Map<Object, Object> options = new HashMap<>();
		options.put(XMLResource.OPTION_ENCODING, modelConfiguration.getEncoding());
		resource.save(options);
		dataTypes.save(options);
		rules.save(options);
		dataSources.save(options);
		return resource;
	}
	
	/** 
	 * Cree un norme SATURNE complet (a partir de l'usine de producteur d'objets)
	 * @param saturneFactory Usine de producteur d'objets SATURNE
	 * @param modelName Nom du fichier de sauvegarde
	 * @return Racine du norme SATURNE
	 */
	private Standard createInitialModel(SaturneFactory saturneFactory, String modelName) {
		
		// The element name is the file name cut just before the extension: for "Demo.ext" with
		// extension "ext", lastIndexOf gives 5 and substring(0, 4) gives "Demo". If the extension
		// text is not found, lastIndexOf is -1, the end index becomes -2 and substring throws
		// StringIndexOutOfBoundsException.
		int lastIndexOf = modelName.lastIndexOf(SaturneEditorPlugin.INSTANCE.getString("_UI_SaturneEditorFilenameExtensions"));
		String modelElementName = modelName.substring(0, lastIndexOf - 1);// 1 => separator '.'
		Standard rootObject = saturneFactory.createStandard();
		rootObject.setName(modelElementName);
		// Identity fields derive from the element name: "Demo" gives id "DEMO", description
		// "Description : Demo" and, lower-cased, the namespace suffix and prefix "demo".
		rootObject.setId(modelElementName.toUpperCase());
		rootObject.setDescription(POSTFIX_DESCRIPTION + modelElementName);
		rootObject.setLongName(modelElementName);
		rootObject.setVersion("P01V01");
		// The same instant feeds both the revision stamp here and the ANNEE_EN_COURS macro below.
		Date time = Calendar.getInstance().getTime();
		// The revision is the creation day as eight digits: four for the year, two for the month,
		// two for the day.
		String timeStamp = new SimpleDateFormat("yyyyMMdd").format(time);
		rootObject.setRevision(timeStamp);
		// The namespace is a fixed prefix, the lower-cased element name, then "/1.0".
		rootObject.setNameSpace("https://myorg/" + modelElementName.toLowerCase() + "/1.0");
		rootObject.setNamespacePrefix(modelElementName.toLowerCase());
		rootObject.setAllowedBlockRegex(".*");// all is accepted
		rootObject.setAllowedFieldRegex(".*");// all is accepted
		rootObject.setDataTypes(saturneFactory.createDataTypeSet());
		rootObject.setRules(saturneFactory.createRuleSet());
		rootObject.setDataSources(saturneFactory.createDataSourceSet());
		rootObject.setReusedBlocks(saturneFactory.createReusedBlockSet());
		rootObject.setMessagesEncoding(StandardCharsets.UTF_8.name());
		
		RulesConfiguration rulesConfiguration = saturneFactory.createRulesConfiguration();
		// The extractor is built on the new rules configuration and returns one
		// ExternalFunctionDefinition per builtin found on BuiltinFunctions.
		BuiltinFunctionsExtractor builtinFunctionsExtractor = new BuiltinFunctionsExtractor(rulesConfiguration);
		List<ExternalFunctionDefinition> externalFunctionDefinitions = builtinFunctionsExtractor.extractBuiltinFunctions(BuiltinFunctions.class);
		//Function generated from an external class
		if (fullValidModelToGenerate) {
			for (ExternalFunctionDefinition externalFunctionDefinition : externalFunctionDefinitions) {
				if(externalFunctionDefinition.getName().equals("concat") || externalFunctionDefinition.getName().equals("isPresent") || externalFunctionDefinition.getName().equals("yearFromDate")) {
					externalFunctionDefinition.setDescription("Description : " + externalFunctionDefinition.getName());
					rulesConfiguration.getExternalFunctions().add(externalFunctionDefinition);
				}
			}
		} else {
			rulesConfiguration.getExternalFunctions().addAll(externalFunctionDefinitions);
		}
		//End Functions generated from an external class
		//Generate Macros
		Macro annee = saturneFactory.createMacro();
		annee.setName("ANNEE_EN_COURS");
		annee.setDescription("Exemple de macro : constante");
		// The expression is the current year as four digits; rule3 compares a field's year with it
		// through @ANNEE_EN_COURS.
		annee.setExpression(new SimpleDateFormat("yyyy").format(time));
		rulesConfiguration.getMacros().add(annee);
		Macro datasource = saturneFactory.createMacro();
		datasource.setName("REF_DATASOURCE");
		datasource.setDescription("Exemple de référence sur une datasource\nSert de référence pour une utilisation dans un DSL");
		// The expression is a single-quoted string naming DataSourceOne.csv and "#1"; rule2
		// compares a concatenated value against it through @REF_DATASOURCE.
		datasource.setExpression("'csv://DataSourceOne.csv#1'");
		rulesConfiguration.getMacros().add(datasource);
		//End generate Macros
		
		rootObject.setConfigurations(rulesConfiguration);
		
		// This rule set replaces the one assigned above; the three sample rules are added to it
		// and createSaturneModel saves it in the Rules resource.
		RuleSet ruleSet = saturneFactory.createRuleSet();
		rootObject.setRules(ruleSet);
		
		// Data source and data type sets are likewise replaced by fresh ones that receive the
		// sample content.
		DataSourceSet dataSourceSet = saturneFactory.createDataSourceSet();
		rootObject.setDataSources(dataSourceSet);
		
		DataTypeSet dataTypeSet = saturneFactory.createDataTypeSet();
		rootObject.setDataTypes(dataTypeSet);
		
		/*********************************** DataSource One .csv ******************************************/
		CSVDataSource csvDataSource = saturneFactory.createCSVDataSource();
		// Semicolon-separated CSV whose first line holds titles and whose column "1" is the
		// identifier; the external data type below points at this object.
		csvDataSource.setName("DataSourceOneCsv");
		csvDataSource.setDescription(POSTFIX_DESCRIPTION + csvDataSource.getName());
		csvDataSource.setId("DataSourceOneCsv");
		csvDataSource.setFilename("DataSourceOne.csv");
		csvDataSource.setColumnSeparator(";");
		csvDataSource.setTitleLineNumber(1);
		csvDataSource.setColumnId("1");
		dataSourceSet.getDatasources().add(csvDataSource);
		/*********************************** Enum Data Type (Declaration Nature) ******************************************/
		EnumDataType enumDataType = saturneFactory.createEnumDataType();
		dataTypeSet.getDatatypes().add(enumDataType);
		// Enumeration of two-character codes: min and max length are both 2, matching the ids "01"
		// and "02" of its values.
		enumDataType.setId("Declaration_Nature");
		enumDataType.setName("Declaration_Nature");
		enumDataType.setDescription(POSTFIX_DESCRIPTION + enumDataType.getName());
		enumDataType.setMinLength(Integer.valueOf(2));
		enumDataType.setMaxLength(Integer.valueOf(2));
		Value value1 = saturneFactory.createValue();
		value1.setId("01"); 
		String declaration1Name = "Declaration 1";
		value1.setName(declaration1Name);
		value1.setDescription(POSTFIX_DESCRIPTION + declaration1Name); 
		// value1 is also used later as the key value of the generated declaration, so it stays
		// referenced outside the enumeration.
		enumDataType.getValues().add(value1);
		Value value2 = saturneFactory.createValue();
		value2.setId("02"); 
		String declaration2Name = "Declaration 2";
		value2.setName(declaration2Name);
		value2.setDescription(POSTFIX_DESCRIPTION + declaration2Name); 
		enumDataType.getValues().add(value2);
		/*********************************** Alpha Numeric Data Type ******************************************/
		AlphanumericDataType alphanumericDataType = saturneFactory.createAlphanumericDataType();
		alphanumericDataType.setName("GenericAlpha_1-20");
		alphanumericDataType.setId("GenericAlpha_1-20");
		alphanumericDataType.setDescription(POSTFIX_DESCRIPTION + alphanumericDataType.getName());
		// Accepts 1 to 20 characters; it types the header sender field and the OBJET identifier
		// field.
		alphanumericDataType.setMinLength(Integer.valueOf(1));
		alphanumericDataType.setMaxLength(Integer.valueOf(TWENTY));
		dataTypeSet.getDatatypes().add(alphanumericDataType);
		/*********************************** Date Data Type ******************************************/
		DateDataType dateDataType = saturneFactory.createDateDataType();
		dateDataType.setName("GenericXMLDate");
		dateDataType.setDescription(POSTFIX_DESCRIPTION + dateDataType.getName());
		dateDataType.setId("GenericXMLDate");
		// Length bounds of 10 match the pattern of four digits, dash, two digits, dash, two
		// digits, which totals exactly 10 characters.
		dateDataType.setMinLength(Integer.valueOf(10));
		dateDataType.setMaxLength(Integer.valueOf(10));
		String regex = "[0-9]{4}-[0-9]{2}-[0-9]{2}";
		dateDataType.setRegexp(regex);
		dataTypeSet.getDatatypes().add(dateDataType);
		/*********************************** Numeric Data Type ******************************************/
		NumericDataType numericDataType = saturneFactory.createNumericDataType();
		numericDataType.setName("Number_0-12");
		numericDataType.setDescription(POSTFIX_DESCRIPTION + numericDataType.getName());
		numericDataType.setId("Number_0-12");
		numericDataType.setMinLength(Integer.valueOf(0));
		numericDataType.setMaxLength(Integer.valueOf(TWELVE));
		// The pattern allows leading zeros but needs a non-zero digit: "007" and "12" match, "0"
		// and "000" do not.
		numericDataType.setRegexp("[0]*[1-9][0-9]*");
		dataTypeSet.getDatatypes().add(numericDataType);
		/*********************************** External Data Type based on DataSource One .csv  ******************************************/
		ExternalDataType externalDataType = saturneFactory.createExternalDataType();
		externalDataType.setName("DataSourceOne");
		externalDataType.setDescription(POSTFIX_DESCRIPTION + externalDataType.getName());
		externalDataType.setId("DataSourceOne");
		// Values must be exactly seven characters, looked up in column "1" of the CSV data source
		// defined above.
		externalDataType.setMinLength(Integer.valueOf(SEVEN));
		externalDataType.setMaxLength(Integer.valueOf(SEVEN));
		CSVExternalDataTable csvExternalDataTable = saturneFactory.createCSVExternalDataTable();
		csvExternalDataTable.setDataSource(csvDataSource);
		csvExternalDataTable.setColumnId("1");
		externalDataType.getExternalDataTables().add(csvExternalDataTable);
		dataTypeSet.getDatatypes().add(externalDataType);
		
		Message message = saturneFactory.createMessage();
		rootObject.setMessage(message);
		// For element name "Demo" the message is named "DemoMsg" with id "DEMOMSG".
		String messageName = modelElementName + "Msg";
		message.setName(messageName);
		message.setId(messageName.toUpperCase());
		message.setDescription(POSTFIX_DESCRIPTION + messageName);
		message.setUsage(UsageType.MANDATORY);
		
		// Header ENVOI, mandatory, with lower and upper bound both 1; it gets one field, "001",
		// typed by the alphanumeric type.
		HeaderBlock header = createHeaderBlock("ENVOI", "Envoi", 1, 1, UsageType.MANDATORY);
		message.setHeaderBlock(header);
		
		Field headerField = createField(ZERO_ZERO_ONE_STRING, "Identifiant Emetteur", UsageType.MANDATORY, alphanumericDataType);
		header.getFields().add(headerField);
		
		// Footer TOTAL holds a single numeric field counting the fields of the message.
		Block footer = createBlock("TOTAL", "Total de l'envoi", 1, 1, UsageType.MANDATORY);
		message.setFooterBlock(footer);
		
		Field footerField = createField("FIELDSNUMBER", "Nombre total de fields", UsageType.MANDATORY, numericDataType);
		footer.getFields().add(footerField);
		
		// The declaration block is attached under the header block, not directly under the
		// message, and takes -1 as its upper bound.
		DeclarationBlock declarationBlock = createDeclarationBlock("DECLARATION", "Declaration", 1, -1, UsageType.MANDATORY);
		message.getHeaderBlock().setDeclarationBlock(declarationBlock);
		
		// Marked as declaration key and typed by the enumeration, so its values are "01" or "02";
		// it is the key used in the declaration map below.
		Field field  = createField(ZERO_ZERO_ONE_STRING, "Nature de la declaration", UsageType.MANDATORY, enumDataType);
		field.setDeclarationKey(true);
		declarationBlock.getFields().add(field);
		
		// OBJET is a child of the declaration block; its fields "001" and "002" are the subjects
		// of rule1 and rule2.
		Block internalBlock = createBlock("OBJET", "Objet metier", 1, -1, UsageType.MANDATORY);
		declarationBlock.getChildrenBlocks().add(internalBlock);
		
		Field internalFieldID = createField(ZERO_ZERO_ONE_STRING, "Identifiant", UsageType.MANDATORY, alphanumericDataType);
		
		internalBlock.getFields().add(internalFieldID);
		
		// Optional field whose values must come from the external CSV-based type.
		Field internalFieldRef = createField("002", "Reference à une datasource", UsageType.OPTIONAL, externalDataType);
		internalBlock.getFields().add(internalFieldRef);
		
		// Full-example mode adds a conditional date field "003" and rule3, which uses isPresent,
		// yearFromDate and the ANNEE_EN_COURS macro on that field.
		if (fullValidModelToGenerate) {
			Field internalFieldDate = createField("003", "Creation Date", UsageType.CONDITIONAL, dateDataType);
			internalBlock.getFields().add(internalFieldDate);
			Rule rule3 = saturneFactory.createRule();
			rule3.setName("OBJET.003/CCH-01");
			rule3.setDescription("Exemple de contrôle avec extraction de l'année d'une date avec et comparason avec une valleurdec Macro.");
			rule3.setSubject(internalFieldDate);
			rule3.setMessage("L'année de la date de création, si elle existe doit être l'année en cours.");
			// When the field is present, its year must equal the current year stored in the macro.
			rule3.setDslExpression("isPresent($rub) => yearFromDate($rub) = @ANNEE_EN_COURS");
			rule3.setType(ControlType.CCH);
			rule3.setCriticity(RuleCriticity.NOT_BLOCKING);
			// Every sample rule uses id "01"; their names, built from block id, field id and
			// control type, tell them apart.
			rule3.setId(ZERO_ONE_STRING);
			ruleSet.getRules().add(rule3);
		}
		Declaration declaration = saturneFactory.createDeclaration();
		rootObject.getDeclarations().add(declaration);
		declaration.setName(declaration1Name);
		declaration.setDescription(POSTFIX_DESCRIPTION + declaration1Name);
		// Maps the declaration-key field to a list holding value1, the same Value object as in the
		// enumeration, so this declaration is tied to code "01".
		Map<Field, EList<Value>> map = declaration.getKeyValues().map();
		BasicEList<Value> list = new BasicEList<>();
		list.add(value1);
		map.put(field, list);
		Rule rule1 = saturneFactory.createRule();
		rule1.setName("OBJET.001/CCH-01");
		rule1.setDescription("Exemple de contrôle sur la présence de rubrique.\nCe contrôle est écrit en DSL et utilise une fonction externe (Externale Function) déclarée dans la \"Rule Configuration\"");
		rule1.setSubject(internalFieldID);
		rule1.setMessage("La rubrique doit être présente"); 
		// Checks that the OBJET "001" identifier is present, using the isPresent external
		// function; the failure is BLOCKING.
		rule1.setDslExpression("isPresent($rub)"); 
		rule1.setType(ControlType.CCH);
		rule1.setCriticity(RuleCriticity.BLOCKING);
		rule1.setId(ZERO_ONE_STRING);
		ruleSet.getRules().add(rule1);
		Rule rule2 = saturneFactory.createRule();
		rule2.setName("OBJET.002/CRE-01");
		rule2.setDescription("Exemple de contrôle sur la concaténation de deux valeurs alphanumérique qui doit être différent d'une constante enregistré dans la liste de Macros.\nCe contrôle est écrit en DSL et utilise une fonction externe (Externale Function) et une valleur Macro déclarés tous les deux dans la \"Rule Configuration\"");
		rule2.setSubject(internalFieldRef);
		rule2.setMessage("Valeur concaténée égale à la réfénrence de la première colonne du dataSource"); 
		// Concatenates the OBJET "002" value with header field ENVOI.001 and requires the result
		// to differ from the REF_DATASOURCE macro.
		rule2.setDslExpression("concat($rub, ENVOI.001) != @REF_DATASOURCE"); 
		rule2.setType(ControlType.CRE);
		rule2.setCriticity(RuleCriticity.BLOCKING);
		rule2.setId(ZERO_ONE_STRING);
		ruleSet.getRules().add(rule2);
		// The report configuration is anchored on the header block, names the OBJET identifier
		// field "identifiant", and names the OBJET block "metier" with both anomaly counters on
		// and strict modes off.
		ReportConfiguration configuration = saturneFactory.createReportConfiguration();
		rootObject.setReportConfiguration(configuration);
		configuration.setName("Envoi");
		configuration.setBlock(header);
		FieldContext fieldContext = saturneFactory.createFieldContext();
		fieldContext.setField(internalFieldID);
		fieldContext.setName("identifiant");
		configuration.getFieldContexts().add(fieldContext);
		BlockContext blockContext = saturneFactory.createBlockContext();
		blockContext.setBlock(internalBlock);
		blockContext.setName("metier");
		blockContext.setStrictSelf(false);
		blockContext.setStrictSubContexts(false);
		blockContext.setUseAnomalyCounter(true);
		blockContext.setUseTotalAnomalyCounter(true);
		configuration.getBlockContexts().add(blockContext);
		
		
		return rootObject;
	}
	
	/**
	 * Appel du constructeurs d'element de Rubriques de SATURNE
	 * @param id Identifiant de l'element SATURNE
	 * @param name Nom de l'element SATURNE
	 * @param occurence usage de l'element SATURNE
	 * @param datatype Type associe a l'element SATURNE
	 * @return Rubrique Data type
	 */
	private Field createField(String id, String name, UsageType occurence, DataType datatype) {
		// Uses the static SATURNE_FACTORY rather than the factory handed to createInitialModel;
		// the description is "Description : " followed by the name, e.g. "Description :
		// Identifiant".
		Field internalFieldID = SATURNE_FACTORY.createField();
		internalFieldID.setId(id);
		internalFieldID.setName(name); 
		internalFieldID.setDescription(POSTFIX_DESCRIPTION + name); 
		internalFieldID.setUsage(occurence);
		internalFieldID.setDataType(datatype);
		return internalFieldID;
	}
	
	/**
	 * Appel du constructeurs d'element de Blocks de SATURNE
	 * @param id Identifiant du block
	 * @param name Nom du block
	 * @param upperBound Occurence maximum du block
	 * @param lowerBound Occurence minimum du block
	 * @param usageType Usage du block
	 * @return Block data type
	 */
	private Block createBlock(String id, String name, int upperBound, int lowerBound, UsageType usageType) {
		Block block = SATURNE_FACTORY.createBlock();
		// Shared attributes are filled by setBlock, the same helper the header and declaration
		// builders use.
		setBlock(block, id, name, upperBound, lowerBound, usageType);
		return block;
	}

	/**
	 * Appel du constructeurs de block d'entete d'envoi SATURNE
	 * @param id Identifiant du block
	 * @param name Nom du block
	 * @param lowerBound Occurence minimum du block
	 * @param upperBound Occurence maximum du block
	 * @param usageType Usage du block
	 * @return HeaderBlock data type
	 */
	private HeaderBlock createHeaderBlock(String id, String name, int lowerBound, int upperBound, UsageType usageType) {
		HeaderBlock block = SATURNE_FACTORY.createHeaderBlock();
		// The arguments go to setBlock in the same order, so lowerBound and upperBound keep their
		// meaning.
		setBlock(block, id, name, lowerBound, upperBound, usageType);
		return block;
	}

	/**
	 * Appel du constructeurs de block de declarations de SATURNE
	 * @param id Identifiant du block
	 * @param name Nom du block
	 * @param lowerBound Occurence minimum du block
	 * @param upperBound Occurence maximum du block
	 * @param usageType Usage du block
	 * @return DeclarationBlock data type
	 */
	private DeclarationBlock createDeclarationBlock(String id, String name, int lowerBound, int upperBound, UsageType usageType) {
		DeclarationBlock block = SATURNE_FACTORY.createDeclarationBlock();
		// As for the header block, bounds pass straight through to setBlock unchanged.
		setBlock(block, id, name, lowerBound, upperBound, usageType);
		return block;
	}
	
	/**
	 * Renseigne les attributs d'un block SATURNE
	 * @param block Block data type
	 * @param id Identifiant du block
	 * @param name Nom du block
	 * @param lowerBound Occurence minimum du block
	 * @param upperBound Occurence maximum du block
	 * @param usageType Usage du block
	 */
	private void setBlock(Block block, String id, String name, int lowerBound, int upperBound, UsageType usageType) {
		block.setId(id);
		block.setName(name); 
		// The description is the prefix plus the name, e.g. "Total de l'envoi" gives "Description
		// : Total de l'envoi".
		block.setDescription(POSTFIX_DESCRIPTION + name); 
		block.setUpperBound(upperBound);
		block.setLowerBound(lowerBound);
		block.setUsage(usageType);
	}
}

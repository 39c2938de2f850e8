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
import fr.brisalor.saturne.NumericDataType;
import fr.brisalor.saturne.Refinement;
import fr.brisalor.saturne.ReportConfiguration;
import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.ReusedBlockSet;
import fr.brisalor.saturne.ReusedField;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.RuleSet;
import fr.brisalor.saturne.RulesConfiguration;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.Value;

import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance
 * hierarchy until a non-null result is returned, which is the result of the
 * switch. <!-- end-user-doc -->
 * @see fr.brisalor.saturne.SaturnePackage
 * @generated
 */
public class SaturneSwitch<T> extends Switch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected static SaturnePackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public SaturneSwitch() {
		if (modelPackage == null) {
			modelPackage = SaturnePackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case SaturnePackage.NAMED_ELEMENT: {
			NamedElement namedElement = (NamedElement)theEObject;
			T result = caseNamedElement(namedElement);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.ID_QUALIFIED_ELEMENT: {
			IdQualifiedElement idQualifiedElement = (IdQualifiedElement)theEObject;
			T result = caseIdQualifiedElement(idQualifiedElement);
			if (result == null) result = caseNamedElement(idQualifiedElement);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.STANDARD: {
			Standard standard = (Standard)theEObject;
			T result = caseStandard(standard);
			if (result == null) result = caseIdQualifiedElement(standard);
			if (result == null) result = caseNamedElement(standard);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.MESSAGE_ELEMENT: {
			MessageElement messageElement = (MessageElement)theEObject;
			T result = caseMessageElement(messageElement);
			if (result == null) result = caseIdQualifiedElement(messageElement);
			if (result == null) result = caseNamedElement(messageElement);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.MESSAGE: {
			Message message = (Message)theEObject;
			T result = caseMessage(message);
			if (result == null) result = caseMessageElement(message);
			if (result == null) result = caseIdQualifiedElement(message);
			if (result == null) result = caseNamedElement(message);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.BLOCK: {
			Block block = (Block)theEObject;
			T result = caseBlock(block);
			if (result == null) result = caseMessageElement(block);
			if (result == null) result = caseIdQualifiedElement(block);
			if (result == null) result = caseNamedElement(block);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.HEADER_BLOCK: {
			HeaderBlock headerBlock = (HeaderBlock)theEObject;
			T result = caseHeaderBlock(headerBlock);
			if (result == null) result = caseBlock(headerBlock);
			if (result == null) result = caseMessageElement(headerBlock);
			if (result == null) result = caseIdQualifiedElement(headerBlock);
			if (result == null) result = caseNamedElement(headerBlock);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.DECLARATION_BLOCK: {
			DeclarationBlock declarationBlock = (DeclarationBlock)theEObject;
			T result = caseDeclarationBlock(declarationBlock);
			if (result == null) result = caseBlock(declarationBlock);
			if (result == null) result = caseMessageElement(declarationBlock);
			if (result == null) result = caseIdQualifiedElement(declarationBlock);
			if (result == null) result = caseNamedElement(declarationBlock);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.FIELD: {
			Field field = (Field)theEObject;
			T result = caseField(field);
			if (result == null) result = caseMessageElement(field);
			if (result == null) result = caseIdQualifiedElement(field);
			if (result == null) result = caseNamedElement(field);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.VALUE: {
			Value value = (Value)theEObject;
			T result = caseValue(value);
			if (result == null) result = caseIdQualifiedElement(value);
			if (result == null) result = caseNamedElement(value);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.DATA_TYPE: {
			DataType dataType = (DataType)theEObject;
			T result = caseDataType(dataType);
			if (result == null) result = caseIdQualifiedElement(dataType);
			if (result == null) result = caseNamedElement(dataType);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.ENUM_DATA_TYPE: {
			EnumDataType enumDataType = (EnumDataType)theEObject;
			T result = caseEnumDataType(enumDataType);
			if (result == null) result = caseDataType(enumDataType);
			if (result == null) result = caseIdQualifiedElement(enumDataType);
			if (result == null) result = caseNamedElement(enumDataType);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.ALPHANUMERIC_DATA_TYPE: {
			AlphanumericDataType alphanumericDataType = (AlphanumericDataType)theEObject;
			T result = caseAlphanumericDataType(alphanumericDataType);
			if (result == null) result = caseDataType(alphanumericDataType);
			if (result == null) result = caseIdQualifiedElement(alphanumericDataType);
			if (result == null) result = caseNamedElement(alphanumericDataType);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.NUMERIC_DATA_TYPE: {
			NumericDataType numericDataType = (NumericDataType)theEObject;
			T result = caseNumericDataType(numericDataType);
			if (result == null) result = caseDataType(numericDataType);
			if (result == null) result = caseIdQualifiedElement(numericDataType);
			if (result == null) result = caseNamedElement(numericDataType);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.DATE_DATA_TYPE: {
			DateDataType dateDataType = (DateDataType)theEObject;
			T result = caseDateDataType(dateDataType);
			if (result == null) result = caseDataType(dateDataType);
			if (result == null) result = caseIdQualifiedElement(dateDataType);
			if (result == null) result = caseNamedElement(dateDataType);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.EXTERNAL_DATA_TYPE: {
			ExternalDataType externalDataType = (ExternalDataType)theEObject;
			T result = caseExternalDataType(externalDataType);
			if (result == null) result = caseDataType(externalDataType);
			if (result == null) result = caseIdQualifiedElement(externalDataType);
			if (result == null) result = caseNamedElement(externalDataType);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.DATA_SOURCE: {
			DataSource dataSource = (DataSource)theEObject;
			T result = caseDataSource(dataSource);
			if (result == null) result = caseIdQualifiedElement(dataSource);
			if (result == null) result = caseNamedElement(dataSource);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.CSV_DATA_SOURCE: {
			CSVDataSource csvDataSource = (CSVDataSource)theEObject;
			T result = caseCSVDataSource(csvDataSource);
			if (result == null) result = caseDataSource(csvDataSource);
			if (result == null) result = caseIdQualifiedElement(csvDataSource);
			if (result == null) result = caseNamedElement(csvDataSource);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.EXTERNAL_DATA_TABLE: {
			ExternalDataTable externalDataTable = (ExternalDataTable)theEObject;
			T result = caseExternalDataTable(externalDataTable);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.CSV_EXTERNAL_DATA_TABLE: {
			CSVExternalDataTable csvExternalDataTable = (CSVExternalDataTable)theEObject;
			T result = caseCSVExternalDataTable(csvExternalDataTable);
			if (result == null) result = caseExternalDataTable(csvExternalDataTable);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.GENERIC_RULE: {
			GenericRule genericRule = (GenericRule)theEObject;
			T result = caseGenericRule(genericRule);
			if (result == null) result = caseNamedElement(genericRule);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.ALIAS: {
			Alias alias = (Alias)theEObject;
			T result = caseAlias(alias);
			if (result == null) result = caseNamedElement(alias);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.MACRO: {
			Macro macro = (Macro)theEObject;
			T result = caseMacro(macro);
			if (result == null) result = caseNamedElement(macro);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.EXTERNAL_FUNCTION_DEFINITION: {
			ExternalFunctionDefinition externalFunctionDefinition = (ExternalFunctionDefinition)theEObject;
			T result = caseExternalFunctionDefinition(externalFunctionDefinition);
			if (result == null) result = caseNamedElement(externalFunctionDefinition);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.RULES_CONFIGURATION: {
			RulesConfiguration rulesConfiguration = (RulesConfiguration)theEObject;
			T result = caseRulesConfiguration(rulesConfiguration);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.DECLARATION: {
			Declaration declaration = (Declaration)theEObject;
			T result = caseDeclaration(declaration);
			if (result == null) result = caseNamedElement(declaration);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.FIELD_TO_VALUE_MAP: {
			@SuppressWarnings("unchecked") Map.Entry<Field, EList<Value>> fieldToValueMap = (Map.Entry<Field, EList<Value>>)theEObject;
			T result = caseFieldToValueMap(fieldToValueMap);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.REFINEMENT: {
			Refinement refinement = (Refinement)theEObject;
			T result = caseRefinement(refinement);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.BLOCK_REFINEMENT: {
			BlockRefinement blockRefinement = (BlockRefinement)theEObject;
			T result = caseBlockRefinement(blockRefinement);
			if (result == null) result = caseRefinement(blockRefinement);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.BOUND_REFINEMENT: {
			BoundRefinement boundRefinement = (BoundRefinement)theEObject;
			T result = caseBoundRefinement(boundRefinement);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.FIELD_REFINEMENT: {
			FieldRefinement fieldRefinement = (FieldRefinement)theEObject;
			T result = caseFieldRefinement(fieldRefinement);
			if (result == null) result = caseRefinement(fieldRefinement);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.REPORT_CONFIGURATION: {
			ReportConfiguration reportConfiguration = (ReportConfiguration)theEObject;
			T result = caseReportConfiguration(reportConfiguration);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.FIELD_CONTEXT: {
			FieldContext fieldContext = (FieldContext)theEObject;
			T result = caseFieldContext(fieldContext);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.BLOCK_CONTEXT: {
			BlockContext blockContext = (BlockContext)theEObject;
			T result = caseBlockContext(blockContext);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.RULE_SET: {
			RuleSet ruleSet = (RuleSet)theEObject;
			T result = caseRuleSet(ruleSet);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.DATA_TYPE_SET: {
			DataTypeSet dataTypeSet = (DataTypeSet)theEObject;
			T result = caseDataTypeSet(dataTypeSet);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.DATA_SOURCE_SET: {
			DataSourceSet dataSourceSet = (DataSourceSet)theEObject;
			T result = caseDataSourceSet(dataSourceSet);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.JAVA_RULE: {
			JavaRule javaRule = (JavaRule)theEObject;
			T result = caseJavaRule(javaRule);
			if (result == null) result = caseGenericRule(javaRule);
			if (result == null) result = caseNamedElement(javaRule);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case SaturnePackage.RULE: {
			Rule rule = (Rule)theEObject;
			T result = caseRule(rule);
			if (result == null) result = caseGenericRule(rule);
			if (result == null) result = caseNamedElement(rule);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 39: {
			CsvDataValue csvDataValue = (CsvDataValue)theEObject;
			T result = caseCsvDataValue(csvDataValue);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 40: {
			ReusedBlock reusedBlock = (ReusedBlock)theEObject;
			T result = caseReusedBlock(reusedBlock);
			if (result == null) result = caseIdQualifiedElement(reusedBlock);
			if (result == null) result = caseNamedElement(reusedBlock);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 41: {
			ReusedBlockSet reusedBlockSet = (ReusedBlockSet)theEObject;
			T result = caseReusedBlockSet(reusedBlockSet);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 42: {
			ReusedField reusedField = (ReusedField)theEObject;
			T result = caseReusedField(reusedField);
			if (result == null) result = caseField(reusedField);
			if (result == null) result = caseMessageElement(reusedField);
			if (result == null) result = caseIdQualifiedElement(reusedField);
			if (result == null) result = caseNamedElement(reusedField);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 43: {
			AbstractBinding abstractBinding = (AbstractBinding)theEObject;
			T result = caseAbstractBinding(abstractBinding);
			if (result == null) result = caseIdQualifiedElement(abstractBinding);
			if (result == null) result = caseNamedElement(abstractBinding);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 44: {
			ForeignKeyBinding foreignKeyBinding = (ForeignKeyBinding)theEObject;
			T result = caseForeignKeyBinding(foreignKeyBinding);
			if (result == null) result = caseAbstractBinding(foreignKeyBinding);
			if (result == null) result = caseIdQualifiedElement(foreignKeyBinding);
			if (result == null) result = caseNamedElement(foreignKeyBinding);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 45: {
			FunctionBinding functionBinding = (FunctionBinding)theEObject;
			T result = caseFunctionBinding(functionBinding);
			if (result == null) result = caseAbstractBinding(functionBinding);
			if (result == null) result = caseIdQualifiedElement(functionBinding);
			if (result == null) result = caseNamedElement(functionBinding);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 46: {
			BindingSet bindingSet = (BindingSet)theEObject;
			T result = caseBindingSet(bindingSet);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedElement(NamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Id Qualified Element</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '<em>Id Qualified Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIdQualifiedElement(IdQualifiedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Standard</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Standard</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStandard(Standard object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message Element</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Message Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMessageElement(MessageElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Message</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMessage(Message object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Block</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Block</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBlock(Block object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Header Block</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Header Block</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHeaderBlock(HeaderBlock object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Declaration Block</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Declaration Block</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDeclarationBlock(DeclarationBlock object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Field</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Field</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseField(Field object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Value</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValue(Value object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataType(DataType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Enum Data Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Enum Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEnumDataType(EnumDataType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Alphanumeric Data Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Alphanumeric Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAlphanumericDataType(AlphanumericDataType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Numeric Data Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Numeric Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNumericDataType(NumericDataType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Date Data Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Date Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDateDataType(DateDataType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>External Data Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>External Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExternalDataType(ExternalDataType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Source</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Source</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataSource(DataSource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>CSV Data Source</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>CSV Data Source</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCSVDataSource(CSVDataSource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>External Data Table</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>External Data Table</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExternalDataTable(ExternalDataTable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>CSV External Data Table</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>CSV External Data Table</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCSVExternalDataTable(CSVExternalDataTable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Generic Rule</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Generic Rule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGenericRule(GenericRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Alias</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Alias</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAlias(Alias object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Macro</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Macro</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMacro(Macro object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>External Function Definition</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '<em>External Function Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExternalFunctionDefinition(ExternalFunctionDefinition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Rules Configuration</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '<em>Rules Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRulesConfiguration(RulesConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Declaration</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '<em>Declaration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDeclaration(Declaration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Field To Value Map</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '<em>Field To Value Map</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFieldToValueMap(Map.Entry<Field, EList<Value>> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Refinement</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Refinement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRefinement(Refinement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Block Refinement</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '<em>Block Refinement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBlockRefinement(BlockRefinement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Bound Refinement</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '<em>Bound Refinement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBoundRefinement(BoundRefinement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Field Refinement</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '<em>Field Refinement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFieldRefinement(FieldRefinement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Report Configuration</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Report Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportConfiguration(ReportConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Field Context</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Field Context</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFieldContext(FieldContext object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Block Context</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Block Context</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBlockContext(BlockContext object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule Set</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rule Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRuleSet(RuleSet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Type Set</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Type Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataTypeSet(DataTypeSet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Source Set</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Source Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataSourceSet(DataSourceSet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Java Rule</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Java Rule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseJavaRule(JavaRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRule(Rule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Csv Data Value</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Csv Data Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCsvDataValue(CsvDataValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Reused Block</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Reused Block</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReusedBlock(ReusedBlock object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Binding</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractBinding(AbstractBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Reused Block Set</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '<em>Reused Block Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReusedBlockSet(ReusedBlockSet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Foreign Key Binding</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Foreign Key Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseForeignKeyBinding(ForeignKeyBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Reused Field</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Reused Field</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReusedField(ReusedField object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Function Binding</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Function Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFunctionBinding(FunctionBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Binding Set</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Binding Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBindingSet(BindingSet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>EObject</b></em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch, but this is the last case anyway. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>EObject</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //SaturneSwitch

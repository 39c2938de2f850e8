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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see fr.brisalor.saturne.SaturnePackage
 * @generated
 */
public class SaturneAdapterFactory extends AdapterFactoryImpl
{
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static SaturnePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SaturneAdapterFactory()
	{
		if (modelPackage == null)
		{
			modelPackage = SaturnePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object)
	{
		if (object == modelPackage)
		{
			return true;
		}
		if (object instanceof EObject)
		{
			if (((EObject)object).eClass().getEPackage() == modelPackage)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SaturneSwitch<Adapter> modelSwitch =
		new SaturneSwitch<Adapter>()
		{
			@Override
			public Adapter caseNamedElement(NamedElement object)
			{
				return createNamedElementAdapter();
			}
			@Override
			public Adapter caseIdQualifiedElement(IdQualifiedElement object)
			{
				return createIdQualifiedElementAdapter();
			}
			@Override
			public Adapter caseStandard(Standard object)
			{
				return createStandardAdapter();
			}
			@Override
			public Adapter caseMessageElement(MessageElement object)
			{
				return createMessageElementAdapter();
			}
			@Override
			public Adapter caseMessage(Message object)
			{
				return createMessageAdapter();
			}
			@Override
			public Adapter caseBlock(Block object)
			{
				return createBlockAdapter();
			}
			@Override
			public Adapter caseHeaderBlock(HeaderBlock object)
			{
				return createHeaderBlockAdapter();
			}
			@Override
			public Adapter caseDeclarationBlock(DeclarationBlock object)
			{
				return createDeclarationBlockAdapter();
			}
			@Override
			public Adapter caseField(Field object)
			{
				return createFieldAdapter();
			}
			@Override
			public Adapter caseValue(Value object)
			{
				return createValueAdapter();
			}
			@Override
			public Adapter caseDataType(DataType object)
			{
				return createDataTypeAdapter();
			}
			@Override
			public Adapter caseEnumDataType(EnumDataType object)
			{
				return createEnumDataTypeAdapter();
			}
			@Override
			public Adapter caseAlphanumericDataType(AlphanumericDataType object)
			{
				return createAlphanumericDataTypeAdapter();
			}
			@Override
			public Adapter caseNumericDataType(NumericDataType object)
			{
				return createNumericDataTypeAdapter();
			}
			@Override
			public Adapter caseDateDataType(DateDataType object)
			{
				return createDateDataTypeAdapter();
			}
			@Override
			public Adapter caseExternalDataType(ExternalDataType object)
			{
				return createExternalDataTypeAdapter();
			}
			@Override
			public Adapter caseDataSource(DataSource object)
			{
				return createDataSourceAdapter();
			}
			@Override
			public Adapter caseCSVDataSource(CSVDataSource object)
			{
				return createCSVDataSourceAdapter();
			}
			@Override
			public Adapter caseExternalDataTable(ExternalDataTable object)
			{
				return createExternalDataTableAdapter();
			}
			@Override
			public Adapter caseCSVExternalDataTable(CSVExternalDataTable object)
			{
				return createCSVExternalDataTableAdapter();
			}
			@Override
			public Adapter caseGenericRule(GenericRule object)
			{
				return createGenericRuleAdapter();
			}
			@Override
			public Adapter caseAlias(Alias object)
			{
				return createAliasAdapter();
			}
			@Override
			public Adapter caseMacro(Macro object)
			{
				return createMacroAdapter();
			}
			@Override
			public Adapter caseExternalFunctionDefinition(ExternalFunctionDefinition object)
			{
				return createExternalFunctionDefinitionAdapter();
			}
			@Override
			public Adapter caseRulesConfiguration(RulesConfiguration object)
			{
				return createRulesConfigurationAdapter();
			}
			@Override
			public Adapter caseDeclaration(Declaration object)
			{
				return createDeclarationAdapter();
			}
			@Override
			public Adapter caseFieldToValueMap(Map.Entry<Field, EList<Value>> object)
			{
				return createFieldToValueMapAdapter();
			}
			@Override
			public Adapter caseRefinement(Refinement object)
			{
				return createRefinementAdapter();
			}
			@Override
			public Adapter caseBlockRefinement(BlockRefinement object)
			{
				return createBlockRefinementAdapter();
			}
			@Override
			public Adapter caseBoundRefinement(BoundRefinement object)
			{
				return createBoundRefinementAdapter();
			}
			@Override
			public Adapter caseFieldRefinement(FieldRefinement object)
			{
				return createFieldRefinementAdapter();
			}
			@Override
			public Adapter caseReportConfiguration(ReportConfiguration object)
			{
				return createReportConfigurationAdapter();
			}
			@Override
			public Adapter caseFieldContext(FieldContext object)
			{
				return createFieldContextAdapter();
			}
			@Override
			public Adapter caseBlockContext(BlockContext object)
			{
				return createBlockContextAdapter();
			}
			@Override
			public Adapter caseRuleSet(RuleSet object)
			{
				return createRuleSetAdapter();
			}
			@Override
			public Adapter caseDataTypeSet(DataTypeSet object)
			{
				return createDataTypeSetAdapter();
			}
			@Override
			public Adapter caseDataSourceSet(DataSourceSet object)
			{
				return createDataSourceSetAdapter();
			}
			@Override
			public Adapter caseJavaRule(JavaRule object)
			{
				return createJavaRuleAdapter();
			}
			@Override
			public Adapter caseRule(Rule object)
			{
				return createRuleAdapter();
			}
			@Override
			public Adapter caseCsvDataValue(CsvDataValue object)
			{
				return createCsvDataValueAdapter();
			}
			@Override
			public Adapter caseReusedBlock(ReusedBlock object)
			{
				return createReusedBlockAdapter();
			}
			@Override
			public Adapter caseReusedBlockSet(ReusedBlockSet object)
			{
				return createReusedBlockSetAdapter();
			}
			@Override
			public Adapter caseReusedField(ReusedField object)
			{
				return createReusedFieldAdapter();
			}
			@Override
			public Adapter caseAbstractBinding(AbstractBinding object)
			{
				return createAbstractBindingAdapter();
			}
			@Override
			public Adapter caseForeignKeyBinding(ForeignKeyBinding object)
			{
				return createForeignKeyBindingAdapter();
			}
			@Override
			public Adapter caseFunctionBinding(FunctionBinding object)
			{
				return createFunctionBindingAdapter();
			}
			@Override
			public Adapter caseBindingSet(BindingSet object)
			{
				return createBindingSetAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object)
			{
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target)
	{
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.NamedElement <em>Named Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.NamedElement
	 * @generated
	 */
	public Adapter createNamedElementAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.IdQualifiedElement <em>Id Qualified Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.IdQualifiedElement
	 * @generated
	 */
	public Adapter createIdQualifiedElementAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.Standard <em>Standard</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.Standard
	 * @generated
	 */
	public Adapter createStandardAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.MessageElement <em>Message Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.MessageElement
	 * @generated
	 */
	public Adapter createMessageElementAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.Message <em>Message</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.Message
	 * @generated
	 */
	public Adapter createMessageAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.Block <em>Block</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.Block
	 * @generated
	 */
	public Adapter createBlockAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.HeaderBlock <em>Header Block</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.HeaderBlock
	 * @generated
	 */
	public Adapter createHeaderBlockAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.DeclarationBlock <em>Declaration Block</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.DeclarationBlock
	 * @generated
	 */
	public Adapter createDeclarationBlockAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.Field <em>Field</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.Field
	 * @generated
	 */
	public Adapter createFieldAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.Value <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.Value
	 * @generated
	 */
	public Adapter createValueAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.DataType <em>Data Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.DataType
	 * @generated
	 */
	public Adapter createDataTypeAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.EnumDataType <em>Enum Data Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.EnumDataType
	 * @generated
	 */
	public Adapter createEnumDataTypeAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.AlphanumericDataType <em>Alphanumeric Data Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.AlphanumericDataType
	 * @generated
	 */
	public Adapter createAlphanumericDataTypeAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.NumericDataType <em>Numeric Data Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.NumericDataType
	 * @generated
	 */
	public Adapter createNumericDataTypeAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.DateDataType <em>Date Data Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.DateDataType
	 * @generated
	 */
	public Adapter createDateDataTypeAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.ExternalDataType <em>External Data Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.ExternalDataType
	 * @generated
	 */
	public Adapter createExternalDataTypeAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.DataSource <em>Data Source</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.DataSource
	 * @generated
	 */
	public Adapter createDataSourceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.CSVDataSource <em>CSV Data Source</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.CSVDataSource
	 * @generated
	 */
	public Adapter createCSVDataSourceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.ExternalDataTable <em>External Data Table</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.ExternalDataTable
	 * @generated
	 */
	public Adapter createExternalDataTableAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.CSVExternalDataTable <em>CSV External Data Table</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.CSVExternalDataTable
	 * @generated
	 */
	public Adapter createCSVExternalDataTableAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.GenericRule <em>Generic Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.GenericRule
	 * @generated
	 */
	public Adapter createGenericRuleAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.Alias <em>Alias</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.Alias
	 * @generated
	 */
	public Adapter createAliasAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.Macro <em>Macro</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.Macro
	 * @generated
	 */
	public Adapter createMacroAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.ExternalFunctionDefinition <em>External Function Definition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.ExternalFunctionDefinition
	 * @generated
	 */
	public Adapter createExternalFunctionDefinitionAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.RulesConfiguration <em>Rules Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.RulesConfiguration
	 * @generated
	 */
	public Adapter createRulesConfigurationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.Declaration <em>Declaration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.Declaration
	 * @generated
	 */
	public Adapter createDeclarationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link java.util.Map.Entry <em>Field To Value Map</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see java.util.Map.Entry
	 * @generated
	 */
	public Adapter createFieldToValueMapAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.Refinement <em>Refinement</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.Refinement
	 * @generated
	 */
	public Adapter createRefinementAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.BlockRefinement <em>Block Refinement</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.BlockRefinement
	 * @generated
	 */
	public Adapter createBlockRefinementAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.BoundRefinement <em>Bound Refinement</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.BoundRefinement
	 * @generated
	 */
	public Adapter createBoundRefinementAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.FieldRefinement <em>Field Refinement</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.FieldRefinement
	 * @generated
	 */
	public Adapter createFieldRefinementAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.ReportConfiguration <em>Report Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.ReportConfiguration
	 * @generated
	 */
	public Adapter createReportConfigurationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.FieldContext <em>Field Context</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.FieldContext
	 * @generated
	 */
	public Adapter createFieldContextAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.BlockContext <em>Block Context</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.BlockContext
	 * @generated
	 */
	public Adapter createBlockContextAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.RuleSet <em>Rule Set</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.RuleSet
	 * @generated
	 */
	public Adapter createRuleSetAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.DataTypeSet <em>Data Type Set</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.DataTypeSet
	 * @generated
	 */
	public Adapter createDataTypeSetAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.DataSourceSet <em>Data Source Set</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.DataSourceSet
	 * @generated
	 */
	public Adapter createDataSourceSetAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.JavaRule <em>Java Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.JavaRule
	 * @generated
	 */
	public Adapter createJavaRuleAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.Rule <em>Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.Rule
	 * @generated
	 */
	public Adapter createRuleAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.CsvDataValue <em>Csv Data Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.CsvDataValue
	 * @generated
	 */
	public Adapter createCsvDataValueAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.ReusedBlock <em>Reused Block</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.ReusedBlock
	 * @generated
	 */
	public Adapter createReusedBlockAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.AbstractBinding <em>Abstract Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.AbstractBinding
	 * @generated
	 */
	public Adapter createAbstractBindingAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.ReusedBlockSet <em>Reused Block Set</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.ReusedBlockSet
	 * @generated
	 */
	public Adapter createReusedBlockSetAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.ForeignKeyBinding <em>Foreign Key Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.ForeignKeyBinding
	 * @generated
	 */
	public Adapter createForeignKeyBindingAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.ReusedField <em>Reused Field</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.ReusedField
	 * @generated
	 */
	public Adapter createReusedFieldAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.FunctionBinding <em>Function Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.FunctionBinding
	 * @generated
	 */
	public Adapter createFunctionBindingAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.BindingSet <em>Binding Set</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.BindingSet
	 * @generated
	 */
	public Adapter createBindingSetAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter()
	{
		return null;
	}

}

package fr.brisalor.saturne.validatorgenhelper;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperFactory
 * @model kind="package"
 * @generated
 */
public interface ValidatorgenhelperPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "validatorgenhelper";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.brisalor.fr/validatorgenhelper/1.0";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "validatorgenhelper";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ValidatorgenhelperPackage eINSTANCE = fr.brisalor.saturne.validatorgenhelper.impl.ValidatorgenhelperPackageImpl
			.init();

	/**
	 * The meta object id for the '{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidatorGenHelperImpl <em>Validator Gen Helper</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see fr.brisalor.saturne.validatorgenhelper.impl.ValidatorGenHelperImpl
	 * @see fr.brisalor.saturne.validatorgenhelper.impl.ValidatorgenhelperPackageImpl#getValidatorGenHelper()
	 * @generated
	 */
	int VALIDATOR_GEN_HELPER = 0;

	/**
	 * The feature id for the '<em><b>Rules Ref</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALIDATOR_GEN_HELPER__RULES_REF = 0;

	/**
	 * The feature id for the '<em><b>Validation Exec Contexts</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALIDATOR_GEN_HELPER__VALIDATION_EXEC_CONTEXTS = 1;

	/**
	 * The feature id for the '<em><b>All Semantic Used Data</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALIDATOR_GEN_HELPER__ALL_SEMANTIC_USED_DATA = 2;

	/**
	 * The feature id for the '<em><b>Kb Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALIDATOR_GEN_HELPER__KB_NAME = 3;

	/**
	 * The feature id for the '<em><b>Standard</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALIDATOR_GEN_HELPER__STANDARD = 4;

	/**
	 * The number of structural features of the '<em>Validator Gen Helper</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALIDATOR_GEN_HELPER_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link fr.brisalor.saturne.validatorgenhelper.impl.RuleRefImpl <em>Rule Ref</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see fr.brisalor.saturne.validatorgenhelper.impl.RuleRefImpl
	 * @see fr.brisalor.saturne.validatorgenhelper.impl.ValidatorgenhelperPackageImpl#getRuleRef()
	 * @generated
	 */
	int RULE_REF = 1;

	/**
	 * The feature id for the '<em><b>Rule</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RULE_REF__RULE = 0;

	/**
	 * The feature id for the '<em><b>Rule Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RULE_REF__RULE_NAME = 1;

	/**
	 * The number of structural features of the '<em>Rule Ref</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RULE_REF_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link fr.brisalor.saturne.validatorgenhelper.impl.DslRuleRefImpl <em>Dsl Rule Ref</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see fr.brisalor.saturne.validatorgenhelper.impl.DslRuleRefImpl
	 * @see fr.brisalor.saturne.validatorgenhelper.impl.ValidatorgenhelperPackageImpl#getDslRuleRef()
	 * @generated
	 */
	int DSL_RULE_REF = 2;

	/**
	 * The feature id for the '<em><b>Rule</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DSL_RULE_REF__RULE = RULE_REF__RULE;

	/**
	 * The feature id for the '<em><b>Rule Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DSL_RULE_REF__RULE_NAME = RULE_REF__RULE_NAME;

	/**
	 * The feature id for the '<em><b>Expression</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DSL_RULE_REF__EXPRESSION = RULE_REF_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Dsl Rule Ref</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DSL_RULE_REF_FEATURE_COUNT = RULE_REF_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link fr.brisalor.saturne.validatorgenhelper.impl.JavaRuleRefImpl <em>Java Rule Ref</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see fr.brisalor.saturne.validatorgenhelper.impl.JavaRuleRefImpl
	 * @see fr.brisalor.saturne.validatorgenhelper.impl.ValidatorgenhelperPackageImpl#getJavaRuleRef()
	 * @generated
	 */
	int JAVA_RULE_REF = 3;

	/**
	 * The feature id for the '<em><b>Rule</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int JAVA_RULE_REF__RULE = RULE_REF__RULE;

	/**
	 * The feature id for the '<em><b>Rule Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int JAVA_RULE_REF__RULE_NAME = RULE_REF__RULE_NAME;

	/**
	 * The feature id for the '<em><b>Rule Class</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int JAVA_RULE_REF__RULE_CLASS = RULE_REF_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Java Rule Ref</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int JAVA_RULE_REF_FEATURE_COUNT = RULE_REF_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidationExecContextImpl <em>Validation Exec Context</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see fr.brisalor.saturne.validatorgenhelper.impl.ValidationExecContextImpl
	 * @see fr.brisalor.saturne.validatorgenhelper.impl.ValidatorgenhelperPackageImpl#getValidationExecContext()
	 * @generated
	 */
	int VALIDATION_EXEC_CONTEXT = 4;

	/**
	 * The feature id for the '<em><b>Block</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALIDATION_EXEC_CONTEXT__BLOCK = 0;

	/**
	 * The feature id for the '<em><b>Rule To Exec</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALIDATION_EXEC_CONTEXT__RULE_TO_EXEC = 1;

	/**
	 * The feature id for the '<em><b>Owned Field</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALIDATION_EXEC_CONTEXT__OWNED_FIELD = 2;

	/**
	 * The feature id for the '<em><b>Fields To Remove Syntactic With Iteration</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SYNTACTIC_WITH_ITERATION = 3;

	/**
	 * The feature id for the '<em><b>Fields To Remove Syntactic</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SYNTACTIC = 4;

	/**
	 * The feature id for the '<em><b>Fields To Remove Semantic</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SEMANTIC = 5;

	/**
	 * The feature id for the '<em><b>Semantic Used Data</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALIDATION_EXEC_CONTEXT__SEMANTIC_USED_DATA = 6;

	/**
	 * The feature id for the '<em><b>Syntactic Used Data</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALIDATION_EXEC_CONTEXT__SYNTACTIC_USED_DATA = 7;

	/**
	 * The feature id for the '<em><b>All Syntactic Fields For Iteration</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALIDATION_EXEC_CONTEXT__ALL_SYNTACTIC_FIELDS_FOR_ITERATION = 8;

	/**
	 * The number of structural features of the '<em>Validation Exec Context</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VALIDATION_EXEC_CONTEXT_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '{@link fr.brisalor.saturne.validatorgenhelper.impl.ReusedDslRuleRefImpl <em>Reused Dsl Rule Ref</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see fr.brisalor.saturne.validatorgenhelper.impl.ReusedDslRuleRefImpl
	 * @see fr.brisalor.saturne.validatorgenhelper.impl.ValidatorgenhelperPackageImpl#getReusedDslRuleRef()
	 * @generated
	 */
	int REUSED_DSL_RULE_REF = 5;

	/**
	 * The feature id for the '<em><b>Rule</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REUSED_DSL_RULE_REF__RULE = DSL_RULE_REF__RULE;

	/**
	 * The feature id for the '<em><b>Rule Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REUSED_DSL_RULE_REF__RULE_NAME = DSL_RULE_REF__RULE_NAME;

	/**
	 * The feature id for the '<em><b>Expression</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REUSED_DSL_RULE_REF__EXPRESSION = DSL_RULE_REF__EXPRESSION;

	/**
	 * The feature id for the '<em><b>Reusing Field</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REUSED_DSL_RULE_REF__REUSING_FIELD = DSL_RULE_REF_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Reused Dsl Rule Ref</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REUSED_DSL_RULE_REF_FEATURE_COUNT = DSL_RULE_REF_FEATURE_COUNT + 1;

	/**
	 * Returns the meta object for class '{@link fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper <em>Validator Gen Helper</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Validator Gen Helper</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper
	 * @generated
	 */
	EClass getValidatorGenHelper();

	/**
	 * Returns the meta object for the containment reference list '{@link fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getRulesRef <em>Rules Ref</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Rules Ref</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getRulesRef()
	 * @see #getValidatorGenHelper()
	 * @generated
	 */
	EReference getValidatorGenHelper_RulesRef();

	/**
	 * Returns the meta object for the containment reference list '{@link fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getValidationExecContexts <em>Validation Exec Contexts</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Validation Exec Contexts</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getValidationExecContexts()
	 * @see #getValidatorGenHelper()
	 * @generated
	 */
	EReference getValidatorGenHelper_ValidationExecContexts();

	/**
	 * Returns the meta object for the reference list '{@link fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getAllSemanticUsedData <em>All Semantic Used Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>All Semantic Used Data</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getAllSemanticUsedData()
	 * @see #getValidatorGenHelper()
	 * @generated
	 */
	EReference getValidatorGenHelper_AllSemanticUsedData();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getKbName <em>Kb Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Kb Name</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getKbName()
	 * @see #getValidatorGenHelper()
	 * @generated
	 */
	EAttribute getValidatorGenHelper_KbName();

	/**
	 * Returns the meta object for the containment reference '{@link fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getStandard <em>Standard</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Standard</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getStandard()
	 * @see #getValidatorGenHelper()
	 * @generated
	 */
	EReference getValidatorGenHelper_Standard();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.saturne.validatorgenhelper.RuleRef <em>Rule Ref</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Rule Ref</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.RuleRef
	 * @generated
	 */
	EClass getRuleRef();

	/**
	 * Returns the meta object for the reference '{@link fr.brisalor.saturne.validatorgenhelper.RuleRef#getRule <em>Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Rule</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.RuleRef#getRule()
	 * @see #getRuleRef()
	 * @generated
	 */
	EReference getRuleRef_Rule();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.saturne.validatorgenhelper.RuleRef#getRuleName <em>Rule Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Rule Name</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.RuleRef#getRuleName()
	 * @see #getRuleRef()
	 * @generated
	 */
	EAttribute getRuleRef_RuleName();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.saturne.validatorgenhelper.DslRuleRef <em>Dsl Rule Ref</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Dsl Rule Ref</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.DslRuleRef
	 * @generated
	 */
	EClass getDslRuleRef();

	/**
	 * Returns the meta object for the containment reference '{@link fr.brisalor.saturne.validatorgenhelper.DslRuleRef#getExpression <em>Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Expression</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.DslRuleRef#getExpression()
	 * @see #getDslRuleRef()
	 * @generated
	 */
	EReference getDslRuleRef_Expression();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.saturne.validatorgenhelper.JavaRuleRef <em>Java Rule Ref</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Java Rule Ref</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.JavaRuleRef
	 * @generated
	 */
	EClass getJavaRuleRef();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.saturne.validatorgenhelper.JavaRuleRef#getRuleClass <em>Rule Class</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Rule Class</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.JavaRuleRef#getRuleClass()
	 * @see #getJavaRuleRef()
	 * @generated
	 */
	EAttribute getJavaRuleRef_RuleClass();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext <em>Validation Exec Context</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Validation Exec Context</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidationExecContext
	 * @generated
	 */
	EClass getValidationExecContext();

	/**
	 * Returns the meta object for the reference '{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getBlock <em>Block</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Block</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getBlock()
	 * @see #getValidationExecContext()
	 * @generated
	 */
	EReference getValidationExecContext_Block();

	/**
	 * Returns the meta object for the reference list '{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getRuleToExec <em>Rule To Exec</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Rule To Exec</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getRuleToExec()
	 * @see #getValidationExecContext()
	 * @generated
	 */
	EReference getValidationExecContext_RuleToExec();

	/**
	 * Returns the meta object for the reference list '{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getOwnedField <em>Owned Field</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Owned Field</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getOwnedField()
	 * @see #getValidationExecContext()
	 * @generated
	 */
	EReference getValidationExecContext_OwnedField();

	/**
	 * Returns the meta object for the reference list '{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getFieldsToRemoveSyntacticWithIteration <em>Fields To Remove Syntactic With Iteration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Fields To Remove Syntactic With Iteration</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getFieldsToRemoveSyntacticWithIteration()
	 * @see #getValidationExecContext()
	 * @generated
	 */
	EReference getValidationExecContext_FieldsToRemoveSyntacticWithIteration();

	/**
	 * Returns the meta object for the reference list '{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getFieldsToRemoveSyntactic <em>Fields To Remove Syntactic</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Fields To Remove Syntactic</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getFieldsToRemoveSyntactic()
	 * @see #getValidationExecContext()
	 * @generated
	 */
	EReference getValidationExecContext_FieldsToRemoveSyntactic();

	/**
	 * Returns the meta object for the reference list '{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getFieldsToRemoveSemantic <em>Fields To Remove Semantic</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Fields To Remove Semantic</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getFieldsToRemoveSemantic()
	 * @see #getValidationExecContext()
	 * @generated
	 */
	EReference getValidationExecContext_FieldsToRemoveSemantic();

	/**
	 * Returns the meta object for the reference list '{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getSemanticUsedData <em>Semantic Used Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Semantic Used Data</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getSemanticUsedData()
	 * @see #getValidationExecContext()
	 * @generated
	 */
	EReference getValidationExecContext_SemanticUsedData();

	/**
	 * Returns the meta object for the reference list '{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getSyntacticUsedData <em>Syntactic Used Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Syntactic Used Data</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getSyntacticUsedData()
	 * @see #getValidationExecContext()
	 * @generated
	 */
	EReference getValidationExecContext_SyntacticUsedData();

	/**
	 * Returns the meta object for the reference list '{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getAllSyntacticFieldsForIteration <em>All Syntactic Fields For Iteration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>All Syntactic Fields For Iteration</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getAllSyntacticFieldsForIteration()
	 * @see #getValidationExecContext()
	 * @generated
	 */
	EReference getValidationExecContext_AllSyntacticFieldsForIteration();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.saturne.validatorgenhelper.ReusedDslRuleRef <em>Reused Dsl Rule Ref</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Reused Dsl Rule Ref</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ReusedDslRuleRef
	 * @generated
	 */
	EClass getReusedDslRuleRef();

	/**
	 * Returns the meta object for the reference '{@link fr.brisalor.saturne.validatorgenhelper.ReusedDslRuleRef#getReusingField <em>Reusing Field</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Reusing Field</em>'.
	 * @see fr.brisalor.saturne.validatorgenhelper.ReusedDslRuleRef#getReusingField()
	 * @see #getReusedDslRuleRef()
	 * @generated
	 */
	EReference getReusedDslRuleRef_ReusingField();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	ValidatorgenhelperFactory getValidatorgenhelperFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidatorGenHelperImpl <em>Validator Gen Helper</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see fr.brisalor.saturne.validatorgenhelper.impl.ValidatorGenHelperImpl
		 * @see fr.brisalor.saturne.validatorgenhelper.impl.ValidatorgenhelperPackageImpl#getValidatorGenHelper()
		 * @generated
		 */
		EClass VALIDATOR_GEN_HELPER = eINSTANCE.getValidatorGenHelper();

		/**
		 * The meta object literal for the '<em><b>Rules Ref</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference VALIDATOR_GEN_HELPER__RULES_REF = eINSTANCE
				.getValidatorGenHelper_RulesRef();

		/**
		 * The meta object literal for the '<em><b>Validation Exec Contexts</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference VALIDATOR_GEN_HELPER__VALIDATION_EXEC_CONTEXTS = eINSTANCE
				.getValidatorGenHelper_ValidationExecContexts();

		/**
		 * The meta object literal for the '<em><b>All Semantic Used Data</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference VALIDATOR_GEN_HELPER__ALL_SEMANTIC_USED_DATA = eINSTANCE
				.getValidatorGenHelper_AllSemanticUsedData();

		/**
		 * The meta object literal for the '<em><b>Kb Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute VALIDATOR_GEN_HELPER__KB_NAME = eINSTANCE
				.getValidatorGenHelper_KbName();

		/**
		 * The meta object literal for the '<em><b>Standard</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference VALIDATOR_GEN_HELPER__STANDARD = eINSTANCE
				.getValidatorGenHelper_Standard();

		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.validatorgenhelper.impl.RuleRefImpl <em>Rule Ref</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see fr.brisalor.saturne.validatorgenhelper.impl.RuleRefImpl
		 * @see fr.brisalor.saturne.validatorgenhelper.impl.ValidatorgenhelperPackageImpl#getRuleRef()
		 * @generated
		 */
		EClass RULE_REF = eINSTANCE.getRuleRef();

		/**
		 * The meta object literal for the '<em><b>Rule</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference RULE_REF__RULE = eINSTANCE.getRuleRef_Rule();

		/**
		 * The meta object literal for the '<em><b>Rule Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RULE_REF__RULE_NAME = eINSTANCE.getRuleRef_RuleName();

		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.validatorgenhelper.impl.DslRuleRefImpl <em>Dsl Rule Ref</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see fr.brisalor.saturne.validatorgenhelper.impl.DslRuleRefImpl
		 * @see fr.brisalor.saturne.validatorgenhelper.impl.ValidatorgenhelperPackageImpl#getDslRuleRef()
		 * @generated
		 */
		EClass DSL_RULE_REF = eINSTANCE.getDslRuleRef();

		/**
		 * The meta object literal for the '<em><b>Expression</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DSL_RULE_REF__EXPRESSION = eINSTANCE
				.getDslRuleRef_Expression();

		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.validatorgenhelper.impl.JavaRuleRefImpl <em>Java Rule Ref</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see fr.brisalor.saturne.validatorgenhelper.impl.JavaRuleRefImpl
		 * @see fr.brisalor.saturne.validatorgenhelper.impl.ValidatorgenhelperPackageImpl#getJavaRuleRef()
		 * @generated
		 */
		EClass JAVA_RULE_REF = eINSTANCE.getJavaRuleRef();

		/**
		 * The meta object literal for the '<em><b>Rule Class</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute JAVA_RULE_REF__RULE_CLASS = eINSTANCE
				.getJavaRuleRef_RuleClass();

		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidationExecContextImpl <em>Validation Exec Context</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see fr.brisalor.saturne.validatorgenhelper.impl.ValidationExecContextImpl
		 * @see fr.brisalor.saturne.validatorgenhelper.impl.ValidatorgenhelperPackageImpl#getValidationExecContext()
		 * @generated
		 */
		EClass VALIDATION_EXEC_CONTEXT = eINSTANCE.getValidationExecContext();

		/**
		 * The meta object literal for the '<em><b>Block</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference VALIDATION_EXEC_CONTEXT__BLOCK = eINSTANCE
				.getValidationExecContext_Block();

		/**
		 * The meta object literal for the '<em><b>Rule To Exec</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference VALIDATION_EXEC_CONTEXT__RULE_TO_EXEC = eINSTANCE
				.getValidationExecContext_RuleToExec();

		/**
		 * The meta object literal for the '<em><b>Owned Field</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference VALIDATION_EXEC_CONTEXT__OWNED_FIELD = eINSTANCE
				.getValidationExecContext_OwnedField();

		/**
		 * The meta object literal for the '<em><b>Fields To Remove Syntactic With Iteration</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SYNTACTIC_WITH_ITERATION = eINSTANCE
				.getValidationExecContext_FieldsToRemoveSyntacticWithIteration();

		/**
		 * The meta object literal for the '<em><b>Fields To Remove Syntactic</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SYNTACTIC = eINSTANCE
				.getValidationExecContext_FieldsToRemoveSyntactic();

		/**
		 * The meta object literal for the '<em><b>Fields To Remove Semantic</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SEMANTIC = eINSTANCE
				.getValidationExecContext_FieldsToRemoveSemantic();

		/**
		 * The meta object literal for the '<em><b>Semantic Used Data</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference VALIDATION_EXEC_CONTEXT__SEMANTIC_USED_DATA = eINSTANCE
				.getValidationExecContext_SemanticUsedData();

		/**
		 * The meta object literal for the '<em><b>Syntactic Used Data</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference VALIDATION_EXEC_CONTEXT__SYNTACTIC_USED_DATA = eINSTANCE
				.getValidationExecContext_SyntacticUsedData();

		/**
		 * The meta object literal for the '<em><b>All Syntactic Fields For Iteration</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference VALIDATION_EXEC_CONTEXT__ALL_SYNTACTIC_FIELDS_FOR_ITERATION = eINSTANCE
				.getValidationExecContext_AllSyntacticFieldsForIteration();

		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.validatorgenhelper.impl.ReusedDslRuleRefImpl <em>Reused Dsl Rule Ref</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see fr.brisalor.saturne.validatorgenhelper.impl.ReusedDslRuleRefImpl
		 * @see fr.brisalor.saturne.validatorgenhelper.impl.ValidatorgenhelperPackageImpl#getReusedDslRuleRef()
		 * @generated
		 */
		EClass REUSED_DSL_RULE_REF = eINSTANCE.getReusedDslRuleRef();

		/**
		 * The meta object literal for the '<em><b>Reusing Field</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference REUSED_DSL_RULE_REF__REUSING_FIELD = eINSTANCE
				.getReusedDslRuleRef_ReusingField();

	}

} //ValidatorgenhelperPackage

package fr.brisalor.saturne.validatorgenhelper.impl;

import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.validatorgenhelper.DslRuleRef;
import fr.brisalor.saturne.validatorgenhelper.JavaRuleRef;
import fr.brisalor.saturne.validatorgenhelper.ReusedDslRuleRef;
import fr.brisalor.saturne.validatorgenhelper.RuleRef;
import fr.brisalor.saturne.validatorgenhelper.ValidationExecContext;
import fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper;
import fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperFactory;
import fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ValidatorgenhelperPackageImpl extends EPackageImpl implements ValidatorgenhelperPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass validatorGenHelperEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass ruleRefEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass dslRuleRefEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass javaRuleRefEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass validationExecContextEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass reusedDslRuleRefEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private ValidatorgenhelperPackageImpl() {
		super(eNS_URI, ValidatorgenhelperFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link ValidatorgenhelperPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static ValidatorgenhelperPackage init() {
		if (isInited) return (ValidatorgenhelperPackage)EPackage.Registry.INSTANCE.getEPackage(ValidatorgenhelperPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredValidatorgenhelperPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		ValidatorgenhelperPackageImpl theValidatorgenhelperPackage = registeredValidatorgenhelperPackage instanceof ValidatorgenhelperPackageImpl ? (ValidatorgenhelperPackageImpl)registeredValidatorgenhelperPackage : new ValidatorgenhelperPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		FormulesPackage.eINSTANCE.eClass();
		SaturnePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theValidatorgenhelperPackage.createPackageContents();

		// Initialize created meta-data
		theValidatorgenhelperPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theValidatorgenhelperPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(ValidatorgenhelperPackage.eNS_URI, theValidatorgenhelperPackage);
		return theValidatorgenhelperPackage;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getValidatorGenHelper() {
		return validatorGenHelperEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getValidatorGenHelper_RulesRef() {
		return (EReference)validatorGenHelperEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getValidatorGenHelper_ValidationExecContexts() {
		return (EReference)validatorGenHelperEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getValidatorGenHelper_AllSemanticUsedData() {
		return (EReference)validatorGenHelperEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getValidatorGenHelper_KbName() {
		return (EAttribute)validatorGenHelperEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getValidatorGenHelper_Standard() {
		return (EReference)validatorGenHelperEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getRuleRef() {
		return ruleRefEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getRuleRef_Rule() {
		return (EReference)ruleRefEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getRuleRef_RuleName() {
		return (EAttribute)ruleRefEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getDslRuleRef() {
		return dslRuleRefEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDslRuleRef_Expression() {
		return (EReference)dslRuleRefEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getJavaRuleRef() {
		return javaRuleRefEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getJavaRuleRef_RuleClass() {
		return (EAttribute)javaRuleRefEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getValidationExecContext() {
		return validationExecContextEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getValidationExecContext_Block() {
		return (EReference)validationExecContextEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getValidationExecContext_RuleToExec() {
		return (EReference)validationExecContextEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getValidationExecContext_OwnedField() {
		return (EReference)validationExecContextEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getValidationExecContext_FieldsToRemoveSyntacticWithIteration() {
		return (EReference)validationExecContextEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getValidationExecContext_FieldsToRemoveSyntactic() {
		return (EReference)validationExecContextEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getValidationExecContext_FieldsToRemoveSemantic() {
		return (EReference)validationExecContextEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getValidationExecContext_SemanticUsedData() {
		return (EReference)validationExecContextEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getValidationExecContext_SyntacticUsedData() {
		return (EReference)validationExecContextEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getValidationExecContext_AllSyntacticFieldsForIteration() {
		return (EReference)validationExecContextEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getReusedDslRuleRef() {
		return reusedDslRuleRefEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getReusedDslRuleRef_ReusingField() {
		return (EReference)reusedDslRuleRefEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ValidatorgenhelperFactory getValidatorgenhelperFactory() {
		return (ValidatorgenhelperFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		validatorGenHelperEClass = createEClass(VALIDATOR_GEN_HELPER);
		createEReference(validatorGenHelperEClass, VALIDATOR_GEN_HELPER__RULES_REF);
		createEReference(validatorGenHelperEClass, VALIDATOR_GEN_HELPER__VALIDATION_EXEC_CONTEXTS);
		createEReference(validatorGenHelperEClass, VALIDATOR_GEN_HELPER__ALL_SEMANTIC_USED_DATA);
		createEAttribute(validatorGenHelperEClass, VALIDATOR_GEN_HELPER__KB_NAME);
		createEReference(validatorGenHelperEClass, VALIDATOR_GEN_HELPER__STANDARD);

		ruleRefEClass = createEClass(RULE_REF);
		createEReference(ruleRefEClass, RULE_REF__RULE);
		createEAttribute(ruleRefEClass, RULE_REF__RULE_NAME);

		dslRuleRefEClass = createEClass(DSL_RULE_REF);
		createEReference(dslRuleRefEClass, DSL_RULE_REF__EXPRESSION);

		javaRuleRefEClass = createEClass(JAVA_RULE_REF);
		createEAttribute(javaRuleRefEClass, JAVA_RULE_REF__RULE_CLASS);

		validationExecContextEClass = createEClass(VALIDATION_EXEC_CONTEXT);
		createEReference(validationExecContextEClass, VALIDATION_EXEC_CONTEXT__BLOCK);
		createEReference(validationExecContextEClass, VALIDATION_EXEC_CONTEXT__RULE_TO_EXEC);
		createEReference(validationExecContextEClass, VALIDATION_EXEC_CONTEXT__OWNED_FIELD);
		createEReference(validationExecContextEClass, VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SYNTACTIC_WITH_ITERATION);
		createEReference(validationExecContextEClass, VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SYNTACTIC);
		createEReference(validationExecContextEClass, VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SEMANTIC);
		createEReference(validationExecContextEClass, VALIDATION_EXEC_CONTEXT__SEMANTIC_USED_DATA);
		createEReference(validationExecContextEClass, VALIDATION_EXEC_CONTEXT__SYNTACTIC_USED_DATA);
		createEReference(validationExecContextEClass, VALIDATION_EXEC_CONTEXT__ALL_SYNTACTIC_FIELDS_FOR_ITERATION);

		reusedDslRuleRefEClass = createEClass(REUSED_DSL_RULE_REF);
		createEReference(reusedDslRuleRefEClass, REUSED_DSL_RULE_REF__REUSING_FIELD);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		SaturnePackage theSaturnePackage = (SaturnePackage)EPackage.Registry.INSTANCE.getEPackage(SaturnePackage.eNS_URI);
		FormulesPackage theFormulesPackage = (FormulesPackage)EPackage.Registry.INSTANCE.getEPackage(FormulesPackage.eNS_URI);

		// Add supertypes to classes
		dslRuleRefEClass.getESuperTypes().add(this.getRuleRef());
		javaRuleRefEClass.getESuperTypes().add(this.getRuleRef());
		reusedDslRuleRefEClass.getESuperTypes().add(this.getDslRuleRef());

		// Initialize classes, features, and operations; add parameters
		initEClass(validatorGenHelperEClass, ValidatorGenHelper.class, "ValidatorGenHelper", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getValidatorGenHelper_RulesRef(), this.getRuleRef(), null, "rulesRef", null, 0, -1, ValidatorGenHelper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValidatorGenHelper_ValidationExecContexts(), this.getValidationExecContext(), null, "validationExecContexts", null, 0, -1, ValidatorGenHelper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValidatorGenHelper_AllSemanticUsedData(), theSaturnePackage.getField(), null, "allSemanticUsedData", null, 0, -1, ValidatorGenHelper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getValidatorGenHelper_KbName(), ecorePackage.getEString(), "kbName", null, 0, 1, ValidatorGenHelper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValidatorGenHelper_Standard(), theSaturnePackage.getStandard(), null, "standard", null, 1, 1, ValidatorGenHelper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ruleRefEClass, RuleRef.class, "RuleRef", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRuleRef_Rule(), theSaturnePackage.getGenericRule(), null, "rule", null, 0, 1, RuleRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRuleRef_RuleName(), ecorePackage.getEString(), "ruleName", null, 0, 1, RuleRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dslRuleRefEClass, DslRuleRef.class, "DslRuleRef", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDslRuleRef_Expression(), theFormulesPackage.getExpression(), null, "expression", null, 0, 1, DslRuleRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(javaRuleRefEClass, JavaRuleRef.class, "JavaRuleRef", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getJavaRuleRef_RuleClass(), ecorePackage.getEString(), "ruleClass", null, 0, 1, JavaRuleRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(validationExecContextEClass, ValidationExecContext.class, "ValidationExecContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getValidationExecContext_Block(), theSaturnePackage.getBlock(), null, "block", null, 0, 1, ValidationExecContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValidationExecContext_RuleToExec(), theSaturnePackage.getGenericRule(), null, "ruleToExec", null, 0, -1, ValidationExecContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValidationExecContext_OwnedField(), theSaturnePackage.getField(), null, "ownedField", null, 0, -1, ValidationExecContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValidationExecContext_FieldsToRemoveSyntacticWithIteration(), theSaturnePackage.getField(), null, "fieldsToRemoveSyntacticWithIteration", null, 0, -1, ValidationExecContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValidationExecContext_FieldsToRemoveSyntactic(), theSaturnePackage.getField(), null, "fieldsToRemoveSyntactic", null, 0, -1, ValidationExecContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValidationExecContext_FieldsToRemoveSemantic(), theSaturnePackage.getField(), null, "fieldsToRemoveSemantic", null, 0, -1, ValidationExecContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValidationExecContext_SemanticUsedData(), theSaturnePackage.getField(), null, "semanticUsedData", null, 0, -1, ValidationExecContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValidationExecContext_SyntacticUsedData(), theSaturnePackage.getField(), null, "syntacticUsedData", null, 0, -1, ValidationExecContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValidationExecContext_AllSyntacticFieldsForIteration(), theSaturnePackage.getField(), null, "allSyntacticFieldsForIteration", null, 0, -1, ValidationExecContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(reusedDslRuleRefEClass, ReusedDslRuleRef.class, "ReusedDslRuleRef", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReusedDslRuleRef_ReusingField(), theSaturnePackage.getField(), null, "reusingField", null, 0, 1, ReusedDslRuleRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);
	}

} //ValidatorgenhelperPackageImpl

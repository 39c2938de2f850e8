package fr.brisalor.saturne.validatorgenhelper.impl;

import fr.brisalor.saturne.validatorgenhelper.DslRuleRef;
import fr.brisalor.saturne.validatorgenhelper.JavaRuleRef;
import fr.brisalor.saturne.validatorgenhelper.ReusedDslRuleRef;
import fr.brisalor.saturne.validatorgenhelper.ValidationExecContext;
import fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper;
import fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperFactory;
import fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ValidatorgenhelperFactoryImpl extends EFactoryImpl implements ValidatorgenhelperFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ValidatorgenhelperFactory init() {
		try {
			ValidatorgenhelperFactory theValidatorgenhelperFactory = (ValidatorgenhelperFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.brisalor.fr/validatorgenhelper/1.0");
			if (theValidatorgenhelperFactory != null) {
				return theValidatorgenhelperFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ValidatorgenhelperFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ValidatorgenhelperFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER: return createValidatorGenHelper();
			case ValidatorgenhelperPackage.DSL_RULE_REF: return createDslRuleRef();
			case ValidatorgenhelperPackage.JAVA_RULE_REF: return createJavaRuleRef();
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT: return createValidationExecContext();
			case ValidatorgenhelperPackage.REUSED_DSL_RULE_REF: return createReusedDslRuleRef();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ValidatorGenHelper createValidatorGenHelper() {
		ValidatorGenHelperImpl validatorGenHelper = new ValidatorGenHelperImpl();
		return validatorGenHelper;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DslRuleRef createDslRuleRef() {
		DslRuleRefImpl dslRuleRef = new DslRuleRefImpl();
		return dslRuleRef;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public JavaRuleRef createJavaRuleRef() {
		JavaRuleRefImpl javaRuleRef = new JavaRuleRefImpl();
		return javaRuleRef;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ValidationExecContext createValidationExecContext() {
		ValidationExecContextImpl validationExecContext = new ValidationExecContextImpl();
		return validationExecContext;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ReusedDslRuleRef createReusedDslRuleRef() {
		ReusedDslRuleRefImpl reusedDslRuleRef = new ReusedDslRuleRefImpl();
		return reusedDslRuleRef;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ValidatorgenhelperPackage getValidatorgenhelperPackage() {
		return (ValidatorgenhelperPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static ValidatorgenhelperPackage getPackage() {
		return ValidatorgenhelperPackage.eINSTANCE;
	}

} //ValidatorgenhelperFactoryImpl

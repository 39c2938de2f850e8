package fr.brisalor.saturne.validatorgenhelper.util;

import fr.brisalor.saturne.validatorgenhelper.DslRuleRef;
import fr.brisalor.saturne.validatorgenhelper.JavaRuleRef;
import fr.brisalor.saturne.validatorgenhelper.ReusedDslRuleRef;
import fr.brisalor.saturne.validatorgenhelper.RuleRef;
import fr.brisalor.saturne.validatorgenhelper.ValidationExecContext;
import fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper;
import fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage
 * @generated
 */
public class ValidatorgenhelperAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ValidatorgenhelperPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ValidatorgenhelperAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = ValidatorgenhelperPackage.eINSTANCE;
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
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ValidatorgenhelperSwitch<Adapter> modelSwitch =
		new ValidatorgenhelperSwitch<Adapter>() {
			@Override
			public Adapter caseValidatorGenHelper(ValidatorGenHelper object) {
				return createValidatorGenHelperAdapter();
			}
			@Override
			public Adapter caseRuleRef(RuleRef object) {
				return createRuleRefAdapter();
			}
			@Override
			public Adapter caseDslRuleRef(DslRuleRef object) {
				return createDslRuleRefAdapter();
			}
			@Override
			public Adapter caseJavaRuleRef(JavaRuleRef object) {
				return createJavaRuleRefAdapter();
			}
			@Override
			public Adapter caseValidationExecContext(ValidationExecContext object) {
				return createValidationExecContextAdapter();
			}
			@Override
			public Adapter caseReusedDslRuleRef(ReusedDslRuleRef object) {
				return createReusedDslRuleRefAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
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
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper <em>Validator Gen Helper</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper
	 * @generated
	 */
	public Adapter createValidatorGenHelperAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.validatorgenhelper.RuleRef <em>Rule Ref</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.validatorgenhelper.RuleRef
	 * @generated
	 */
	public Adapter createRuleRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.validatorgenhelper.DslRuleRef <em>Dsl Rule Ref</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.validatorgenhelper.DslRuleRef
	 * @generated
	 */
	public Adapter createDslRuleRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.validatorgenhelper.JavaRuleRef <em>Java Rule Ref</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.validatorgenhelper.JavaRuleRef
	 * @generated
	 */
	public Adapter createJavaRuleRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext <em>Validation Exec Context</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidationExecContext
	 * @generated
	 */
	public Adapter createValidationExecContextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link fr.brisalor.saturne.validatorgenhelper.ReusedDslRuleRef <em>Reused Dsl Rule Ref</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see fr.brisalor.saturne.validatorgenhelper.ReusedDslRuleRef
	 * @generated
	 */
	public Adapter createReusedDslRuleRefAdapter() {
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
	public Adapter createEObjectAdapter() {
		return null;
	}

}

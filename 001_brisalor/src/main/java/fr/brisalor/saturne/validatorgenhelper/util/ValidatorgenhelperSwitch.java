package fr.brisalor.saturne.validatorgenhelper.util;

import fr.brisalor.saturne.validatorgenhelper.DslRuleRef;
import fr.brisalor.saturne.validatorgenhelper.JavaRuleRef;
import fr.brisalor.saturne.validatorgenhelper.ReusedDslRuleRef;
import fr.brisalor.saturne.validatorgenhelper.RuleRef;
import fr.brisalor.saturne.validatorgenhelper.ValidationExecContext;
import fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper;
import fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage
 * @generated
 */
public class ValidatorgenhelperSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ValidatorgenhelperPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ValidatorgenhelperSwitch() {
		if (modelPackage == null) {
			modelPackage = ValidatorgenhelperPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ValidatorgenhelperPackage.VALIDATOR_GEN_HELPER: {
				ValidatorGenHelper validatorGenHelper = (ValidatorGenHelper)theEObject;
				T result = caseValidatorGenHelper(validatorGenHelper);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ValidatorgenhelperPackage.RULE_REF: {
				RuleRef ruleRef = (RuleRef)theEObject;
				T result = caseRuleRef(ruleRef);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ValidatorgenhelperPackage.DSL_RULE_REF: {
				DslRuleRef dslRuleRef = (DslRuleRef)theEObject;
				T result = caseDslRuleRef(dslRuleRef);
				if (result == null) result = caseRuleRef(dslRuleRef);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ValidatorgenhelperPackage.JAVA_RULE_REF: {
				JavaRuleRef javaRuleRef = (JavaRuleRef)theEObject;
				T result = caseJavaRuleRef(javaRuleRef);
				if (result == null) result = caseRuleRef(javaRuleRef);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT: {
				ValidationExecContext validationExecContext = (ValidationExecContext)theEObject;
				T result = caseValidationExecContext(validationExecContext);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ValidatorgenhelperPackage.REUSED_DSL_RULE_REF: {
				ReusedDslRuleRef reusedDslRuleRef = (ReusedDslRuleRef)theEObject;
				T result = caseReusedDslRuleRef(reusedDslRuleRef);
				if (result == null) result = caseDslRuleRef(reusedDslRuleRef);
				if (result == null) result = caseRuleRef(reusedDslRuleRef);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Validator Gen Helper</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Validator Gen Helper</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValidatorGenHelper(ValidatorGenHelper object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule Ref</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rule Ref</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRuleRef(RuleRef object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Dsl Rule Ref</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Dsl Rule Ref</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDslRuleRef(DslRuleRef object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Java Rule Ref</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Java Rule Ref</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseJavaRuleRef(JavaRuleRef object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Validation Exec Context</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Validation Exec Context</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValidationExecContext(ValidationExecContext object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Reused Dsl Rule Ref</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Reused Dsl Rule Ref</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReusedDslRuleRef(ReusedDslRuleRef object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

}

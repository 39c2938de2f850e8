package fr.brisalor.saturne.validatorgenhelper;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage
 * @generated
 */
public interface ValidatorgenhelperFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ValidatorgenhelperFactory eINSTANCE = fr.brisalor.saturne.validatorgenhelper.impl.ValidatorgenhelperFactoryImpl
			.init();

	/**
	 * Returns a new object of class '<em>Validator Gen Helper</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Validator Gen Helper</em>'.
	 * @generated
	 */
	ValidatorGenHelper createValidatorGenHelper();

	/**
	 * Returns a new object of class '<em>Dsl Rule Ref</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dsl Rule Ref</em>'.
	 * @generated
	 */
	DslRuleRef createDslRuleRef();

	/**
	 * Returns a new object of class '<em>Java Rule Ref</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Java Rule Ref</em>'.
	 * @generated
	 */
	JavaRuleRef createJavaRuleRef();

	/**
	 * Returns a new object of class '<em>Validation Exec Context</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Validation Exec Context</em>'.
	 * @generated
	 */
	ValidationExecContext createValidationExecContext();

	/**
	 * Returns a new object of class '<em>Reused Dsl Rule Ref</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Reused Dsl Rule Ref</em>'.
	 * @generated
	 */
	ReusedDslRuleRef createReusedDslRuleRef();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	ValidatorgenhelperPackage getValidatorgenhelperPackage();

} // ValidatorgenhelperFactory

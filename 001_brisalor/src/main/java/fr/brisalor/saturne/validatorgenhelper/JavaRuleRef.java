package fr.brisalor.saturne.validatorgenhelper;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Java Rule Ref</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.JavaRuleRef#getRuleClass <em>Rule Class</em>}</li>
 * </ul>
 * </p>
 *
 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getJavaRuleRef()
 * @model
 * @generated
 */
public interface JavaRuleRef extends RuleRef {
	/**
	 * Returns the value of the '<em><b>Rule Class</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Rule Class</em>' attribute.
	 * @see #setRuleClass(String)
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getJavaRuleRef_RuleClass()
	 * @model
	 * @generated
	 */
	String getRuleClass();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.validatorgenhelper.JavaRuleRef#getRuleClass <em>Rule Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Rule Class</em>' attribute.
	 * @see #getRuleClass()
	 * @generated
	 */
	void setRuleClass(String value);

} // JavaRuleRef

package fr.brisalor.saturne.validatorgenhelper;

import fr.brisalor.saturne.Field;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Reused Dsl Rule Ref</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.ReusedDslRuleRef#getReusingField <em>Reusing Field</em>}</li>
 * </ul>
 * </p>
 *
 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getReusedDslRuleRef()
 * @model
 * @generated
 */
public interface ReusedDslRuleRef extends DslRuleRef {
	/**
	 * Returns the value of the '<em><b>Reusing Field</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Reusing Field</em>' reference.
	 * @see #setReusingField(Field)
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getReusedDslRuleRef_ReusingField()
	 * @model required="true"
	 * @generated
	 */
	Field getReusingField();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.validatorgenhelper.ReusedDslRuleRef#getReusingField <em>Reusing Field</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Reusing Field</em>' reference.
	 * @see #getReusingField()
	 * @generated
	 */
	void setReusingField(Field value);

} // ReusedDslRuleRef

package fr.brisalor.saturne.validatorgenhelper;

import fr.brisalor.saturne.dsl.formules.Expression;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Dsl Rule Ref</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.DslRuleRef#getExpression <em>Expression</em>}</li>
 * </ul>
 * </p>
 *
 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getDslRuleRef()
 * @model
 * @generated
 */
public interface DslRuleRef extends RuleRef {
	/**
	 * Returns the value of the '<em><b>Expression</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Expression</em>' containment reference.
	 * @see #setExpression(Expression)
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getDslRuleRef_Expression()
	 * @model containment="true"
	 * @generated
	 */
	Expression getExpression();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.validatorgenhelper.DslRuleRef#getExpression <em>Expression</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Expression</em>' containment reference.
	 * @see #getExpression()
	 * @generated
	 */
	void setExpression(Expression value);

} // DslRuleRef

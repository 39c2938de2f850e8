package fr.brisalor.saturne.validatorgenhelper;

import fr.brisalor.saturne.GenericRule;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Rule Ref</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.RuleRef#getRule <em>Rule</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.RuleRef#getRuleName <em>Rule Name</em>}</li>
 * </ul>
 * </p>
 *
 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getRuleRef()
 * @model abstract="true"
 * @generated
 */
public interface RuleRef extends EObject {
	/**
	 * Returns the value of the '<em><b>Rule</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Rule</em>' reference.
	 * @see #setRule(GenericRule)
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getRuleRef_Rule()
	 * @model required="true"
	 * @generated
	 */
	GenericRule getRule();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.validatorgenhelper.RuleRef#getRule <em>Rule</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Rule</em>' reference.
	 * @see #getRule()
	 * @generated
	 */
	void setRule(GenericRule value);

	/**
	 * Returns the value of the '<em><b>Rule Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Rule Name</em>' attribute.
	 * @see #setRuleName(String)
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getRuleRef_RuleName()
	 * @model required="true"
	 * @generated
	 */
	String getRuleName();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.validatorgenhelper.RuleRef#getRuleName <em>Rule Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Rule Name</em>' attribute.
	 * @see #getRuleName()
	 * @generated
	 */
	void setRuleName(String value);

} // RuleRef

package fr.brisalor.saturne.validatorgenhelper;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.Standard;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Validator Gen Helper</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getRulesRef <em>Rules Ref</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getValidationExecContexts <em>Validation Exec Contexts</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getAllSemanticUsedData <em>All Semantic Used Data</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getKbName <em>Kb Name</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getStandard <em>Standard</em>}</li>
 * </ul>
 * </p>
 *
 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getValidatorGenHelper()
 * @model
 * @generated
 */
public interface ValidatorGenHelper extends EObject {
	/**
	 * Returns the value of the '<em><b>Rules Ref</b></em>' containment reference list.
	 * The list contents are of type {@link fr.brisalor.saturne.validatorgenhelper.RuleRef}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Rules Ref</em>' containment reference list.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getValidatorGenHelper_RulesRef()
	 * @model containment="true"
	 * @generated
	 */
	EList<RuleRef> getRulesRef();

	/**
	 * Returns the value of the '<em><b>Validation Exec Contexts</b></em>' containment reference list.
	 * The list contents are of type {@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Validation Exec Contexts</em>' containment reference list.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getValidatorGenHelper_ValidationExecContexts()
	 * @model containment="true"
	 * @generated
	 */
	EList<ValidationExecContext> getValidationExecContexts();

	/**
	 * Returns the value of the '<em><b>All Semantic Used Data</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>All Semantic Used Data</em>' reference list.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getValidatorGenHelper_AllSemanticUsedData()
	 * @model
	 * @generated
	 */
	EList<Field> getAllSemanticUsedData();

	/**
	 * Returns the value of the '<em><b>Kb Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Kb Name</em>' attribute.
	 * @see #setKbName(String)
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getValidatorGenHelper_KbName()
	 * @model
	 * @generated
	 */
	String getKbName();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getKbName <em>Kb Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Kb Name</em>' attribute.
	 * @see #getKbName()
	 * @generated
	 */
	void setKbName(String value);

	/**
	 * Returns the value of the '<em><b>Standard</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Standard</em>' containment reference.
	 * @see #setStandard(Standard)
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getValidatorGenHelper_Standard()
	 * @model containment="true"
	 * @generated
	 */
	Standard getStandard();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.validatorgenhelper.ValidatorGenHelper#getStandard <em>Standard</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Standard</em>' containment reference.
	 * @see #getStandard()
	 * @generated
	 */
	void setStandard(Standard value);

} // ValidatorGenHelper

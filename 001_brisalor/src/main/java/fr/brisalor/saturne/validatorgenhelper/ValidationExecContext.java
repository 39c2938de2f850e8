package fr.brisalor.saturne.validatorgenhelper;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.GenericRule;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Validation Exec Context</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getBlock <em>Block</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getRuleToExec <em>Rule To Exec</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getOwnedField <em>Owned Field</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getFieldsToRemoveSyntacticWithIteration <em>Fields To Remove Syntactic With Iteration</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getFieldsToRemoveSyntactic <em>Fields To Remove Syntactic</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getFieldsToRemoveSemantic <em>Fields To Remove Semantic</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getSemanticUsedData <em>Semantic Used Data</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getSyntacticUsedData <em>Syntactic Used Data</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getAllSyntacticFieldsForIteration <em>All Syntactic Fields For Iteration</em>}</li>
 * </ul>
 * </p>
 *
 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getValidationExecContext()
 * @model
 * @generated
 */
public interface ValidationExecContext extends EObject {
	/**
	 * Returns the value of the '<em><b>Block</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Block</em>' reference.
	 * @see #setBlock(Block)
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getValidationExecContext_Block()
	 * @model required="true"
	 * @generated
	 */
	Block getBlock();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.validatorgenhelper.ValidationExecContext#getBlock <em>Block</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Block</em>' reference.
	 * @see #getBlock()
	 * @generated
	 */
	void setBlock(Block value);

	/**
	 * Returns the value of the '<em><b>Rule To Exec</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Rule To Exec</em>' reference list.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getValidationExecContext_RuleToExec()
	 * @model
	 * @generated
	 */
	EList<GenericRule> getRuleToExec();

	/**
	 * Returns the value of the '<em><b>Owned Field</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Owned Field</em>' reference list.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getValidationExecContext_OwnedField()
	 * @model
	 * @generated
	 */
	EList<Field> getOwnedField();

	/**
	 * Returns the value of the '<em><b>Fields To Remove Syntactic With Iteration</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Fields To Remove Syntactic With Iteration</em>' reference list.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getValidationExecContext_FieldsToRemoveSyntacticWithIteration()
	 * @model
	 * @generated
	 */
	EList<Field> getFieldsToRemoveSyntacticWithIteration();

	/**
	 * Returns the value of the '<em><b>Fields To Remove Syntactic</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Fields To Remove Syntactic</em>' reference list.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getValidationExecContext_FieldsToRemoveSyntactic()
	 * @model
	 * @generated
	 */
	EList<Field> getFieldsToRemoveSyntactic();

	/**
	 * Returns the value of the '<em><b>Fields To Remove Semantic</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Fields To Remove Semantic</em>' reference list.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getValidationExecContext_FieldsToRemoveSemantic()
	 * @model
	 * @generated
	 */
	EList<Field> getFieldsToRemoveSemantic();

	/**
	 * Returns the value of the '<em><b>Semantic Used Data</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Semantic Used Data</em>' reference list.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getValidationExecContext_SemanticUsedData()
	 * @model
	 * @generated
	 */
	EList<Field> getSemanticUsedData();

	/**
	 * Returns the value of the '<em><b>Syntactic Used Data</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Syntactic Used Data</em>' reference list.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getValidationExecContext_SyntacticUsedData()
	 * @model
	 * @generated
	 */
	EList<Field> getSyntacticUsedData();

	/**
	 * Returns the value of the '<em><b>All Syntactic Fields For Iteration</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>All Syntactic Fields For Iteration</em>' reference list.
	 * @see fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage#getValidationExecContext_AllSyntacticFieldsForIteration()
	 * @model
	 * @generated
	 */
	EList<Field> getAllSyntacticFieldsForIteration();

} // ValidationExecContext

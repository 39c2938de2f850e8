package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Field Refinement</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Définition d'un rafinement de field.
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.FieldRefinement#getField <em>Field</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getFieldRefinement()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='FilteredRulesBelongToRefinedField FieldIsRefinedOneTimeMax'"
 * @generated
 */
public interface FieldRefinement extends Refinement {
	/**
	 * Returns the value of the '<em><b>Field</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Field pour lequel le rafinement est défini.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Field</em>' reference.
	 * @see #setField(Field)
	 * @see fr.brisalor.saturne.SaturnePackage#getFieldRefinement_Field()
	 * @model required="true"
	 * @generated
	 */
	Field getField();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.FieldRefinement#getField <em>Field</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Field</em>' reference.
	 * @see #getField()
	 * @generated
	 */
	void setField(Field value);

} // FieldRefinement

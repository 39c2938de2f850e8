package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Foreign Key Binding</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.ForeignKeyBinding#getLocalField <em>Local Field</em>}</li>
 *   <li>{@link fr.brisalor.saturne.ForeignKeyBinding#getForeignField <em>Foreign Field</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getForeignKeyBinding()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='FieldTypeCompatibility ForeignFieldFromForeignBlock'"
 * @generated
 */
public interface ForeignKeyBinding extends AbstractBinding {
	/**
	 * Returns the value of the '<em><b>Local Field</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Local Field</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Local Field</em>' reference.
	 * @see #setLocalField(Field)
	 * @see fr.brisalor.saturne.SaturnePackage#getForeignKeyBinding_LocalField()
	 * @model required="true"
	 * @generated
	 */
	Field getLocalField();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.ForeignKeyBinding#getLocalField <em>Local Field</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Local Field</em>' reference.
	 * @see #getLocalField()
	 * @generated
	 */
	void setLocalField(Field value);

	/**
	 * Returns the value of the '<em><b>Foreign Field</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Foreign Field</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Foreign Field</em>' reference.
	 * @see #setForeignField(Field)
	 * @see fr.brisalor.saturne.SaturnePackage#getForeignKeyBinding_ForeignField()
	 * @model required="true"
	 * @generated
	 */
	Field getForeignField();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.ForeignKeyBinding#getForeignField <em>Foreign Field</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Foreign Field</em>' reference.
	 * @see #getForeignField()
	 * @generated
	 */
	void setForeignField(Field value);

} // ForeignKeyBinding

package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Abstract Binding</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.AbstractBinding#getForeignBlock <em>Foreign Block</em>}</li>
 *   <li>{@link fr.brisalor.saturne.AbstractBinding#isIsMultiple <em>Is Multiple</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getAbstractBinding()
 * @model abstract="true"
 * @generated
 */
public interface AbstractBinding extends IdQualifiedElement {
	/**
	 * Returns the value of the '<em><b>Foreign Block</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Foreign Block</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Foreign Block</em>' reference.
	 * @see #setForeignBlock(Block)
	 * @see fr.brisalor.saturne.SaturnePackage#getAbstractBinding_ForeignBlock()
	 * @model required="true"
	 * @generated
	 */
	Block getForeignBlock();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.AbstractBinding#getForeignBlock <em>Foreign Block</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Foreign Block</em>' reference.
	 * @see #getForeignBlock()
	 * @generated
	 */
	void setForeignBlock(Block value);

	/**
	 * Returns the value of the '<em><b>Is Multiple</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Is Multiple</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Is Multiple</em>' attribute.
	 * @see #setIsMultiple(boolean)
	 * @see fr.brisalor.saturne.SaturnePackage#getAbstractBinding_IsMultiple()
	 * @model required="true"
	 * @generated
	 */
	boolean isIsMultiple();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.AbstractBinding#isIsMultiple <em>Is Multiple</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Is Multiple</em>' attribute.
	 * @see #isIsMultiple()
	 * @generated
	 */
	void setIsMultiple(boolean value);

} // AbstractBinding

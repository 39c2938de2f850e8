package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Header Block</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Bloc de la norme utilisé comme bloc d'entête des messages.
 * Ce bloc contient un fils particulier qui est le bloc de déclaration.
 *
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.HeaderBlock#getDeclarationBlock <em>Declaration Block</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getHeaderBlock()
 * @model
 * @generated
 */
public interface HeaderBlock extends Block {
	/**
	 * Returns the value of the '<em><b>Declaration Block</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Bloc de la norme utilisé comme bloc d'entête des déclarations au sein
	 * d'un message
	 *
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Declaration Block</em>' containment reference.
	 * @see #setDeclarationBlock(DeclarationBlock)
	 * @see fr.brisalor.saturne.SaturnePackage#getHeaderBlock_DeclarationBlock()
	 * @model containment="true" required="true"
	 * @generated
	 */
	DeclarationBlock getDeclarationBlock();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.HeaderBlock#getDeclarationBlock <em>Declaration Block</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Declaration Block</em>' containment reference.
	 * @see #getDeclarationBlock()
	 * @generated
	 */
	void setDeclarationBlock(DeclarationBlock value);

} // HeaderBlock

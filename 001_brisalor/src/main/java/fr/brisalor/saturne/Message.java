package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Message</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Elément qui représente un message d'une norme.
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.Message#getHeaderBlock <em>Header Block</em>}</li>
 *   <li>{@link fr.brisalor.saturne.Message#getFooterBlock <em>Footer Block</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getMessage()
 * @model
 * @generated
 */
public interface Message extends MessageElement {
	/**
	 * Returns the value of the '<em><b>Header Block</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Bloc d'entête de la norme. Point d'entrée des messages.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Header Block</em>' containment reference.
	 * @see #setHeaderBlock(HeaderBlock)
	 * @see fr.brisalor.saturne.SaturnePackage#getMessage_HeaderBlock()
	 * @model containment="true" required="true"
	 * @generated
	 */
	HeaderBlock getHeaderBlock();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.Message#getHeaderBlock <em>Header Block</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Header Block</em>' containment reference.
	 * @see #getHeaderBlock()
	 * @generated
	 */
	void setHeaderBlock(HeaderBlock value);

	/**
	 * Returns the value of the '<em><b>Footer Block</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Bloc portant les pieds de message. Généralement utilisés pour des contrôles d'intégrité.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Footer Block</em>' containment reference.
	 * @see #setFooterBlock(Block)
	 * @see fr.brisalor.saturne.SaturnePackage#getMessage_FooterBlock()
	 * @model containment="true" required="true"
	 * @generated
	 */
	Block getFooterBlock();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.Message#getFooterBlock <em>Footer Block</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Footer Block</em>' containment reference.
	 * @see #getFooterBlock()
	 * @generated
	 */
	void setFooterBlock(Block value);

} // Message

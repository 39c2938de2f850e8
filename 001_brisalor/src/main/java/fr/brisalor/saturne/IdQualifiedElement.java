package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Id Qualified Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Super-interface représentant un élément porteur d'un ID, à partir duquel on peut calculer un ID unique en fonction de son emplacement dans la norme.
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.IdQualifiedElement#getId <em>Id</em>}</li>
 *   <li>{@link fr.brisalor.saturne.IdQualifiedElement#getFullQualifiedId <em>Full Qualified Id</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getIdQualifiedElement()
 * @model abstract="true" annotation="http://www.eclipse.org/emf/2002/Ecore constraints='FullQualifiedIdIsUnique IdNotEmpty'"
 * @generated
 */
public interface IdQualifiedElement extends NamedElement {
	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Identifiant de l'élément.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 * @see fr.brisalor.saturne.SaturnePackage#getIdQualifiedElement_Id()
	 * @model required="true"
	 * @generated
	 */
	String getId();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.IdQualifiedElement#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 * @generated
	 */
	void setId(String value);

	/**
	 * Returns the value of the '<em><b>Full Qualified Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Identifiant complet de l'élément.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Full Qualified Id</em>' attribute.
	 * @see #isSetFullQualifiedId()
	 * @see fr.brisalor.saturne.SaturnePackage#getIdQualifiedElement_FullQualifiedId()
	 * @model transient="true" unsettable="true" changeable="false" derived="true"
	 * @generated
	 */
	String getFullQualifiedId();

	/**
	 * Returns whether the value of the '{@link fr.brisalor.saturne.IdQualifiedElement#getFullQualifiedId <em>Full Qualified Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Full Qualified Id</em>' attribute is set.
	 * @see #getFullQualifiedId()
	 * @generated
	 */
	boolean isSetFullQualifiedId();

} // IdQualifiedElement

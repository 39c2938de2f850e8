package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Alias</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Alias utilisable dans le DSL en lieu et place de l'élément que cet alias "renomme".
 *
 * L'Alias conprend un nom qui sera utilisé dans le DSL sous la forme @nomAlias
 * et une expression qui représente un Block ou un Field du Standard.
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.Alias#getReference <em>Reference</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getAlias()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='UsedAlias'"
 * @generated
 */
public interface Alias extends NamedElement {
	/**
	 * Returns the value of the '<em><b>Reference</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Élément de modèle renommé par cet alis.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Reference</em>' reference.
	 * @see #setReference(MessageElement)
	 * @see fr.brisalor.saturne.SaturnePackage#getAlias_Reference()
	 * @model required="true"
	 * @generated
	 */
	MessageElement getReference();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.Alias#getReference <em>Reference</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Reference</em>' reference.
	 * @see #getReference()
	 * @generated
	 */
	void setReference(MessageElement value);

} // Alias

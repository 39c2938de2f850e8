package fr.brisalor.saturne;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Field</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Rubrique de la norme (les informations transmises sont des rubriques, qui sont organisées au sein de sous-groupes dans des groupes dans des structures).
 * Une rubrique dont la valeur permet de déterminer le type de la déclaration dont elle fait partie doit être marquée comme "clé primaire de déclaration".
 * Ceci est matérialisé par le marquage à l'aide d'un tag nommé <code>"declaration-primary-key"</code>.
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.Field#getDataType <em>Data Type</em>}</li>
 *   <li>{@link fr.brisalor.saturne.Field#isDeclarationKey <em>Declaration Key</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getField()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='PrimaryKeyHasEnumDatatype'"
 * @generated
 */
public interface Field extends MessageElement {
	/**
	 * Returns the value of the '<em><b>Data Type</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Type de données de cette rubrique.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Data Type</em>' reference.
	 * @see #setDataType(DataType)
	 * @see fr.brisalor.saturne.SaturnePackage#getField_DataType()
	 * @model required="true"
	 * @generated
	 */
	DataType getDataType();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.Field#getDataType <em>Data Type</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Data Type</em>' reference.
	 * @see #getDataType()
	 * @generated
	 */
	void setDataType(DataType value);

	/**
	 * Returns the value of the '<em><b>Declaration Key</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Indique si le champs est une clé d'identification des déclarations ou pas.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Declaration Key</em>' attribute.
	 * @see #setDeclarationKey(boolean)
	 * @see fr.brisalor.saturne.SaturnePackage#getField_DeclarationKey()
	 * @model
	 * @generated
	 */
	boolean isDeclarationKey();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.Field#isDeclarationKey <em>Declaration Key</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Declaration Key</em>' attribute.
	 * @see #isDeclarationKey()
	 * @generated
	 */
	void setDeclarationKey(boolean value);

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model kind="operation"
	 * @generated
	 */
	EList<GenericRule> getRules();

} // Field

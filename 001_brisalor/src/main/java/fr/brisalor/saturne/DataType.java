package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Type de données utilisable par les rubriques de la norme.
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.DataType#getMinLength <em>Min Length</em>}</li>
 *   <li>{@link fr.brisalor.saturne.DataType#getMaxLength <em>Max Length</em>}</li>
 *   <li>{@link fr.brisalor.saturne.DataType#getNature <em>Nature</em>}</li>
 *   <li>{@link fr.brisalor.saturne.DataType#getRegexp <em>Regexp</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getDataType()
 * @model abstract="true" annotation="http://www.eclipse.org/emf/2002/Ecore constraints='ValidDataTypeLength ValidRegex UsedDataType'"
 * @generated
 */
public interface DataType extends IdQualifiedElement {
	/**
	 * Returns the value of the '<em><b>Min Length</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Longueur minimale en nombre de caractères.
	 * Attention, cet attribut n'est pas pris en compte actuellement pour les type de données numériques en raison d'une limitation de XML-Schema.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Min Length</em>' attribute.
	 * @see #setMinLength(int)
	 * @see fr.brisalor.saturne.SaturnePackage#getDataType_MinLength()
	 * @model
	 * @generated
	 */
	int getMinLength();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.DataType#getMinLength <em>Min Length</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Min Length</em>' attribute.
	 * @see #getMinLength()
	 * @generated
	 */
	void setMinLength(int value);

	/**
	 * Returns the value of the '<em><b>Max Length</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Longueur maximale en nombre de caractères.
	 * Attention, cet attribut n'est pas pris en compte actuellement pour les type de données numériques en raison d'une limitation de XML-Schema.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Max Length</em>' attribute.
	 * @see #setMaxLength(int)
	 * @see fr.brisalor.saturne.SaturnePackage#getDataType_MaxLength()
	 * @model
	 * @generated
	 */
	int getMaxLength();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.DataType#getMaxLength <em>Max Length</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Max Length</em>' attribute.
	 * @see #getMaxLength()
	 * @generated
	 */
	void setMaxLength(int value);

	/**
	 * Returns the value of the '<em><b>Nature</b></em>' attribute.
	 * The literals are from the enumeration {@link fr.brisalor.saturne.NatureType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Nature du datatype. Les valeurs possibles sont définies dans l'énumération
	 * FormatType qui comprend les natures suivantes :
	 *
	 * - Alphanumeric : Type alphanumérique.
	 *
	 * - Numeric : Type numérique, les valeurs de rubriques ayant un datatype
	 *     numérique doivent donc être des nombres (avec ou sans virgule).
	 *
	 * - Date : Type représentant une date.
	 *
	 * - Enumeration : Type utilisable pour les rubrique dont les valeurs font partie
	 *     d'une liste figée par la norme et qui n'évolue pas.
	 *
	 * - ExternalReferential : Type utilisable pour les rubriques dont les valeurs
	 *     font partie d'une liste de valeurs qui suit un cycle de vie indépendant
	 *     de la norme, ou trop grande pour être stockée directement dans la norme.
	 *     Dans ce cas, les valeurs possibles sont décrites via des fichiers CSV
	 *     externes.
	 *
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Nature</em>' attribute.
	 * @see fr.brisalor.saturne.NatureType
	 * @see #setNature(NatureType)
	 * @see fr.brisalor.saturne.SaturnePackage#getDataType_Nature()
	 * @model required="true"
	 * @generated
	 */
	NatureType getNature();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.DataType#getNature <em>Nature</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Nature</em>' attribute.
	 * @see fr.brisalor.saturne.NatureType
	 * @see #getNature()
	 * @generated
	 */
	void setNature(NatureType value);

	/**
	 * Returns the value of the '<em><b>Regexp</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Expression régulière contraignant les valeurs autorisées.
	 * Une rubrique ayant ce datatype ne sera valide que si sa valeur respecte cette expression régulière.
	 * Il faut utiliser la syntaxe des expressions régulières XML-Schema.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Regexp</em>' attribute.
	 * @see #setRegexp(String)
	 * @see fr.brisalor.saturne.SaturnePackage#getDataType_Regexp()
	 * @model
	 * @generated
	 */
	String getRegexp();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.DataType#getRegexp <em>Regexp</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Regexp</em>' attribute.
	 * @see #getRegexp()
	 * @generated
	 */
	void setRegexp(String value);

} // DataType

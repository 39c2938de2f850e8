package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Alphanumeric Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Type de données utilisable par les rubriques de la norme qui portent une valeur
 * d'une énumération
 * <!-- end-model-doc -->
 *
 * @see fr.brisalor.saturne.SaturnePackage#getAlphanumericDataType()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='NatureIsAlphanumeric'"
 * @generated
 */
public interface AlphanumericDataType extends DataType {
} // AlphanumericDataType

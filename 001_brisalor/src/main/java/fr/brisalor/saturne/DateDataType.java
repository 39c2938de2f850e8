package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Date Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Type de données utilisable par les rubriques de la norme qui portent une valeur
 * d'une énumération
 * <!-- end-model-doc -->
 *
 * @see fr.brisalor.saturne.SaturnePackage#getDateDataType()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='NatureIsDate'"
 * @generated
 */
public interface DateDataType extends DataType {
} // DateDataType

package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Numeric Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see fr.brisalor.saturne.SaturnePackage#getNumericDataType()
 * @model
 * @generated
 */
public interface NumericDataType extends DataType {
} // NumericDataType

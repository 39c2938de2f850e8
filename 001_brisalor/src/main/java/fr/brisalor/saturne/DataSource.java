package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Data Source</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Source de données externe.
 * <!-- end-model-doc -->
 *
 * @see fr.brisalor.saturne.SaturnePackage#getDataSource()
 * @model abstract="true" annotation="http://www.eclipse.org/emf/2002/Ecore constraints='UsedDatasource'"
 * @generated
 */
public interface DataSource extends IdQualifiedElement {
} // DataSource

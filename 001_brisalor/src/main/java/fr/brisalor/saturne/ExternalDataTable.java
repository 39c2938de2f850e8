package fr.brisalor.saturne;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>External Data Table</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Table de données externes, utilisée par les types de données pour contraindre les valeurs possibles dans une source de données externe à la norme.
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.ExternalDataTable#getDataSource <em>Data Source</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getExternalDataTable()
 * @model abstract="true"
 * @generated
 */
public interface ExternalDataTable extends EObject {
	/**
	 * Returns the value of the '<em><b>Data Source</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Datasource à utiliser pour cette table de données externe.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Data Source</em>' reference.
	 * @see #setDataSource(DataSource)
	 * @see fr.brisalor.saturne.SaturnePackage#getExternalDataTable_DataSource()
	 * @model required="true"
	 * @generated
	 */
	DataSource getDataSource();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.ExternalDataTable#getDataSource <em>Data Source</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Data Source</em>' reference.
	 * @see #getDataSource()
	 * @generated
	 */
	void setDataSource(DataSource value);

} // ExternalDataTable

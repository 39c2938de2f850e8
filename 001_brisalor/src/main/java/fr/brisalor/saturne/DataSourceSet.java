package fr.brisalor.saturne;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Data Source Set</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Ensemble des dataSources
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.DataSourceSet#getDatasources <em>Datasources</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getDataSourceSet()
 * @model
 * @generated
 */
public interface DataSourceSet extends EObject {
	/**
	 * Returns the value of the '<em><b>Datasources</b></em>' containment reference list.
	 * The list contents are of type {@link fr.brisalor.saturne.DataSource}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Liste des dataSources
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Datasources</em>' containment reference list.
	 * @see fr.brisalor.saturne.SaturnePackage#getDataSourceSet_Datasources()
	 * @model containment="true"
	 * @generated
	 */
	EList<DataSource> getDatasources();

} // DataSourceSet

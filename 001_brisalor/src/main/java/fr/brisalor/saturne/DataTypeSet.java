package fr.brisalor.saturne;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Data Type Set</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Ensemble des DataTyes
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.DataTypeSet#getDatatypes <em>Datatypes</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getDataTypeSet()
 * @model
 * @generated
 */
public interface DataTypeSet extends EObject {
	/**
	 * Returns the value of the '<em><b>Datatypes</b></em>' containment reference list.
	 * The list contents are of type {@link fr.brisalor.saturne.DataType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Liste des DataTypes
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Datatypes</em>' containment reference list.
	 * @see fr.brisalor.saturne.SaturnePackage#getDataTypeSet_Datatypes()
	 * @model containment="true"
	 * @generated
	 */
	EList<DataType> getDatatypes();

} // DataTypeSet

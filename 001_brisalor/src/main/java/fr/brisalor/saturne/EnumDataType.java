package fr.brisalor.saturne;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Enum Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Type de données utilisable par les rubriques de la norme qui portent une valeur
 * d'une énumération
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.EnumDataType#getValues <em>Values</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getEnumDataType()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='NatureIsEnumeration NonEmptyEnumeration'"
 * @generated
 */
public interface EnumDataType extends DataType {
	/**
	 * Returns the value of the '<em><b>Values</b></em>' containment reference list.
	 * The list contents are of type {@link fr.brisalor.saturne.Value}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Liste des valeurs du type de données s'il est de nature "énumération".
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Values</em>' containment reference list.
	 * @see fr.brisalor.saturne.SaturnePackage#getEnumDataType_Values()
	 * @model containment="true" required="true"
	 * @generated
	 */
	EList<Value> getValues();

} // EnumDataType

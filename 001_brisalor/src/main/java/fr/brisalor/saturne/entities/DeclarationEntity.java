package fr.brisalor.saturne.entities;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Declaration Entity</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>This entity defines a set of keys, which is composed of an arbitrary number of {@link Attribute}
 * </ul>
 *
 * @see fr.brisalor.saturne.entities.EntitiesPackage#getDeclarationEntity()
 * @model
 * @generated
 */
public interface DeclarationEntity extends Entity {
	/**
	 * Returns the value of the '<em><b>Keys</b></em>' containment reference list. The list contents
	 * are of type {@link fr.brisalor.saturne.entities.Attribute}. <!-- begin-user-doc --> <p>
	 * If the meaning of the '<em>Keys</em>' containment reference list isn't clear, there really
	 * should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Keys</em>' containment reference list.
	 * @see fr.brisalor.saturne.entities.EntitiesPackage#getDeclarationEntity_Keys()
	 * @model containment="true"
	 * @generated
	 */
	EList<Attribute> getKeys();

} // DeclarationEntity

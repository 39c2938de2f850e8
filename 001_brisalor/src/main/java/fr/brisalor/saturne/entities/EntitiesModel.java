package fr.brisalor.saturne.entities;

import fr.brisalor.saturne.Standard;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Entities Model</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.entities.EntitiesModel#getEntities <em>Entities</em>}</li>
 *   <li>{@link fr.brisalor.saturne.entities.EntitiesModel#getVersion <em>Version</em>}</li>
 *   <li>{@link fr.brisalor.saturne.entities.EntitiesModel#getRevision <em>Revision</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.entities.EntitiesPackage#getEntitiesModel()
 * @model
 * @generated
 */
public interface EntitiesModel extends NamedElement {
	/**
	 * Returns the value of the '<em><b>Entities</b></em>' containment reference list.
	 * The list contents are of type {@link fr.brisalor.saturne.entities.Entity}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Entities</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Entities</em>' containment reference list.
	 * @see fr.brisalor.saturne.entities.EntitiesPackage#getEntitiesModel_Entities()
	 * @model containment="true"
	 * @generated
	 */
	EList<Entity> getEntities();

	/**
	 * Returns the value of the '<em><b>Version</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Version</em>' attribute.
	 * @see #setVersion(String)
	 * @see fr.brisalor.saturne.entities.EntitiesPackage#getEntitiesModel_Version()
	 * @model
	 * @generated
	 */
	String getVersion();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.entities.EntitiesModel#getVersion <em>Version</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Version</em>' attribute.
	 * @see #getVersion()
	 * @generated
	 */
	void setVersion(String value);

	/**
	 * Returns the value of the '<em><b>Revision</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Revision</em>' attribute.
	 * @see #setRevision(String)
	 * @see fr.brisalor.saturne.entities.EntitiesPackage#getEntitiesModel_Revision()
	 * @model
	 * @generated
	 */
	String getRevision();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.entities.EntitiesModel#getRevision <em>Revision</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Revision</em>' attribute.
	 * @see #getRevision()
	 * @generated
	 */
	void setRevision(String value);

	Standard getStandard();

	void setStandard(Standard value);

} // EntitiesModel

package fr.brisalor.saturne.entities;

import fr.brisalor.saturne.Block;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Entity</b></em>'. An entity
 * can be attached to an attribute or flow of an information element.<!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>A entity can be composed of relations targetting other entities. Each relation hosts the
 * necessary information to handle the relational link, i.e. foreign keys and characteristics of the
 * cardinality
 * </ul>
 *
 * @see fr.brisalor.saturne.entities.EntitiesPackage#getEntity()
 * @model
 * @generated
 */
public interface Entity extends NamedElement {
	/**
	 * Returns the value of the '<em><b>Children</b></em>' containment reference list. The list
	 * contents are of type {@link fr.brisalor.saturne.entities.Child}. <!-- begin-user-doc --> <p>
	 * If the meaning of the '<em>Children</em>' containment reference list isn't clear, there really
	 * should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Children</em>' containment reference list.
	 * @see fr.brisalor.saturne.entities.EntitiesPackage#getEntity_Children()
	 * @model containment="true" transient = "true" volatile= "true" derived = "true"  lowerBound="0"
	 * @generated
	 */
	EList<Child> getChildren();

	/**
	 * Returns the value of the '<em><b>Relations</b></em>' reference list. The list contents are of
	 * type {@link fr.brisalor.saturne.entities.Relation}. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Relations</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Relations</em>' reference list.
	 * @see fr.brisalor.saturne.entities.EntitiesPackage#getEntity_Relations()
	 * @model
	 * @generated
	 */
	EList<Relation> getRelations();

	/**
	 * Returns the value of the '<em><b>Super Entity</b></em>' reference. <!-- begin-user-doc --> <p>
	 * If the meaning of the '<em>Super Entity</em>' reference isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Super Entity</em>' reference.
	 * @see #setSuperEntity(Entity)
	 * @see fr.brisalor.saturne.entities.EntitiesPackage#getEntity_SuperEntity()
	 * @model
	 * @generated
	 */
	Entity getSuperEntity();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.entities.Entity#getSuperEntity <em>Super Entity</em>}
	 * ' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Super Entity</em>' reference.
	 * @see #getSuperEntity()
	 * @generated
	 */
	void setSuperEntity(Entity value);

	/**
	 * Returns the value of the '<em><b>Attributes</b></em>' containment reference list. The list
	 * contents are of type {@link fr.brisalor.saturne.entities.Attribute}. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Attributes</em>' containment reference list
	 * isn't clear, there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Attributes</em>' containment reference list.
	 * @see fr.brisalor.saturne.entities.EntitiesPackage#getEntity_Attributes()
	 * @model containment="true"
	 * @generated
	 */
	EList<Attribute> getAttributes();

	/**
	 * Returns the value of the '<em><b>Block</b></em>' reference. <!-- begin-user-doc --> <p>
	 * If the meaning of the '<em>Block</em>' reference isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Block</em>' reference.
	 * @see #setBlock(Block)
	 * @see fr.brisalor.saturne.entities.EntitiesPackage#getEntity_Block()
	 * @model
	 * @generated
	 */
	Block getBlock();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.entities.Entity#getBlock <em>Block</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Block</em>' reference.
	 * @see #getBlock()
	 * @generated
	 */
	void setBlock(Block value);

} // Entity

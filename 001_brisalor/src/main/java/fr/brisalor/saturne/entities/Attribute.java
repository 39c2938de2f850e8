package fr.brisalor.saturne.entities;

import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.Field;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Attribute</b></em>'. This attribute has specific type independant of the one built in the entity (used for data induction)<!-- end-user-doc -->
 *
 * 
 * @see fr.brisalor.saturne.entities.EntitiesPackage#getAttribute()
 * @model
 * @generated
 */
public interface Attribute extends NamedElement {
	/**
	 * Returns the value of the '<em><b>Field</b></em>' reference. <!--
	 * begin-user-doc --> <p>
	 * If the meaning of the '<em>Field</em>' reference isn't clear, there really should be more of a
	 * description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Field</em>' reference.
	 * @see #setField(Field)
	 * @see fr.brisalor.saturne.entities.EntitiesPackage#getAttribute_Field()
	 * @model
	 * @generated
	 */
	Field getField();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.entities.Attribute#getField <em>Field</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Field</em>' reference.
	 * @see #getField()
	 * @generated
	 */
	void setField(Field value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' reference. <!-- begin-user-doc --> <p>
	 * If the meaning of the '<em>Type</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' reference.
	 * @see #setType(DataType)
	 * @see fr.brisalor.saturne.entities.EntitiesPackage#getAttribute_Type()
	 * @model
	 * @generated
	 */
	DataType getType();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.entities.Attribute#getType <em>Type</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' reference.
	 * @see #getType()
	 * @generated
	 */
	void setType(DataType value);

} // Attribute

package fr.brisalor.saturne.entities;

import org.eclipse.emf.ecore.EObject;

public interface Child extends EObject {

	int getLowerBound();

	void setLowerBound(int value);

	int getUpperBound();

	void setUpperBound(int value);

	/**
	 * Returns the value of the '<em><b>Entity</b></em>' reference. <!--
	 * begin-user-doc --> <p>
	 * If the meaning of the '<em>Entity</em>' reference isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Entity</em>' reference.
	 * @see #setEntity(Entity)
	 * @see fr.brisalor.saturne.entities.EntitiesPackage#getChild_Entity()
	 * @model
	 * @generated
	 */
	Entity getEntity();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.entities.Child#getEntity <em>Entity</em>}' reference
	 * . <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Entity</em>' reference.
	 * @see #getEntity()
	 * @generated
	 */
	void setEntity(Entity value);

	String getAssociatedOperation();

	void setAssociatedOperation(String associatedOperation);

}

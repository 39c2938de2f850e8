package fr.brisalor.saturne.entities;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Key</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.entities.PrimaryKey#getName <em>Name</em>}</li>
 *   <li>{@link fr.brisalor.saturne.entities.PrimaryKey#getField <em>Field</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface PrimaryKey extends EObject {

	String getName();

	void setName(String value);

	String getAssociatedOperation();

	void setAssociatedOperation(String value);

	Attribute getField();

	void setField(Attribute value);
} // PrimaryKey

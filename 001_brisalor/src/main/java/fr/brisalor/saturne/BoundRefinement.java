package fr.brisalor.saturne;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Bound Refinement</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.BoundRefinement#getNewBound <em>New Bound</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getBoundRefinement()
 * @model
 * @generated
 */
public interface BoundRefinement extends EObject {
	/**
	 * Returns the value of the '<em><b>New Bound</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>New Bound</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>New Bound</em>' attribute.
	 * @see #setNewBound(int)
	 * @see fr.brisalor.saturne.SaturnePackage#getBoundRefinement_NewBound()
	 * @model
	 * @generated
	 */
	int getNewBound();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.BoundRefinement#getNewBound <em>New Bound</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>New Bound</em>' attribute.
	 * @see #getNewBound()
	 * @generated
	 */
	void setNewBound(int value);

} // BoundRefinement

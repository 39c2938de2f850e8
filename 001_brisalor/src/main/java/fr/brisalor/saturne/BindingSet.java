package fr.brisalor.saturne;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Binding Set</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.BindingSet#getBindings <em>Bindings</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getBindingSet()
 * @model
 * @generated
 */
public interface BindingSet extends EObject {
	/**
	 * Returns the value of the '<em><b>Bindings</b></em>' containment reference list.
	 * The list contents are of type {@link fr.brisalor.saturne.AbstractBinding}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Bindings</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Bindings</em>' containment reference list.
	 * @see fr.brisalor.saturne.SaturnePackage#getBindingSet_Bindings()
	 * @model containment="true"
	 * @generated
	 */
	EList<AbstractBinding> getBindings();

} // BindingSet
